package com.telritec.livescore.activity.matchlisting.di;

import a.b.c_2;
import a.b.g;

import com.telritec.livescore.activity.matchlisting.presenter.MatchListContract;
import com.telritec.livescore.activity.matchlisting.presenter.MatchListPresenterImpl;
import com.telritec.livescore.activity.matchlisting.presenter.SeriesRepository;

import javax.a.a_2;

/**
 * Builds the list presenter from the view and repository providers.
 */
public final class PresenterFactory implements c_2 {
    private final MatchListModule module;
    private final a_2<MatchListContract.MatchListView> viewProvider;
    private final a_2<SeriesRepository> repositoryProvider;

    public PresenterFactory(MatchListModule module,
                            a_2<MatchListContract.MatchListView> viewProvider,
                            a_2<SeriesRepository> repositoryProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object a() {
        return (MatchListContract.MatchListPresenter)
                g.a(
                    new MatchListPresenterImpl(
                            this.viewProvider.a(),
                            this.repositoryProvider.a()
                    ),
                    "Cannot return null from a non-@Nullable @Provides method"
                );
    }
}
