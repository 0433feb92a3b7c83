/*
 * Pairs the screen's two roles: View2 lists what the presenter calls back on the activity, and
 * Presenter lists the data operations the activity drives, on top of the start, pause and end
 * lifecycle seen in use.
 */
package com.veltabex.thestarmobile.ui.main.tablet;

import com.veltabex.thestarmobile.data.db.model.ConfigGeneral;
import com.veltabex.thestarmobile.data.db.model.User;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

public interface MainTabletContract {

    interface View2 extends BaseView<MainTabletContract.Presenter> {
        void goToSingleArticle(String postId, String catId, boolean isNotf);

        void showAccountHoldDialog();

        void setConfigGeneral(ConfigGeneral configGeneral);

        void finishLoading(boolean finish);
    }

    interface Presenter extends PresenterLifecycle {
        void checkAccountHold();

        /**
         * Returns a count of highlights; the activity opens the what's-new screen when it is
         * non-zero.
         */
        int checkWhatsNewContent();

        void getAllArticles();

        void getArticleJson(String catId, String sectionUrl, int currentPage, boolean showLoadScreen);

        void getBookmarkSync();

        void getSingleArticle(String guid, boolean isNotf);

        void getUpdateUser();

        User getUser();

        boolean isUserLoggedIn();

        void postInterUniAppAccess();
    }
}
