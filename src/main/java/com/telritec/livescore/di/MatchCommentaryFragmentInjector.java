/*
 * Holds the injector type for MatchCommentaryFragment: Builder is an AndroidInjector for it, with
 * an abstract builder base nested inside.
 */
package com.telritec.livescore.di;

import com.telritec.livescore.activity.matchdetail.fragments.commentary.MatchCommentaryFragment;

import dagger.android.AndroidInjector;

public abstract class MatchCommentaryFragmentInjector {

    public interface Builder extends AndroidInjector<MatchCommentaryFragment> {
        abstract class BaseBuilder extends AndroidInjector.Builder<MatchCommentaryFragment> {
        }
    }
}
