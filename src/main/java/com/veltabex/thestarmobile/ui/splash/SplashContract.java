/*
 * Pairs the splash view, which receives routing decisions, with the presenter operations that load
 * data and pick the next screen. View2 gets its presenter through BaseView, and Presenter adds the
 * PresenterLifecycle calls.
 */
package com.veltabex.thestarmobile.ui.splash;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

public interface SplashContract {

    interface View2 extends BaseView<Presenter> {

        void goToMain();

        void goToOnBoarding();

        void showUpdateAppDialog(boolean isCriticalUpdate, String title, String message);

        void rootDetected();

    }

    interface Presenter extends PresenterLifecycle {

        void clearExpiredRead();

        void getSections();

        void getCssFile();

        void initGeneralSettings();

        void isFirstLaunched();

    }

}
