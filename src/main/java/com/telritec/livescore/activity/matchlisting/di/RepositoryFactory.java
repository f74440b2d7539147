package com.telritec.livescore.activity.matchlisting.di;

import a.b.c_2;
import a.b.g;

import com.telritec.livescore.activity.matchlisting.presenter.SeriesRepository;
import com.telritec.livescore.api.CricketApi;
import com.telritec.livescore.database.AppPreferences;

import javax.a.a_2;

/**
 * Builds the series repository from the API and preferences providers.
 */
public final class RepositoryFactory implements c_2 {
    private final MatchListModule module;
    private final a_2<CricketApi> apiProvider;
    private final a_2<AppPreferences> databaseProvider;

    public RepositoryFactory(MatchListModule module,
                             a_2<CricketApi> apiProvider,
                             a_2<AppPreferences> databaseProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object a() {
        return (SeriesRepository)
                g.a(
                    new SeriesRepository(
                            this.apiProvider.a(),
                            this.databaseProvider.a()
                    ),
                    "Cannot return null from a non-@Nullable @Provides method"
                );
    }
}
