/*
 * Supplies the ranking presenter by building it from a view and a repository taken from their
 * providers.
 */
package com.telritec.livescore.activity.ranking.di;

import com.telritec.livescore.activity.ranking.presenter.RankContract;
import com.telritec.livescore.activity.ranking.presenter.RankPresenter;
import com.telritec.livescore.activity.ranking.presenter.RankRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RankingPresenterFactory implements Factory<RankContract.Presenter> {
  private final RankingModule module;

  private final Provider<RankContract.View2> contractViewProvider;

  private final Provider<RankRepository> repositoryProvider;

  public RankingPresenterFactory(RankingModule module,
      Provider<RankContract.View2> contractViewProvider,
      Provider<RankRepository> repositoryProvider) {
    this.module = module;
    this.contractViewProvider = contractViewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final RankContract.Presenter get() {
    // Each get call builds a new RankPresenter from fresh provider values; the null check keeps
    // the non-null result the binding requires.
    return Preconditions.checkNotNull(
        new RankPresenter(contractViewProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
