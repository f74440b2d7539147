/*
 * Dagger factory whose get builds a new JsonConverterFactory on each call; the null check throws a
 * NullPointerException with the given message.
 */
package com.telritec.livescore.di;

import com.telritec.livescore.api.converter.JsonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceProvider implements Factory {
    private final ApiModule module;

    public ApiServiceProvider(final ApiModule module) {

        this.module = module;
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNull(
                new JsonConverterFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
