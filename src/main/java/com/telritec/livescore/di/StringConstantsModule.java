/*
 * Empty class that BaseUrlProvider and DatabaseNameProvider receive as their module.
 */
package com.telritec.livescore.di;

public final class StringConstantsModule {
}
