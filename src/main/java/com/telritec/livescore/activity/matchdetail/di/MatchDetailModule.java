/*
 * An empty Dagger module with no bindings of its own; the match-detail factories take it as a
 * constructor argument.
 */
package com.telritec.livescore.activity.matchdetail.di;

import dagger.Module;

@Module
public final class MatchDetailModule {
}
