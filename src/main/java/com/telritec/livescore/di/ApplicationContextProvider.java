/*
 * Dagger factory that, on each get, asks the provider for the BaseApplication and returns its
 * application context. A null context makes the check throw a NullPointerException carrying the
 * @Provides message.
 */
package com.telritec.livescore.di;

import com.telritec.livescore.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationContextProvider implements Factory {
    private final ContextModule module;

    private final Provider<BaseApplication> applicationProvider;

    public ApplicationContextProvider(final ContextModule module, final Provider<BaseApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNull(
                this.applicationProvider.get().getApplicationContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
