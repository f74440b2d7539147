/*
 * Dagger factory whose get always returns the same fixed database name string, passed through a
 * non-null check.
 */
package com.telritec.livescore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseNameProvider implements Factory {
    private final StringConstantsModule module;

    public DatabaseNameProvider(final StringConstantsModule module) {

        this.module = module;
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNull(
                "cric_db_sql",
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
