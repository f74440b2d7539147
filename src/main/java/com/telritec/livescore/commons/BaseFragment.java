package com.telritec.livescore.commons;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import dagger.android.support.HasSupportFragmentInjector;
import dagger.internal.Preconditions;

public abstract class BaseFragment extends androidx.e.a.d_2 {

    /**
     * When false, a(Context) skips the injector lookup and injection entirely.
     */
    public abstract boolean shouldInject();

    public abstract int getLayoutId();

    public abstract Releasable getReleasable();

    @Override
    public void a_() {
        // Null means there is nothing to release. Release happens before super.a_().
        Releasable releasable = getReleasable();
        if (releasable != null) {
            releasable.release();
        }
        super.a_();
    }

    @Override
    public final void a(Context context) {
        // Injection happens before super.a(context).
        if (shouldInject()) {
            Preconditions.checkNotNull(this, "fragment");
            // Walk up the parent fragments, then the activity and the application, to find an injector
            androidx.e.a.d_2 fragment = this;
            Object hasSupportFragmentInjector;
            do {
                fragment = fragment.G;
                hasSupportFragmentInjector = fragment;
                if (fragment == null) {
                    androidx.e.a.e activity = k();
                    if (activity instanceof HasSupportFragmentInjector) {
                        hasSupportFragmentInjector = activity;
                    } else if (activity.getApplication() instanceof HasSupportFragmentInjector) {
                        hasSupportFragmentInjector = activity.getApplication();
                    } else {
                        throw new IllegalArgumentException(String.format("No injector was found for %s", this.getClass().getCanonicalName()));
                    }
                    break;
                }
            } while (!(hasSupportFragmentInjector instanceof HasSupportFragmentInjector));
            HasSupportFragmentInjector hasSupportFragmentInjector1 = (HasSupportFragmentInjector) hasSupportFragmentInjector;
            // Level 3 is Log.DEBUG, so the message only appears when debug logging is enabled for
            // this tag.
            if (Log.isLoggable("dagger.android.support", 3)) {
                Log.d("dagger.android.support",
                        String.format("An injector for %s was found in %s", this.getClass().getCanonicalName(),
                                hasSupportFragmentInjector1.getClass().getCanonicalName()));
            }
            Preconditions
                    .checkNotNull(hasSupportFragmentInjector1.supportFragmentInjector(), "%s.supportFragmentInjector() returned null",
                            hasSupportFragmentInjector1.getClass())
                    .inject(this);
        }
        super.a(context);
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup s) {
        // attachToRoot is false because the container attaches the view itself. Passing s still
        // gives the view the container's layout params.
        return inflater.inflate(getLayoutId(), s, false);
    }

    @Override
    public final void a(View view, Bundle savedInstanceState) {
        // Binding follows super, and setupViews runs only after the views are bound.
        super.a(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setupViews();
    }

    public abstract void setupViews();

    /**
     * The runnable is dropped silently when k() is null.
     */
    protected final void runOnMainThread(Runnable runnable) {
        if (k() != null) {
            k().runOnUiThread(runnable);
        }
    }
}
