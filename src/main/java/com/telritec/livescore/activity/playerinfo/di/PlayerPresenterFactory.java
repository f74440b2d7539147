/*
 * Builds the player-info presenter from three providers. Each get call asks the view, database and
 * repository providers for their current instances and constructs a new PlayerInfoPresenter from
 * them, so repeated calls return separate presenters.
 */
package com.telritec.livescore.activity.playerinfo.di;

import com.telritec.livescore.activity.playerinfo.presenter.PlayerInfoContract;
import com.telritec.livescore.activity.playerinfo.presenter.PlayerInfoPresenter;
import com.telritec.livescore.activity.playerinfo.presenter.PlayerRepository;
import com.telritec.livescore.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerPresenterFactory implements Factory {
    private final PlayerInfoModule module;
    private final Provider<PlayerInfoContract.PlayerInfoView> viewProvider;
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<PlayerRepository> repositoryProvider;

    public PlayerPresenterFactory(PlayerInfoModule module, Provider<PlayerInfoContract.PlayerInfoView> viewProvider, Provider<AppDatabase> databaseProvider, Provider<PlayerRepository> repositoryProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.databaseProvider = databaseProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // checkNotNull throws a NullPointerException carrying this message if its argument is
        // null; the result is cast to the PlayerPresenter interface and returned as Object.
        return (PlayerInfoContract.PlayerPresenter) Preconditions.checkNotNull(new PlayerInfoPresenter(viewProvider.get(), databaseProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
