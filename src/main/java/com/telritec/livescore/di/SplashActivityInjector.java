/*
 * Holds the injector type for SplashActivity: Builder is an AndroidInjector for it, with a nested
 * builder base.
 */
package com.telritec.livescore.di;

import com.telritec.livescore.activity.splash.SplashActivity;

import dagger.android.AndroidInjector;

public abstract class SplashActivityInjector {

    public interface Builder extends AndroidInjector<SplashActivity> {
        abstract class BaseBuilder extends AndroidInjector.Builder<SplashActivity> {
        }
    }
}
