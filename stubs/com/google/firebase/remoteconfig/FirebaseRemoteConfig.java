// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase is not served here): only the members the app calls.
package com.google.firebase.remoteconfig;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * There is no Remote Config server here: a fetch completes as failed, unless a test has published
 * values with {@link #publishForTest(Map)}; then the fetch succeeds with those values.
 * activateFetched makes the last fetched values the ones getString returns.
 */
public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private static volatile Map<String, String> published;

    private Map<String, String> fetched;
    private Map<String, String> activated = Collections.emptyMap();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /**
     * For tests: the values the next fetches receive; null takes them back, so fetches fail again.
     */
    public static void publishForTest(Map<String, String> values) {
        published = values == null ? null : new HashMap<>(values);
    }

    /**
     * Only the default settings exist here, and they change nothing in this stand-in.
     */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    /**
     * No cache is kept, so the cache expiration has no effect: every fetch asks for the values.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        Map<String, String> values = published;
        synchronized (this) {
            if (values != null) {
                fetched = values;
            }
        }
        return new CompletedTask(values != null);
    }

    /**
     * Returns false when nothing has been fetched since the last activation.
     */
    public synchronized boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        activated = fetched;
        fetched = null;
        return true;
    }

    /**
     * An unknown key gives the empty string, as the published default for strings.
     */
    public synchronized String getString(String key) {
        String value = activated.get(key);
        return value == null ? "" : value;
    }

    private static final class CompletedTask extends Task<Void> {
        private final boolean successful;

        CompletedTask(boolean successful) {
            this.successful = successful;
        }

        @Override
        public boolean isSuccessful() {
            return successful;
        }

        @Override
        public Task<Void> addOnCompleteListener(Activity activity, OnCompleteListener<Void> listener) {
            // The activity is ignored and the listener is always posted, unlike Play services,
            // where a listener tied to an activity is removed when that activity stops.
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
            return this;
        }
    }
}
