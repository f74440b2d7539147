/*
 * Builds a new SplashPresenter on every get call from a view and a preference store taken from two
 * providers. The static providePresenter does the same construction without the providers.
 */
package com.telritec.livescore.activity.splash.di;

import com.telritec.livescore.activity.splash.mvp.SplashContract;
import com.telritec.livescore.activity.splash.mvp.SplashPresenter;
import com.telritec.livescore.database.AppPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashPresenterFactory implements Factory<SplashContract.Presenter> {

    /**
     * Despite its name, supplies the view given to the presenter, not a presenter.
     */
    private Provider<SplashContract.View> presenterProvider;
    private Provider<AppPreferences> databaseProvider;

    public SplashPresenterFactory(Provider<SplashContract.View> presenterProvider,
                                  Provider<AppPreferences> databaseProvider) {
        this.presenterProvider = presenterProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final SplashContract.Presenter get() {
        // Nothing is cached: each call pulls from both providers again and constructs a fresh
        // presenter.
        return providePresenter(presenterProvider.get(), databaseProvider.get());
    }

    public static SplashContract.Presenter providePresenter(SplashContract.View view, AppPreferences database) {
        // A constructor result is never null in Java, so this check always passes.
        return Preconditions.checkNotNull(new SplashPresenter(view, database),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
