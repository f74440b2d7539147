/*
 * Empty class passed to ApiServiceProvider's constructor as its module.
 */
package com.telritec.livescore.di;

public final class ApiModule {
}
