/*
 * Holds the injector type for RankActivity: Builder is an AndroidInjector for it, with a nested
 * builder base.
 */
package com.telritec.livescore.di;

import com.telritec.livescore.activity.ranking.RankActivity;

import dagger.android.AndroidInjector;

public abstract class RankActivityInjector {

    public interface Builder extends AndroidInjector<RankActivity> {
        abstract class BaseBuilder extends AndroidInjector.Builder<RankActivity> {
        }
    }
}
