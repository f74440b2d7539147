/*
 * Builds a PlayerRepository from an API provider and a preferences provider. Every get call
 * constructs a fresh repository from the instances those providers return at that moment, and
 * checkNotNull throws with the given message if its argument is null.
 */
package com.telritec.livescore.activity.playerinfo.di;

import com.telritec.livescore.activity.playerinfo.presenter.PlayerRepository;
import com.telritec.livescore.api.CricketApi;
import com.telritec.livescore.database.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerRepositoryFactory implements Factory {
    private final PlayerInfoModule module;
    private final Provider<CricketApi> serviceProvider;
    /**
     * Supplies the AppPreferences that is passed as the repository's second constructor argument.
     */
    private final Provider<AppPreferences> databaseProvider;

    public PlayerRepositoryFactory(PlayerInfoModule module, Provider<CricketApi> serviceProvider, Provider<AppPreferences> databaseProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        return (PlayerRepository) Preconditions.checkNotNull(new PlayerRepository(serviceProvider.get(), databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
