/*
 * Holds the injector type for SeriesMatchesFragment: Builder is an AndroidInjector for it, with an
 * abstract builder base nested inside.
 */
package com.telritec.livescore.di;

import com.telritec.livescore.activity.matchlisting.fragment.SeriesMatchesFragment;

import dagger.android.AndroidInjector;

public abstract class SeriesMatchesFragmentInjector {

    public interface Builder extends AndroidInjector<SeriesMatchesFragment> {
        abstract class BaseBuilder extends AndroidInjector.Builder<SeriesMatchesFragment> {
        }
    }
}
