package com.telritec.livescore.activity.home.di;

import a.b.g;

import com.telritec.livescore.activity.home.contract.HomeContract;
import com.telritec.livescore.activity.home.contract.HomePresenterImpl;
import com.telritec.livescore.activity.home.fragments.score.presenter.ScoreRepository;

/**
 * Builds a new HomePresenterImpl on every a() call.
 */
public final class HomePresenterFactory implements a.b.c_2 {

  private javax.a.a_2<ScoreRepository> module;
  private javax.a.a_2<HomeContract.HomeView> viewProvider;

  public static HomeContract.HomePresenter providePresenter(final ScoreRepository scoreRepository,
                                                            final HomeContract.HomeView homeView){
      // HomePresenterImpl takes the view first and the repository second, the reverse of this
      // method's parameters.
      return g.a(new HomePresenterImpl(homeView, scoreRepository),
              "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object a() {
      // module supplies the ScoreRepository and viewProvider supplies the view, whatever the field
      // names suggest.
      return providePresenter(this.module.a(), this.viewProvider.a());
  }
}
