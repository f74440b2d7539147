/*
 * Makes the match-list presenter. Each get pulls a view and a repository from their providers and
 * builds a new MatchListPresenterImpl, so separate calls never share an instance.
 */
package com.telritec.livescore.activity.matchlisting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telritec.livescore.activity.matchlisting.presenter.MatchListContract;
import com.telritec.livescore.activity.matchlisting.presenter.MatchListPresenterImpl;
import com.telritec.livescore.activity.matchlisting.presenter.SeriesRepository;

import javax.inject.Provider;

public final class PresenterFactory implements Factory {
    private final MatchListModule module;
    /**
     * Supplies the view the presenter reports to, typed as the contract's view interface.
     */
    private final Provider<MatchListContract.MatchListView> viewProvider;
    private final Provider<SeriesRepository> repositoryProvider;

    public PresenterFactory(MatchListModule module,
                            Provider<MatchListContract.MatchListView> viewProvider,
                            Provider<SeriesRepository> repositoryProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Returns Object because the class implements the raw Factory, so callers must cast. The
        // non-null check wraps a freshly constructed object.
        return (MatchListContract.MatchListPresenter)
                Preconditions.checkNotNull(
                    new MatchListPresenterImpl(
                            this.viewProvider.get(),
                            this.repositoryProvider.get()
                    ),
                    "Cannot return null from a non-@Nullable @Provides method"
                );
    }
}
