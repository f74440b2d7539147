/*
 * Empty module class; it declares no members or provider methods.
 */
package com.telritec.livescore.di;

public final class AppModule {
}
