/*
 * Supplies a HomeScoreAdapter for the series matches screen through Dagger's Factory interface.
 * The constructor only stores the module and three providers. Each get() call resolves the
 * fragment, the image loader and the click listener, then builds a fresh adapter from the
 * fragment's context, the loader and the listener.
 */
package com.telritec.livescore.activity.matchlisting.fragment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.telritec.livescore.activity.home.fragments.score.adapter.HomeScoreAdapter;
import com.telritec.livescore.activity.matchlisting.fragment.SeriesMatchesFragment;
import com.telritec.livescore.commons.CricImageLoader;

/**
 * Builds a new HomeScoreAdapter on every get() call and keeps no cached instance.
 */
public final class SeriesMatchesAdapterFactory implements Factory {
    private final ScoreModule scoreModule;
    private final Provider<SeriesMatchesFragment> fragmentProvider;
    private final Provider<CricImageLoader> imageLoaderProvider;
    private final Provider<HomeScoreAdapter.OnScoreClickListener> listenerProvider;

    /**
     * Nothing is resolved here, so a missing dependency only shows up at the first get().
     */
    public SeriesMatchesAdapterFactory(ScoreModule scoreModule, Provider<SeriesMatchesFragment> fragmentProvider, Provider<CricImageLoader> imageLoaderProvider, Provider<HomeScoreAdapter.OnScoreClickListener> listenerProvider) {
        this.scoreModule = scoreModule;
        this.fragmentProvider = fragmentProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        // All three providers are resolved on each call, in this order.
        SeriesMatchesFragment fragment = fragmentProvider.get();
        CricImageLoader imageLoader = imageLoaderProvider.get();
        HomeScoreAdapter.OnScoreClickListener listener = listenerProvider.get();
        // A constructor call never yields null, so this check always passes.
        return Preconditions.checkNotNull(new HomeScoreAdapter(fragment.getContext(), imageLoader, listener), "Cannot return null from a non-@Nullable @Provides method");
    }
}
