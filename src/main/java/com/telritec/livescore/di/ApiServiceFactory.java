/*
 * Creates the CricketApi service on every get call from the Retrofit instance the provider
 * supplies, then applies the non-null check.
 */
package com.telritec.livescore.di;

import com.telritec.livescore.api.CricketApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory<CricketApi> {

    private final AppModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(final AppModule module, final Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final CricketApi get() {
        // Whether every call sees the same Retrofit depends on how the provider scopes it.
        Retrofit retrofit = retrofitProvider.get();
        // Retrofit.create returns a proxy whose methods issue the requests declared on CricketApi.
        return Preconditions.checkNotNull(retrofit.create(CricketApi.class),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
