/*
 * Holds the injector type for PlayerInfoActivity: Builder is an AndroidInjector for it, with a
 * nested abstract builder base.
 */
package com.telritec.livescore.di;

import com.telritec.livescore.activity.playerinfo.PlayerInfoActivity;

import dagger.android.AndroidInjector;

public abstract class PlayerInfoActivityInjector {

    public interface Builder extends AndroidInjector<PlayerInfoActivity> {
        abstract class BaseBuilder extends AndroidInjector.Builder<PlayerInfoActivity> {
        }
    }
}
