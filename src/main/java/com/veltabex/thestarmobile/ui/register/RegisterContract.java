/*
 * Declares both sides of the register screen: a view that the presenter drives with loading,
 * error, navigation and country-code calls, and a presenter offering registration, social sign-in,
 * token and user-lookup requests plus the lifecycle methods of PresenterLifecycle.
 */
package com.veltabex.thestarmobile.ui.register;

import com.veltabex.thestarmobile.network.model.CountryCodesJson;
import com.veltabex.thestarmobile.network.model.sso.register.req.RegDetails;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

public interface RegisterContract {
  interface View2 extends BaseView<Presenter> {

    void showSuccess(String loginSuccess);

    void gotoMain();

    void showEmailErrorMessage(String s);

    /**
     * Receives one validity flag per form field, in the order email, password, first name, last
     * name and mobile number.
     */
    void enableRegister(boolean validateEmail, boolean validatePassword, boolean validateFirstname, boolean validateLastname,
        boolean validateMobileNumber);

    @Override
    void showLoading(boolean loading);

    void gotoVerification(boolean b);

    void showErrorDialog(String errorMsg);

    void setCountryCode(CountryCodesJson countryCode);

    void gotoUpdateProfile(String firstName, String lastName);
  }

  interface Presenter extends PresenterLifecycle {

    void onRegister(RegDetails details);

    void encryptToken(String accessToken, Boolean newSignIn);

    void getCountryCodes();

    void onRegisterSocialMedia(String type);

    void getUserList(String email, RegDetails regDetails);
  }
}
