/*
 * Pairs the splash presenter, which is Releasable and has a single start call, with a view that
 * either opens the home screen or reports a missing connection.
 */
package com.telritec.livescore.activity.splash.mvp;

import com.telritec.livescore.commons.BaseView;
import com.telritec.livescore.commons.Releasable;

public interface SplashContract {

    interface Presenter extends Releasable {

        void start();
    }

    interface View extends BaseView {

        void navigateToHome();

        void showNoInternet();
    }
}
