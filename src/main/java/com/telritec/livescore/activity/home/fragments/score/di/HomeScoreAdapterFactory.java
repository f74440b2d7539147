package com.telritec.livescore.activity.home.fragments.score.di;

import a.b.g;

import com.telritec.livescore.activity.home.fragments.score.HomeScoreFragment;
import com.telritec.livescore.activity.home.fragments.score.adapter.HomeScoreAdapter;
import com.telritec.livescore.commons.CricImageLoader;

public final class HomeScoreAdapterFactory implements a.b.c_2 {
  private final HomeScoreModule module;

  private final javax.a.a_2<HomeScoreFragment> fragmentProvider;

  private final javax.a.a_2<CricImageLoader> helperProvider;

  private final javax.a.a_2<HomeScoreAdapter.OnScoreClickListener> listenerProvider;

  public HomeScoreAdapterFactory(
      HomeScoreModule module,
      javax.a.a_2<HomeScoreFragment> fragmentProvider,
      javax.a.a_2<CricImageLoader> helperProvider,
      javax.a.a_2<HomeScoreAdapter.OnScoreClickListener> listenerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.helperProvider = helperProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Every call pulls all three providers and builds a new adapter.
   */
  @Override
  public final Object a() {
    HomeScoreFragment fragment = fragmentProvider.a();
    CricImageLoader helper = helperProvider.a();
    HomeScoreAdapter.OnScoreClickListener clickListener = listenerProvider.a();
    // The fragment is used only for its j() value, read when a() runs, so a() must not be called
    // before the fragment can supply it.
    return (HomeScoreAdapter) g.a(
        new HomeScoreAdapter(fragment.j(), helper, clickListener),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
