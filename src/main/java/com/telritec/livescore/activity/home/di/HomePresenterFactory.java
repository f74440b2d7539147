/*
 * Builds a home presenter on request: each get() reads a repository and a view from its two
 * providers and wraps them in a new HomePresenterImpl, so no instance is cached here.
 */
package com.telritec.livescore.activity.home.di;

import dagger.internal.Preconditions;

import com.telritec.livescore.activity.home.contract.HomeContract;
import com.telritec.livescore.activity.home.contract.HomePresenterImpl;
import com.telritec.livescore.activity.home.fragments.score.presenter.ScoreRepository;

public final class HomePresenterFactory implements dagger.internal.Factory {

  /**
   * Supplies the ScoreRepository that becomes the presenter's second constructor argument.
   */
  private javax.inject.Provider<ScoreRepository> module;
  private javax.inject.Provider<HomeContract.HomeView> viewProvider;

  public HomePresenterFactory(javax.inject.Provider<ScoreRepository> module,
                              javax.inject.Provider<HomeContract.HomeView> viewProvider) {
      this.module = module;
      this.viewProvider = viewProvider;
  }

  public static HomeContract.HomePresenter providePresenter(final ScoreRepository scoreRepository,
                                                            final HomeContract.HomeView homeView){
      // The argument order flips here: the view goes first to the HomePresenterImpl constructor
      // and the repository second.
      return Preconditions.checkNotNull(new HomePresenterImpl(homeView, scoreRepository),
              "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
      return providePresenter(this.module.get(), this.viewProvider.get());
  }
}
