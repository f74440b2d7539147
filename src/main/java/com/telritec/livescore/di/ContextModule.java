/*
 * Empty class that ApplicationContextProvider receives as its module.
 */
package com.telritec.livescore.di;

public final class ContextModule {
}
