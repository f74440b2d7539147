/*
 * Declares a subcomponent type that injects HomeActivity, together with its AndroidInjector
 * builder; it holds no bindings.
 */
package com.telritec.livescore.di;

import com.telritec.livescore.activity.home.HomeActivity;

import dagger.android.AndroidInjector;

public abstract class HomeActivityModule {

    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

        abstract class HomeActivitySubcomponentBuilder extends AndroidInjector.Builder<HomeActivity> {
        }
    }

}
