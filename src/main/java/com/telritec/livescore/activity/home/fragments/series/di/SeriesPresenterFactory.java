/*
 * Builds a SeriesListPresenter for Dagger from a contract view and a SeriesListRepository. Each
 * get() resolves the view, then the repository, then the database, and constructs a new presenter
 * from the first two.
 */
package com.telritec.livescore.activity.home.fragments.series.di;

import com.telritec.livescore.activity.home.fragments.series.listing.SeriesListContract;
import com.telritec.livescore.activity.home.fragments.series.listing.SeriesListPresenter;
import com.telritec.livescore.activity.home.fragments.series.listing.SeriesListRepository;
import com.telritec.livescore.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeriesPresenterFactory implements Factory<SeriesListContract.Presenter> {
  private final SeriesModule module;

  private final Provider<SeriesListContract.View2> viewProvider;

  private final Provider<SeriesListRepository> repositoryProvider;

  private final Provider<AppDatabase> databaseProvider;

  public SeriesPresenterFactory(SeriesModule module, Provider<SeriesListContract.View2> viewProvider,
      Provider<SeriesListRepository> repositoryProvider, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SeriesListContract.Presenter get() {
    // Each call pulls from the providers again, so any sharing of the view or repository comes
    // from those providers.
    SeriesListContract.View2 view = viewProvider.get();
    SeriesListRepository repository = repositoryProvider.get();
    // The database is resolved but not handed to the presenter
    databaseProvider.get();
    return Preconditions.checkNotNull(new SeriesListPresenter(view, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
