// Stand-in for com.google.android.gms.tasks.Task (Play services tasks, not served here): only the members the app calls.
package com.google.android.gms.tasks;

import android.app.Activity;

/**
 * The result of an asynchronous operation. Listeners are called on the main thread once the
 * task is complete.
 */
public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    public abstract Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener);
}
