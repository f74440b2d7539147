/*
 * Creates a commentary view model bound to the database obtained from the injected provider. get
 * fetches the database on each call and builds a new view model every time. Callers that want one
 * shared instance must cache it themselves.
 */
package com.telritec.livescore.activity.matchdetail.fragments.commentary.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.telritec.livescore.activity.matchdetail.fragments.commentary.viewmodel.CommentaryViewModel;
import com.telritec.livescore.database.AppDatabase;

public final class CommentaryViewModelProvider implements Factory<CommentaryViewModel> {
    private Provider<AppDatabase> databaseProvider;

    public CommentaryViewModelProvider(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static CommentaryViewModel provideViewModel(AppDatabase database) {
        return Preconditions.checkNotNull(new CommentaryViewModel(database), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final CommentaryViewModel get() {
        return provideViewModel(databaseProvider.get());
    }
}
