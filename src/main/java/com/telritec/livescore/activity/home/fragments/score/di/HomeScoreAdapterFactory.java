/*
 * Supplies a HomeScoreAdapter built from a fragment's context, an image loader and a score-click
 * listener. Each get() reads all three providers again and returns a new adapter, so nothing is
 * cached here.
 */
package com.telritec.livescore.activity.home.fragments.score.di;

import dagger.internal.Preconditions;

import com.telritec.livescore.activity.home.fragments.score.HomeScoreFragment;
import com.telritec.livescore.activity.home.fragments.score.adapter.HomeScoreAdapter;
import com.telritec.livescore.commons.CricImageLoader;

public final class HomeScoreAdapterFactory implements dagger.internal.Factory {
  private final HomeScoreModule module;

  private final javax.inject.Provider<HomeScoreFragment> fragmentProvider;

  private final javax.inject.Provider<CricImageLoader> helperProvider;

  /**
   * Supplies the row-click listener that is handed to the adapter as its third argument.
   */
  private final javax.inject.Provider<HomeScoreAdapter.OnScoreClickListener> listenerProvider;

  public HomeScoreAdapterFactory(
      HomeScoreModule module,
      javax.inject.Provider<HomeScoreFragment> fragmentProvider,
      javax.inject.Provider<CricImageLoader> helperProvider,
      javax.inject.Provider<HomeScoreAdapter.OnScoreClickListener> listenerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.helperProvider = helperProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final Object get() {
    // All three providers are resolved before the adapter is built, even though the fragment is
    // needed only for its context.
    HomeScoreFragment fragment = fragmentProvider.get();
    CricImageLoader helper = helperProvider.get();
    HomeScoreAdapter.OnScoreClickListener clickListener = listenerProvider.get();
    // The fragment is used only for its getContext() value, read when get() runs, so get() must not be called
    // before the fragment can supply it.
    return Preconditions.checkNotNull(
        new HomeScoreAdapter(fragment.getContext(), helper, clickListener),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
