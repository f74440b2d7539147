package com.telritec.livescore.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.home.HomeActivity;
import com.telritec.livescore.activity.splash.mvp.SplashContract;
import com.telritec.livescore.commons.BaseActivity;
import com.telritec.livescore.commons.BaseActivity$1;
import com.telritec.livescore.commons.NetworkUtils;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.database.AppPreferences;
import com.google.android.gms.d.h;
import com.google.android.gms.internal.e.dr;
import com.google.android.gms.internal.e.ds;
import com.google.android.gms.internal.e.dv;
import com.google.android.gms.internal.e.dx;
import com.google.android.gms.internal.e.dy;
import com.google.firebase.remoteconfig.e;
import com.google.firebase.remoteconfig.g;
import com.google.firebase.remoteconfig.i;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;

/**
 * Splash screen view. It refreshes the stored endpoints from Remote Config and leaves the choice
 * of next screen to the presenter.
 */
public class SplashActivity extends BaseActivity implements SplashContract.View {

    public SplashContract.Presenter presenter;
    public AppPreferences database;

    @Override
    public final void setupViews(Bundle savedInstanceState) {

    }

    @Override
    public final Releasable getReleasable() {
        // The presenter is what gets released along with this screen.
        return presenter;
    }

    @Override
    public final void initLayout() {
        setContentView(R.layout.activity_splash);

        // Apply the default Remote Config settings and defaults
        com.google.firebase.remoteconfig.a_2 firebaseRemoteConfig = com.google.firebase.remoteconfig.a_2.a();
        e.a_2 settingsBuilder = new e.a_2();
        e configSettings = new e(settingsBuilder, (byte) 0);
        dx developerModeStore = firebaseRemoteConfig.i;
        boolean developerModeEnabled = configSettings.a;
        // Each setting is written while holding the same store's lock object, so writers of these
        // keys do not interleave.
        synchronized (developerModeStore.c) {
            developerModeStore.b.edit().putBoolean("is_developer_mode_enabled", developerModeEnabled).apply();
        }
        dx fetchTimeoutStore = firebaseRemoteConfig.i;
        long fetchTimeout = configSettings.b;
        synchronized (fetchTimeoutStore.c) {
            fetchTimeoutStore.b.edit().putLong("fetch_timeout_in_seconds", fetchTimeout).apply();
        }
        dx fetchIntervalStore = firebaseRemoteConfig.i;
        long minimumFetchInterval = configSettings.c;
        synchronized (fetchIntervalStore.c) {
            fetchIntervalStore.b.edit().putLong("minimum_fetch_interval_in_seconds", minimumFetchInterval).apply();
        }
        // Verbose config logging is turned on only when the developer-mode setting is on.
        if (configSettings.a) {
            Logger.getLogger(com.google.android.gms.internal.e.h.class.getName()).setLevel(Level.CONFIG);
        }
        // If the defaults cannot be converted, the error is only logged and startup continues
        // without them.
        Map<String, String> defaults = dy.a(firebaseRemoteConfig.b);
        try {
            dr defaultConfig = dr.a().a(defaults).a();
            firebaseRemoteConfig.g.a(defaultConfig);
        } catch (JSONException ex) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", ex);
        }

        // Fetch the endpoints; once they are stored, a cached fetch up to an hour old is used
        long cacheExpiration = database.hasPlayerAverage() ? 3600L : 0L;
        ds fetchHandler = firebaseRemoteConfig.h;
        boolean developerMode = firebaseRemoteConfig.i.b.getBoolean("is_developer_mode_enabled", false);
        // Developer mode is read back from the preferences written above, and apply updates them
        // in memory at once, so the fetch sees that value.
        h fetchTask = fetchHandler.d.b().b(fetchHandler.b, new dv(fetchHandler, developerMode, cacheExpiration));
        fetchTask.a(firebaseRemoteConfig.d, new com.google.firebase.remoteconfig.h(firebaseRemoteConfig));
        fetchTask.a(i.a).a(this, task -> saveFetchedConfig(firebaseRemoteConfig, task));

        // The presenter starts right away, not after the fetch, so routing may rely on endpoints
        // stored before this fetch completes.
        presenter.start();
    }

    /**
     * Only a successful fetch touches the stored endpoints; a failed fetch keeps whatever is
     * already stored.
     */
    private void saveFetchedConfig(com.google.firebase.remoteconfig.a_2 firebaseRemoteConfig, h task) {
        if (task.b()) {
            dr fetchedConfig = firebaseRemoteConfig.e.a();
            // With no fetched config present, nothing is activated, but the endpoints are still
            // stored below.
            if (fetchedConfig != null
                    && com.google.firebase.remoteconfig.a_2.a(fetchedConfig, firebaseRemoteConfig.f.a())) {
                firebaseRemoteConfig.f.a(fetchedConfig).a(firebaseRemoteConfig.d, new g(firebaseRemoteConfig));
            }
            // Store the remote endpoints together with the build number
            database.preferences.edit().putString("home_score", firebaseRemoteConfig.a("home_score"))
                    .putString("match_detail", firebaseRemoteConfig.a("match_detail"))
                    .putString("commentary_url", firebaseRemoteConfig.a("commentary_url"))
                    .putString("series_listing", firebaseRemoteConfig.a("series_listing"))
                    .putString("series_match_listing", firebaseRemoteConfig.a("series_match_listing"))
                    .putString("point_table", firebaseRemoteConfig.a("point_table"))
                    .putString("player_rank", firebaseRemoteConfig.a("player_rank"))
                    .putString("player_profile", firebaseRemoteConfig.a("player_profile"))
                    .putString("player_average", firebaseRemoteConfig.a("player_average"))
                    .putInt("current_build_number", AppPreferences.parseBuildNumber(firebaseRemoteConfig)).apply();
        }
    }

    @Override
    public final void navigateToHome() {
        // Without a connection the splash stays open and only shows a toast; nothing in this class
        // retries.
        if(NetworkUtils.isConnected(this)) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            Toast.makeText(this, "Please check your internet connection then try again.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void showNoInternet() {
        // Goes through runOnUiThread so a caller on any thread reaches the UI thread.
        runOnUiThread(new BaseActivity$1(this, "Please check your internet connection & launch again"));
    }
}
