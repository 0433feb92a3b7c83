/*
 * Pairs the verification screen with its presenter: the view asks for resends and submissions, and
 * the presenter answers with loading, error, success-message and login-navigation calls.
 */
package com.veltabex.thestarmobile.ui.verifyaccount;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

public interface VerifyAccountContract {
    interface VerifyAccountPresenter extends PresenterLifecycle {
        void onResend(String email);

        void onSubmitVerification(String code, String email);
    }

    interface VerifyAccountView extends BaseView<VerifyAccountPresenter> {
        void gotoLogin(String email);

        void showSuccessMsg(String msg);
    }
}
