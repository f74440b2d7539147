/*
 * Declares an empty final class with no fields or methods.
 */
package com.telritec.livescore.activity.home.fragments.score.di;

public final class HomeScoreModule {
}
