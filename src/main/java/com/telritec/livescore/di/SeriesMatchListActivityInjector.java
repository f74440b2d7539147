/*
 * Holds the injector type for SeriesMatchListActivity: Builder is an AndroidInjector for it, with
 * an abstract builder base nested inside.
 */
package com.telritec.livescore.di;

import com.telritec.livescore.activity.matchlisting.SeriesMatchListActivity;

import dagger.android.AndroidInjector;

public abstract class SeriesMatchListActivityInjector {

    public interface Builder extends AndroidInjector<SeriesMatchListActivity> {
        abstract class BaseBuilder extends AndroidInjector.Builder<SeriesMatchListActivity> {
        }
    }
}
