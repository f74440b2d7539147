/*
 * Empty class; the two factories in this package store an instance but call nothing on it.
 */
package com.telritec.livescore.activity.matchlisting.di;

public final class MatchListModule {
}
