/*
 * Creates a ScoreRepository from a CricketApi and AppPreferences. Both providers are asked again
 * on every get(), so each call yields a separate repository.
 */
package com.telritec.livescore.activity.home.fragments.score.di;

import dagger.internal.Preconditions;

import com.telritec.livescore.activity.home.fragments.score.presenter.ScoreRepository;
import com.telritec.livescore.api.CricketApi;
import com.telritec.livescore.database.AppPreferences;

public final class HomeScoreRepositoryFactory implements dagger.internal.Factory {
  private final HomeScoreModule module;

  private final javax.inject.Provider<CricketApi> apiProvider;

  /**
   * Supplies the AppPreferences passed as the repository's second constructor argument.
   */
  private final javax.inject.Provider<AppPreferences> databaseProvider;

  public HomeScoreRepositoryFactory(
      HomeScoreModule module,
      javax.inject.Provider<CricketApi> apiProvider,
      javax.inject.Provider<AppPreferences> databaseProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final Object get() {
    // The API is resolved before the preferences value.
    CricketApi api = apiProvider.get();
    AppPreferences database = databaseProvider.get();
    return Preconditions.checkNotNull(
        new ScoreRepository(api, database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
