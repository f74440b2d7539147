package com.telritec.livescore.activity.home.di;

import a.b.g;

import com.telritec.livescore.activity.home.fragments.score.presenter.ScoreRepository;
import com.telritec.livescore.api.CricketApi;
import com.telritec.livescore.database.AppPreferences;

public final class HomeRepositoryFactory implements a.b.c_2 {
    private javax.a.a_2<CricketApi> module;
    private javax.a.a_2<AppPreferences> apiProvider;

    /**
     * appDatabase is an AppPreferences instance, passed as the repository's second argument.
     */
    public static ScoreRepository provideScoreRepository(final CricketApi cricketApi,
                                                         final AppPreferences appDatabase){
        return g.a(new ScoreRepository(cricketApi, appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object a() {
        // module yields the CricketApi and apiProvider yields the AppPreferences, despite the
        // field names.
        return provideScoreRepository(this.module.a(), this.apiProvider.a());
    }
}
