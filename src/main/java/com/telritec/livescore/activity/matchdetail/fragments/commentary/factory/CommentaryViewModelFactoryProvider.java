/*
 * Builds a view model factory around a commentary view model taken from the injected provider.
 * Each get call asks the provider for a view model and wraps it in a new factory. Whether the
 * wrapped instance is shared therefore depends on that provider.
 */
package com.telritec.livescore.activity.matchdetail.fragments.commentary.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.telritec.livescore.activity.matchdetail.fragments.commentary.viewmodel.CommentaryViewModel;
import com.telritec.livescore.activity.matchdetail.fragments.commentary.viewmodel.CommentaryViewModelFactory;

public final class CommentaryViewModelFactoryProvider implements Factory<CommentaryViewModelFactory> {
    /**
     * Read on every get call rather than once at construction.
     */
    private Provider<CommentaryViewModel> viewModelProvider;

    public CommentaryViewModelFactoryProvider(Provider<CommentaryViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static CommentaryViewModelFactory provideViewModelFactory(CommentaryViewModel viewModel) {
        return Preconditions.checkNotNull(new CommentaryViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final CommentaryViewModelFactory get() {
        return provideViewModelFactory(viewModelProvider.get());
    }
}
