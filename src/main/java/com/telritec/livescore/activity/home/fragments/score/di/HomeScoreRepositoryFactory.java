package com.telritec.livescore.activity.home.fragments.score.di;

import a.b.g;

import com.telritec.livescore.activity.home.fragments.score.presenter.ScoreRepository;
import com.telritec.livescore.api.CricketApi;
import com.telritec.livescore.database.AppPreferences;

public final class HomeScoreRepositoryFactory implements a.b.c_2 {
  private final HomeScoreModule module;

  private final javax.a.a_2<CricketApi> apiProvider;

  /**
   * Supplies the AppPreferences passed as the repository's second argument.
   */
  private final javax.a.a_2<AppPreferences> databaseProvider;

  public HomeScoreRepositoryFactory(
      HomeScoreModule module,
      javax.a.a_2<CricketApi> apiProvider,
      javax.a.a_2<AppPreferences> databaseProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Each call builds a new ScoreRepository; instances are shared only if the caller keeps one.
   */
  @Override
  public final Object a() {
    CricketApi api = apiProvider.a();
    AppPreferences database = databaseProvider.a();
    return (ScoreRepository) g.a(
        new ScoreRepository(api, database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
