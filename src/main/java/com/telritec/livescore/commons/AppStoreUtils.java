package com.telritec.livescore.commons;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ShareCompat;

public final class AppStoreUtils {

    private static Intent buildStoreIntent(String scheme, Activity activity) {
        String url = String.format("%s?id=%s", scheme, activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NO_HISTORY keeps the store activity out of the history stack once the user leaves it.
        int intentFlags = Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
                | Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        goToMarket.addFlags(intentFlags);
        return goToMarket;
    }

    public static void openStoreListing(Activity activity) {
        try {
            activity.startActivity(buildStoreIntent("market://details", activity));
        } catch (
                ActivityNotFoundException anfe) {
            // Not caught, so an exception from this second launch reaches the caller.
            activity.startActivity(buildStoreIntent("https://play.google.com/store/apps/details", activity));
        }
    }

    public static void shareApp(Activity activity) {
        if (activity==null) return;
        String msg = "Let me recommend you a cool android mobile app to get live cricket score very fast.\n"+"http://play.google.com/store/apps/details?id=" + activity.getPackageName();
        ShareCompat.IntentBuilder.from(activity).setType("text/plain").setChooserTitle("Share via -").setText((CharSequence)msg)
                .startChooser();
    }

}
