package com.telritec.livescore.activity.home.fragments.series.di;

import com.telritec.livescore.activity.home.fragments.series.listing.SeriesListRepository;
import com.telritec.livescore.api.CricketApi;
import com.telritec.livescore.database.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a SeriesListRepository for Dagger from the cricket API and app preferences, asking both
 * providers again on each get(), so every call constructs a new repository.
 */
public final class SeriesRepositoryFactory implements Factory<SeriesListRepository> {
  private final SeriesModule module;

  private final Provider<CricketApi> apiProvider;

  /**
   * Despite its name, this provider supplies AppPreferences, not a database.
   */
  private final Provider<AppPreferences> databaseProvider;

  public SeriesRepositoryFactory(SeriesModule module, Provider<CricketApi> apiProvider,
      Provider<AppPreferences> databaseProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SeriesListRepository get() {
    CricketApi api = apiProvider.get();
    AppPreferences database = databaseProvider.get();
    // The constructor result is never null, so this check always passes.
    return Preconditions.checkNotNull(new SeriesListRepository(api, database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
