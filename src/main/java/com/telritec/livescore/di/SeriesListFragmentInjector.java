/*
 * Holds the injector type for SeriesListFragment: Builder is an AndroidInjector for it, with an
 * abstract builder base nested inside.
 */
package com.telritec.livescore.di;

import com.telritec.livescore.activity.home.fragments.series.SeriesListFragment;

import dagger.android.AndroidInjector;

public abstract class SeriesListFragmentInjector {

    public interface Builder extends AndroidInjector<SeriesListFragment> {
            abstract class BaseBuilder extends AndroidInjector.Builder<SeriesListFragment> {
            }
    }
}
