/*
 * Creates the app-wide dependency graph when the process starts and gives it to Android components
 * that ask for injectors. onCreate builds the component and injects this instance, which fills the
 * three injector fields. activityInjector() and supportFragmentInjector() return those fields, so
 * they return null if called before onCreate has run.
 */
package com.telritec.livescore;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import androidx.fragment.app.Fragment;

import com.telritec.livescore.di.AppComponent2;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Builds the root component and injects itself, so that BaseActivity and BaseFragment find their
 * injectors here.
 */
public class BaseApplication extends Application implements HasActivityInjector, HasSupportFragmentInjector {

    public DispatchingAndroidInjector<Activity> activityInjector;

    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    public DispatchingAndroidInjector<Service> serviceInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // inject(this) must follow super.onCreate() and run before any activity or fragment asks
        // for its injector.
        new AppComponent2.AppComponentBuilder((byte) 0).application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
