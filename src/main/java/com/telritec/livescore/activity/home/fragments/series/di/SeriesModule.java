/*
 * Declares no members; each series factory takes an instance in its constructor.
 */
package com.telritec.livescore.activity.home.fragments.series.di;

public final class SeriesModule {
}
