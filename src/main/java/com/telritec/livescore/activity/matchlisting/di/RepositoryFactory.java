/*
 * Makes a SeriesRepository. Each get builds a new one from the API and preferences supplied by the
 * two providers.
 */
package com.telritec.livescore.activity.matchlisting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telritec.livescore.activity.matchlisting.presenter.SeriesRepository;
import com.telritec.livescore.api.CricketApi;
import com.telritec.livescore.database.AppPreferences;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory {
    private final MatchListModule module;
    private final Provider<CricketApi> apiProvider;
    /**
     * Despite its name, it supplies AppPreferences, which the repository reads its request
     * templates from.
     */
    private final Provider<AppPreferences> databaseProvider;

    public RepositoryFactory(MatchListModule module,
                             Provider<CricketApi> apiProvider,
                             Provider<AppPreferences> databaseProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        // Raw Factory again, so the result is an Object that callers cast back to
        // SeriesRepository.
        return (SeriesRepository)
                Preconditions.checkNotNull(
                    new SeriesRepository(
                            this.apiProvider.get(),
                            this.databaseProvider.get()
                    ),
                    "Cannot return null from a non-@Nullable @Provides method"
                );
    }
}
