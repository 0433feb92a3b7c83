/*
 * Pairs the main screen's view and presenter contracts. The view receives its presenter through
 * setPresenter from BaseView and exposes navigation, dialog and config callbacks. The presenter
 * adds data checks and sync calls on top of the start, pause and end lifecycle it inherits from
 * PresenterLifecycle.
 */
package com.veltabex.thestarmobile.ui.main.phone;

import com.veltabex.thestarmobile.data.db.model.ConfigGeneral;
import com.veltabex.thestarmobile.data.db.model.User;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

public interface MainContract {

    interface View2 extends BaseView<MainContract.Presenter> {
        void goToSingleArticle(String brightCoveVideoId, String articleID, boolean isNotifiocation);

        void showAccountHoldDialog();

        void setConfigGeneral(ConfigGeneral configGeneral);
    }

    interface Presenter extends PresenterLifecycle {

        int checkWhatsNewContent();

        void getBookmarkSync();

        void getSingleArticle(String urlId, boolean isNotification);

        void getUpdateUser();

        void postInterUniAppAccess();

        User getUser();

        boolean isUserLoggedIn();

        void checkAccountHold();

    }

}
