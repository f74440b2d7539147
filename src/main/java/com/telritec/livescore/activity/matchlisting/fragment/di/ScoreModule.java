/*
 * Declares a final class with no members; it holds no state or behaviour.
 */
package com.telritec.livescore.activity.matchlisting.fragment.di;

public final class ScoreModule {
}
