/*
 * Supplies the match-detail presenter to Dagger. Each get() fetches a MatchDetailView, a
 * MatchDetailApi and an AppDatabase from their providers. It passes them in that order to a new
 * MatchDetailPresenterImpl and returns it as the MatchDetailPresenter contract type. A fresh
 * presenter is built on every call.
 */
package com.telritec.livescore.activity.matchdetail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telritec.livescore.activity.matchdetail.presenter.MatchDetailApi;
import com.telritec.livescore.activity.matchdetail.presenter.MatchDetailContract;
import com.telritec.livescore.activity.matchdetail.presenter.MatchDetailPresenterImpl;
import com.telritec.livescore.database.AppDatabase;

import javax.inject.Provider;

public final class MatchDetailRepositoryFactory implements Factory<MatchDetailContract.MatchDetailPresenter> {
  private final MatchDetailModule module;

  /**
   * Gives the MatchDetailView, which is the first constructor argument of the presenter.
   */
  private final Provider<MatchDetailContract.MatchDetailView> remoteSourceProvider;

  /**
   * Gives the MatchDetailApi, for example one built by MatchDetailInteractorFactory.
   */
  private final Provider<MatchDetailApi> interactorProvider;

  private final Provider<AppDatabase> databaseProvider;

  public MatchDetailRepositoryFactory(MatchDetailModule module,
                                              Provider<MatchDetailContract.MatchDetailView> remoteSourceProvider,
                                              Provider<MatchDetailApi> interactorProvider,
                                              Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
    this.interactorProvider = interactorProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MatchDetailContract.MatchDetailPresenter get() {
    // checkNotNull throws a NullPointerException with this message if the presenter is null.
    return Preconditions.checkNotNull(
    new MatchDetailPresenterImpl(remoteSourceProvider.get(), interactorProvider.get(), databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
