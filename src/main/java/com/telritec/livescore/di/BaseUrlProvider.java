/*
 * Dagger factory whose get always returns the same fixed base URL string after a non-null check;
 * the module passed in is only stored.
 */
package com.telritec.livescore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlProvider implements Factory {
    private final StringConstantsModule module;

    public BaseUrlProvider(final StringConstantsModule module) {

        this.module = module;
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNull(
                "https://www.google.co.in/",
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
