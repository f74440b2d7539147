/*
 * Base for fragments that may inject themselves in onAttach, inflate the layout given by
 * getLayoutId, bind it with ButterKnife and then call setupViews. Injection searches parent
 * fragments, then the host activity, then the application for a support fragment injector, and
 * throws when none is found. Before the view is torn down, the subclass's Releasable is released,
 * and runOnMainThread posts work to the host activity's UI thread.
 */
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

public abstract class BaseFragment extends androidx.fragment.app.Fragment {

    /**
     * Returning false skips the whole injector search in onAttach.
     */
    public abstract boolean shouldInject();

    public abstract int getLayoutId();

    public abstract Releasable getReleasable();

    @Override
    public void onDestroyView() {
        // Null means there is nothing to release. Release happens before super.onDestroyView().
        Releasable releasable = getReleasable();
        if (releasable != null) {
            releasable.release();
        }
        super.onDestroyView();
    }

    @Override
    public final void onAttach(Context context) {
        // Injection happens before super.onAttach(context).
        if (shouldInject()) {
            Preconditions.checkNotNull(this, "fragment");
            // Walk up the parent fragments, then the activity and the application, to find an injector
            androidx.fragment.app.Fragment fragment = this;
            Object hasSupportFragmentInjector;
            // The search starts at the parent, never at this fragment. Example: for a fragment
            // inside a parent P that lacks the interface, hosted by an activity that has it, the
            // first pass sets fragment to P, which fails the loop test; the next pass gets null
            // and picks the activity.
            do {
                fragment = fragment.getParentFragment();
                hasSupportFragmentInjector = fragment;
                if (fragment == null) {
                    androidx.fragment.app.FragmentActivity activity = getActivity();
                    if (activity instanceof HasSupportFragmentInjector) {
                        hasSupportFragmentInjector = activity;
                    } else if (activity.getApplication() instanceof HasSupportFragmentInjector) {
                        hasSupportFragmentInjector = activity.getApplication();
                    } else {
                        // Reached when neither the activity nor its application implements the
                        // interface.
                        throw new IllegalArgumentException(String.format("No injector was found for %s", this.getClass().getCanonicalName()));
                    }
                    break;
                }
            } while (!(hasSupportFragmentInjector instanceof HasSupportFragmentInjector));
            HasSupportFragmentInjector hasSupportFragmentInjector1 = (HasSupportFragmentInjector) hasSupportFragmentInjector;
            // Level 3 is Log.DEBUG; the message names the class that supplied the injector.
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
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup s, Bundle savedInstanceState) {
        // With attachToRoot false the container only supplies layout parameters, and the fragment
        // manager adds the returned view itself.
        return inflater.inflate(getLayoutId(), s, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the inflated view, so setupViews can use the bound fields.
        ButterKnife.bind(this, view);
        setupViews();
    }

    public abstract void setupViews();

    protected final void runOnMainThread(Runnable runnable) {
        // When the fragment has no activity, the runnable is dropped rather than queued.
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }
}
