package com.telritec.livescore.activity.home.fragments.score.di;

import a.b.g;

import com.telritec.livescore.activity.home.fragments.score.presenter.ScoreContract;
import com.telritec.livescore.activity.home.fragments.score.presenter.ScorePresenter;
import com.telritec.livescore.activity.home.fragments.score.presenter.ScoreRepository;

public final class HomeScorePresenterFactory implements a.b.c_2 {
  private final HomeScoreModule module;

  /**
   * Despite its name, this supplies the view that the presenter reports to.
   */
  private final javax.a.a_2<ScoreContract.ScoreViewContract> presenterProvider;

  private final javax.a.a_2<ScoreRepository> repositoryProvider;

  public HomeScorePresenterFactory(
      HomeScoreModule module,
      javax.a.a_2<ScoreContract.ScoreViewContract> presenterProvider,
      javax.a.a_2<ScoreRepository> repositoryProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object a() {
    ScoreContract.ScoreViewContract presenter = presenterProvider.a();
    ScoreRepository repository = repositoryProvider.a();
    return (ScoreContract.ScorePresenterContract) g.a(
        new ScorePresenter(presenter, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
