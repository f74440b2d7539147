/*
 * Supplies the match-detail ViewModel to Dagger by asking ViewModelProviders for the
 * MatchDetailViewModel tied to the activity from activityProvider. Repeated get() calls for the
 * same activity return the same ViewModel. That instance survives configuration changes and is not
 * rebuilt on each call.
 */
package com.telritec.livescore.activity.matchdetail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModelProviders;

import com.telritec.livescore.activity.matchdetail.MatchDetailActivity;
import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailViewModel;

import javax.inject.Provider;

public final class MatchDetailViewModelFactory implements Factory<MatchDetailViewModel> {
  private final MatchDetailModule module;

  private final Provider<MatchDetailActivity> activityProvider;

  public MatchDetailViewModelFactory(MatchDetailModule module,
                                            Provider<MatchDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MatchDetailViewModel get() {
    // ViewModelProviders.of keeps the model in the activity's ViewModelStore, which clears it when
    // the activity finishes for good.
    return Preconditions.checkNotNull(
    ViewModelProviders.of(activityProvider.get()).get(MatchDetailViewModel.class) , "Cannot return null from a non-@Nullable @Provides method");
  }
}
