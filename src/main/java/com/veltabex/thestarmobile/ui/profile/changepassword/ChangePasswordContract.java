/*
 * Pairs the change-password screen's view with its presenter: the presenter receives the three
 * typed passwords and answers only through the view's loading, dialog and notice methods.
 */
package com.veltabex.thestarmobile.ui.profile.changepassword;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

public interface ChangePasswordContract {

    interface View extends BaseView<ChangePasswordContract.Presenter> {

        /**
         * The flag tells the view whether closing the dialog should leave the password form.
         */
        void showDialog(String title, String message, boolean isChangePasswordSuccessfull);

        void showSocMedMessage();

    }

    interface Presenter extends PresenterLifecycle {

        void requestChangePassword(String currentPassword, String newPassword, String confirmPassword);

    }

}
