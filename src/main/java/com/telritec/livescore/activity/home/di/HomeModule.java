/*
 * Declares an empty final class with no fields or methods.
 */
package com.telritec.livescore.activity.home.di;

public final class HomeModule {
}
