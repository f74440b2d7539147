/*
 * Shows a star-rating dialog at a fixed interval of show() calls and sends satisfied users to the
 * store listing. show() keeps a launch counter in the private rating_dialog preferences and only
 * reaches Dialog.show() when the counter reaches the builder's launchCount. onCreate wires the
 * rating bar and the later button. onRated closes the dialog and, if the rating is high enough and
 * the builder was given an Activity, opens the store listing. All settings come from the
 * RatingDialogBuilder given to the constructor.
 */
package com.telritec.livescore.commons;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RatingBar;

import com.telritec.livescore.R;

/**
 * Asks for a star rating once every launchCount calls of show(). A rating at or above
 * ratingThreshold opens the store listing; a lower one only closes the dialog.
 */
public final class RatingDialog extends Dialog {

    private static final String PREFERENCES = "rating_dialog";
    private static final String KEY_LAUNCHES = "launch_count";

    private final RatingDialogBuilder builder;

    public RatingDialog(Context context, RatingDialogBuilder builder, byte unused) {
        super(context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rating);
        RatingBar ratingBar = findViewById(R.id.rating_dialog_bar);
        ratingBar.setOnRatingBarChangeListener(this::onRated);
        findViewById(R.id.rating_dialog_later).setOnClickListener(v -> dismiss());
    }

    private void onRated(RatingBar ratingBar, float rating, boolean fromUser) {
        // Ratings set from code arrive with fromUser false and are ignored, so they neither
        // dismiss the dialog nor open the store.
        if (!fromUser) {
            return;
        }
        dismiss();
        // Example with threshold 3: a rating of 3.0 opens the store and 2.5 only closes the
        // dialog. The builder's context is tested here, not the dialog's own.
        if (rating >= builder.ratingThreshold && builder.context instanceof Activity) {
            AppStoreUtils.openStoreListing((Activity) builder.context);
        }
    }

    /**
     * Each call counts one launch; the dialog appears when the count reaches launchCount, and the
     * count then starts again.
     */
    @Override
    public void show() {
        SharedPreferences preferences = getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // Example with launchCount 10: a stored 8 becomes 9, which is below 10, so 9 is saved and
        // nothing shows; a stored 9 becomes 10, so the counter is reset and the dialog shows.
        int launches = preferences.getInt(KEY_LAUNCHES, 0) + 1;
        if (launches < builder.launchCount) {
            preferences.edit().putInt(KEY_LAUNCHES, launches).apply();
            return;
        }
        preferences.edit().putInt(KEY_LAUNCHES, 0).apply();
        super.show();
    }

    public static final class RatingDialogBuilder {
        public final Context context;
        /**
         * With these defaults, every show() call displays the dialog and any rating of at least
         * one star opens the store.
         */
        public int launchCount = 1;
        public float ratingThreshold = 1.0F;

        public RatingDialogBuilder(Context context) {
            this.context = context;
        }
    }
}
