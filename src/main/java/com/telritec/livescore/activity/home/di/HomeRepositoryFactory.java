package com.telritec.livescore.activity.home.di;

import dagger.internal.Preconditions;

import com.telritec.livescore.activity.home.fragments.score.presenter.ScoreRepository;
import com.telritec.livescore.api.CricketApi;
import com.telritec.livescore.database.AppPreferences;

/**
 * Creates a ScoreRepository from a cricket API and app preferences. Each get() asks both providers
 * again and returns a new repository, so no instance is kept between calls.
 */
public final class HomeRepositoryFactory implements dagger.internal.Factory {
    private javax.inject.Provider<CricketApi> apiProvider;
    private javax.inject.Provider<AppPreferences> preferencesProvider;

    public HomeRepositoryFactory(javax.inject.Provider<CricketApi> apiProvider,
                                 javax.inject.Provider<AppPreferences> preferencesProvider) {
        this.apiProvider = apiProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * The appDatabase parameter is the AppPreferences value and is passed straight through as the
     * repository's second constructor argument.
     */
    public static ScoreRepository provideScoreRepository(final CricketApi cricketApi,
                                                         final AppPreferences appDatabase){
        return Preconditions.checkNotNull(new ScoreRepository(cricketApi, appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        // Both providers are resolved on every call, the API first and then the preferences.
        return provideScoreRepository(this.apiProvider.get(), this.preferencesProvider.get());
    }
}
