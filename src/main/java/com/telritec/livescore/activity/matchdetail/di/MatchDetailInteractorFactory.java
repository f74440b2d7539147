/*
 * Supplies MatchDetailApi to Dagger. Each get() fetches a CricketApi and an AppPreferences from
 * their providers and builds a new MatchDetailApi from them. Nothing is cached here, so each call
 * returns a separate instance.
 */
package com.telritec.livescore.activity.matchdetail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telritec.livescore.api.CricketApi;
import com.telritec.livescore.activity.matchdetail.presenter.MatchDetailApi;
import com.telritec.livescore.database.AppPreferences;

import javax.inject.Provider;

public final class MatchDetailInteractorFactory implements Factory<MatchDetailApi> {
  private final MatchDetailModule module;

  /**
   * Gives the network client passed first to MatchDetailApi.
   */
  private final Provider<CricketApi> networkProvider;

  /**
   * Gives the AppPreferences passed second to MatchDetailApi.
   */
  private final Provider<AppPreferences> matchDaoProvider;

  public MatchDetailInteractorFactory(MatchDetailModule module,
                                              Provider<CricketApi> networkProvider,
                                              Provider<AppPreferences> matchDaoProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.matchDaoProvider = matchDaoProvider;
  }

  @Override
  public MatchDetailApi get() {
    // checkNotNull throws a NullPointerException with this message if the value is null.
    return Preconditions.checkNotNull(
    new MatchDetailApi(networkProvider.get(), matchDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
