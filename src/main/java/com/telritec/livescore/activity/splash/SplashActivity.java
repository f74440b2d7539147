/*
 * Shows the splash layout, then starts two independent jobs: a Firebase Remote Config fetch and
 * the presenter's timed start. A successful fetch writes endpoint strings and a build number into
 * the same preference store the presenter reads, but the presenter does not wait for the fetch, so
 * either may touch the preferences first. The presenter later calls navigateToHome or
 * showNoInternet on this activity. Both public fields are dereferenced inside initLayout, so they
 * must be assigned before it runs.
 */
package com.telritec.livescore.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.home.HomeActivity;
import com.telritec.livescore.activity.splash.mvp.SplashContract;
import com.telritec.livescore.commons.BaseActivity;
import com.telritec.livescore.commons.NetworkUtils;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.commons.ToastRunnable;
import com.telritec.livescore.database.AppPreferences;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class SplashActivity extends BaseActivity implements SplashContract.View {

    /**
     * Started at the end of initLayout and handed out as this screen's Releasable through
     * getReleasable.
     */
    public SplashContract.Presenter presenter;
    /**
     * Read to choose the fetch cache age, and written with the fetched endpoints in
     * saveFetchedConfig.
     */
    public AppPreferences database;

    @Override
    public final void setupViews(Bundle savedInstanceState) {

    }

    @Override
    public final Releasable getReleasable() {
        return presenter;
    }

    @Override
    public final void initLayout() {
        setContentView(R.layout.activity_splash);

        // Apply the default Remote Config settings (no in-app defaults are bundled)
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        firebaseRemoteConfig.setConfigSettings(configSettings);

        // Fetch the endpoints; once they are stored, a cached fetch up to an hour old is used
        long cacheExpiration = database.hasPlayerAverage() ? 3600L : 0L;
        // Passing the activity scopes the listener to it, so the callback is dropped once the
        // activity stops and no write happens after that.
        firebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(this, task -> saveFetchedConfig(firebaseRemoteConfig, task));

        // Runs right after the fetch is queued, not after it completes, so the presenter's
        // player_average check may happen before or after saveFetchedConfig writes.
        presenter.start();
    }

    /**
     * Writes nothing on failure, so previously stored or seeded endpoints stay in place; on
     * success all nine keys and the build number go out in one apply, overwriting any bundled
     * values seeded by the presenter under the same key names.
     */
    private void saveFetchedConfig(FirebaseRemoteConfig firebaseRemoteConfig, Task<Void> task) {
        if (task.isSuccessful()) {
            // Activation has to come before the getString reads, or they would return the
            // previously active values rather than the ones just fetched.
            firebaseRemoteConfig.activateFetched();
            // Store the remote endpoints together with the build number
            database.preferences.edit().putString("home_score", firebaseRemoteConfig.getString("home_score"))
                    .putString("match_detail", firebaseRemoteConfig.getString("match_detail"))
                    .putString("commentary_url", firebaseRemoteConfig.getString("commentary_url"))
                    .putString("series_listing", firebaseRemoteConfig.getString("series_listing"))
                    .putString("series_match_listing", firebaseRemoteConfig.getString("series_match_listing"))
                    .putString("point_table", firebaseRemoteConfig.getString("point_table"))
                    .putString("player_rank", firebaseRemoteConfig.getString("player_rank"))
                    .putString("player_profile", firebaseRemoteConfig.getString("player_profile"))
                    .putString("player_average", firebaseRemoteConfig.getString("player_average"))
                    .putInt("current_build_number", AppPreferences.parseBuildNumber(firebaseRemoteConfig)).apply();
        }
    }

    @Override
    public final void navigateToHome() {
        // Connectivity is checked at the moment of navigation: offline, the splash stays open with
        // a long toast and nothing here retries, so the user must act again.
        if(NetworkUtils.isConnected(this)) {
            startActivity(new Intent(this, HomeActivity.class));
            // Finishing removes the splash from the back stack, so pressing back on the home
            // screen does not return here.
            finish();
        } else {
            Toast.makeText(this, "Please check your internet connection then try again.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void showNoInternet() {
        // Posted through runOnUiThread so the toast can be raised even if this is called off the
        // main thread.
        runOnUiThread(new ToastRunnable(this, "Please check your internet connection & launch again"));
    }
}
