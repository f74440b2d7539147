/*
 * Creates a new AppPreferences from the provided context on every get call; sharing one store
 * depends on how the caller scopes this factory.
 */
package com.telritec.livescore.di;

import android.content.Context;

import com.telritec.livescore.database.AppPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceStoreFactory implements Factory<AppPreferences> {

    private final AppModule module;

    private final Provider<Context> contextProvider;

    public PreferenceStoreFactory(
            final AppModule module,
            final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final AppPreferences get() {
        Context context = contextProvider.get();
        // A constructor result is never null in Java, so this check always passes.
        return Preconditions.checkNotNull(new AppPreferences(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
