/*
 * Holds the injector type for MatchDetailActivity: Builder is an AndroidInjector for it, with a
 * nested abstract builder base.
 */
package com.telritec.livescore.di;

import com.telritec.livescore.activity.matchdetail.MatchDetailActivity;

import dagger.android.AndroidInjector;

public abstract class MatchDetailActivityInjector {

    public interface Builder extends AndroidInjector<MatchDetailActivity> {
        abstract class BaseBuilder extends AndroidInjector.Builder<MatchDetailActivity> {
        }
    }
}
