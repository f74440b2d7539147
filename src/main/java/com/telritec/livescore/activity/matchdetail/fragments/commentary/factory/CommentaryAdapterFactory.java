/*
 * Supplies a new commentary adapter on each get call, with the static method usable without a
 * factory instance.
 */
package com.telritec.livescore.activity.matchdetail.fragments.commentary.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telritec.livescore.activity.matchdetail.fragments.commentary.CommentaryAdapter;

public final class CommentaryAdapterFactory implements Factory<CommentaryAdapter> {
    public static CommentaryAdapter provideAdapter() {
        // This null check cannot fail, since a constructor result is never null.
        return Preconditions.checkNotNull(new CommentaryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final CommentaryAdapter get() {
        return provideAdapter();
    }
}
