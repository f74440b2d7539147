/*
 * Supplies the ranking repository by building it from a CricketApi and an AppPreferences taken
 * from their providers.
 */
package com.telritec.livescore.activity.ranking.di;

import com.telritec.livescore.activity.ranking.presenter.RankRepository;
import com.telritec.livescore.api.CricketApi;
import com.telritec.livescore.database.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RankingRepositoryFactory implements Factory<RankRepository> {
  private final RankingModule module;

  private final Provider<CricketApi> remoteDataSourceProvider;

  private final Provider<AppPreferences> databaseProvider;

  public RankingRepositoryFactory(RankingModule module,
      Provider<CricketApi> remoteDataSourceProvider,
      Provider<AppPreferences> databaseProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final RankRepository get() {
    // Each get call builds a new RankRepository, with the remote source first and preferences
    // second; the null check keeps the non-null result the binding requires.
    return Preconditions.checkNotNull(
        new RankRepository(remoteDataSourceProvider.get(), databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
