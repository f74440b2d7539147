/*
 * Runnable that shows a short toast with the given message in the given activity, so it can be
 * posted to the UI thread.
 */
package com.telritec.livescore.commons;

import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    final BaseActivity activity;
    final String message;

    public ToastRunnable(BaseActivity activity, String s) {
        this.activity = activity;
        message = s;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
