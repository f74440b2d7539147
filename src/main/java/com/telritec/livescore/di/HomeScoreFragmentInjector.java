/*
 * Holds the injector type for HomeScoreFragment: Builder is an AndroidInjector for it, with an
 * abstract builder base nested inside.
 */
package com.telritec.livescore.di;

import com.telritec.livescore.activity.home.fragments.score.HomeScoreFragment;

import dagger.android.AndroidInjector;

public abstract class HomeScoreFragmentInjector {

    public interface Builder extends AndroidInjector<HomeScoreFragment> {
            abstract class BaseBuilder extends AndroidInjector.Builder<HomeScoreFragment> {
            }
    }
}
