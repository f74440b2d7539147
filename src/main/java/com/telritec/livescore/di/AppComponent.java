/*
 * Injection entry point for the application object, with a builder that takes the application and
 * then builds the component.
 */
package com.telritec.livescore.di;

import com.telritec.livescore.BaseApplication;

public interface AppComponent {

    void inject(final BaseApplication app);

    interface AppComponentBuilder {

        AppComponent.AppComponentBuilder application(BaseApplication app);

        AppComponent build();
    }
}
