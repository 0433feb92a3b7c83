/*
 * Defines both sides of the verification screen. The view shows loading, a success dialog and the
 * success screen. The presenter confirms the reset or resends the code email, and gets its
 * lifecycle calls from PresenterLifecycle.
 */
package com.veltabex.thestarmobile.ui.forgotpassword.forgotpasswordverification;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

public interface ForgotPasswordVerificationContract {
    interface ForgotPasswordVerificationView extends BaseView<ForgotPasswordVerificationPresenter> {
        @Override
        void showLoading(boolean value);

        void showSuccess(String message);

        void gotoSuccess();
    }

    interface ForgotPasswordVerificationPresenter extends PresenterLifecycle {
        void onConfirmResetPassword(String email, String resetCode, String password);
        void onResendEmail(String email);
    }
}
