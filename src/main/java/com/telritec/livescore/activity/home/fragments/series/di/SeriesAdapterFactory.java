/*
 * Builds a SeriesAdapter for Dagger from an image loader and a series click listener, each taken
 * from its provider. Every get() call constructs a new adapter, so whether one adapter is shared
 * depends on how callers scope this factory.
 */
package com.telritec.livescore.activity.home.fragments.series.di;

import com.telritec.livescore.activity.home.fragments.series.adapter.SeriesAdapter;
import com.telritec.livescore.commons.CricImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeriesAdapterFactory implements Factory<SeriesAdapter> {
  private final SeriesModule module;

  private final Provider<CricImageLoader> configProvider;

  private final Provider<SeriesAdapter.OnSeriesClickListener> listenerProvider;

  public SeriesAdapterFactory(SeriesModule module,
      Provider<CricImageLoader> configProvider,
      Provider<SeriesAdapter.OnSeriesClickListener> listenerProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public SeriesAdapter get() {
    // Both providers are asked in order on each call, so each get() may receive new dependency
    // instances.
    CricImageLoader config = configProvider.get();
    SeriesAdapter.OnSeriesClickListener listener = listenerProvider.get();
    // A constructor result is never null, so this check cannot fail here.
    return Preconditions.checkNotNull(new SeriesAdapter(config, listener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
