/*
 * Defines how the login screen and its presenter talk to each other: the presenter reports
 * outcomes and navigation through View2, and View2 receives its Presenter through BaseView.
 * showLoading, showErrorMessage and start, end and pause are inherited from the base interfaces,
 * because neither inner interface declares them.
 */
package com.veltabex.thestarmobile.ui.ssologin.login;

import com.veltabex.thestarmobile.network.model.sso.getuserlist.resp.GetUserListBody;
import com.veltabex.thestarmobile.network.model.sso.login.req.LoginDetails;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

public interface LoginContract {

  interface View2 extends BaseView<Presenter> {

    void showSuccess(String message);

    void showErrorDialog(String message);

    void goToMain();

    void gotoUpdateProfile(String firstname, String lastname, boolean isSocialLogin);

    void gotoMultipleAccount(String sIC);

    void goToConfirmProfile(String sIC, GetUserListBody getUserListBody);

    void saveSocialMediaLoginFlag(Boolean isSocialMedia);
  }

  interface Presenter extends PresenterLifecycle {

    void onLoginSubmit(LoginDetails details);

    void onLoginSocialMedia(String token);

    void encryptToken(String token, Boolean isEncrypt);

  }
}
