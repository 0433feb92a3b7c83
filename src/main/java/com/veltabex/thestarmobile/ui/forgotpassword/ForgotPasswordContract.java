/*
 * Pairs the forgot-password screen with its presenter. The presenter takes the submitted email,
 * and the view reports loading, success, errors or the move to verification.
 */
package com.veltabex.thestarmobile.ui.forgotpassword;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

public interface ForgotPasswordContract {

  interface ForgotPasswordView extends
      BaseView<ForgotPasswordContract.ForgotPasswordPresenter> {

    void showSuccess(String message);

    void gotoVerification();


    @Override
    void showLoading(boolean isLoad);
  }

  interface ForgotPasswordPresenter extends PresenterLifecycle {

    /**
     * Receives the raw field text; the view only enables submission after its own email check.
     */
    void onSubmitEmail(String emailString);

  }

}
