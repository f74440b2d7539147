/*
 * Empty class for the splash screen; it declares no members.
 */
package com.telritec.livescore.activity.splash.di;

public final class SplashComponent {
}
