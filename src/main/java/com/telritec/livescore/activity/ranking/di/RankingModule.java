/*
 * Empty module object passed to the ranking factories' constructors.
 */
package com.telritec.livescore.activity.ranking.di;

public final class RankingModule { }
