/*
 * A confirmation dialog for leaving the app. onCreate inflates the exit layout and binds its two
 * buttons; the caller's Runnable does the actual exit.
 */
package com.telritec.livescore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.telritec.livescore.R;

/**
 * Asks whether to leave the app. Yes runs the exit callback, No only closes the dialog.
 */
public final class ExitDialog extends Dialog {

    private final Runnable onExit;

    public ExitDialog(Context context, Runnable onExit) {
        super(context);
        this.onExit = onExit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        findViewById(R.id.exit_dialog_yes).setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so a callback that finishes the
            // activity does not leave this dialog showing over it. onExit must be non-null.
            dismiss();
            onExit.run();
        });
        findViewById(R.id.exit_dialog_no).setOnClickListener(v -> dismiss());
    }
}
