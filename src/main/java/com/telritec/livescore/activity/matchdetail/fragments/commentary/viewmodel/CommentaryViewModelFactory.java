/*
 * Hands one prebuilt commentary view model to the view model framework instead of constructing
 * one.
 */
package com.telritec.livescore.activity.matchdetail.fragments.commentary.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class CommentaryViewModelFactory implements ViewModelProvider.Factory {
    private final CommentaryViewModel viewModel;

    public CommentaryViewModelFactory(CommentaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(CommentaryViewModel.class)) {
            return (T) viewModel;
        }

        return null;
    }
}
