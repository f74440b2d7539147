/*
 * Builds a ScorePresenter on request from a view contract and a ScoreRepository. Each get() reads
 * both providers again, so every call returns a new presenter.
 */
package com.telritec.livescore.activity.home.fragments.score.di;

import dagger.internal.Preconditions;

import com.telritec.livescore.activity.home.fragments.score.presenter.ScoreContract;
import com.telritec.livescore.activity.home.fragments.score.presenter.ScorePresenter;
import com.telritec.livescore.activity.home.fragments.score.presenter.ScoreRepository;

public final class HomeScorePresenterFactory implements dagger.internal.Factory {
  private final HomeScoreModule module;

  /**
   * Its value, a ScoreViewContract, becomes the first argument to ScorePresenter.
   */
  private final javax.inject.Provider<ScoreContract.ScoreViewContract> presenterProvider;

  private final javax.inject.Provider<ScoreRepository> repositoryProvider;

  public HomeScorePresenterFactory(
      HomeScoreModule module,
      javax.inject.Provider<ScoreContract.ScoreViewContract> presenterProvider,
      javax.inject.Provider<ScoreRepository> repositoryProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // The view is read before the repository, and both are fresh provider results on every call.
    ScoreContract.ScoreViewContract presenter = presenterProvider.get();
    ScoreRepository repository = repositoryProvider.get();
    return Preconditions.checkNotNull(
        new ScorePresenter(presenter, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
