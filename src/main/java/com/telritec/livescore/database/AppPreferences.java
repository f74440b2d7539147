/*
 * Reads app settings from the private SharedPreferences file named config, and parses the current
 * build number from Firebase Remote Config.
 */
package com.telritec.livescore.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class AppPreferences {

    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }


    public final boolean isScoreNotificationEnabled() {
        // Defaults to false, so score notifications stay off until the key is stored.
        return preferences.getBoolean("score_on_notification", false);
    }

    public final boolean hasPlayerAverage() {
        // A missing key and a stored empty string both count as no average.
        return !TextUtils.isEmpty(preferences.getString("player_average", ""));
    }

    public static int parseBuildNumber(FirebaseRemoteConfig config) {
        try {
            // Any failure, such as a non-numeric or empty value, returns 0.
            return Integer.parseInt(config.getString("current_build_number"));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
