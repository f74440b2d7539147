/*
 * Builds the Room database from the application context and a provided name on every get call. A
 * null, empty or whitespace-only name is rejected with IllegalArgumentException before Room is
 * touched. The builder is set to wipe data on unmigrated schema changes and to allow main-thread
 * queries.
 */
package com.telritec.livescore.di;

import android.content.Context;

import com.telritec.livescore.database.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseFactory implements Factory<AppDatabase> {

    private final AppModule module;

    private final Provider<Context> contextProvider;

    private final Provider<String> nameProvider;

    public DatabaseFactory(
            final AppModule module,
            final Provider<Context> contextProvider,
            final Provider<String> nameProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public final AppDatabase get() {
        Context context = contextProvider.get();
        String name = nameProvider.get();
        // Using the application context keeps the database from holding on to an activity.
        Context applicationContext = context.getApplicationContext();
        // Trimming means a name like "  " is rejected just as an empty or null one is.
        if (name == null || name.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        androidx.room.RoomDatabase.Builder<AppDatabase> builder = androidx.room.Room.databaseBuilder(applicationContext, AppDatabase.class, name);
        // A schema version change with no matching migration makes Room drop and recreate the
        // tables, so stored rows are lost instead of the app crashing.
        builder.fallbackToDestructiveMigration();
        // Without this, Room throws IllegalStateException when a query runs on the main thread.
        builder.allowMainThreadQueries();
        // Each call builds a separate database instance; sharing one depends on how the caller
        // scopes this factory.
        return Preconditions.checkNotNull(builder.build(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
