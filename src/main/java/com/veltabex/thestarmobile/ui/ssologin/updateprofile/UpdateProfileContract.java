/*
 * Pairs the view the activity implements with the presenter that drives it: the view receives
 * navigation, messages and country codes, while the presenter handles submission, code lookup,
 * stored email, logout and its lifecycle calls.
 */
package com.veltabex.thestarmobile.ui.ssologin.updateprofile;

import com.veltabex.thestarmobile.network.model.CountryCodesJson;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

public interface UpdateProfileContract {
    interface UpdateProfileView extends BaseView<UpdateProfilePresenter>{

        void gotoMain();

        void showSuccess(String s);

        void setCountryCode(CountryCodesJson countryCodesJson);
    }

    interface UpdateProfilePresenter extends PresenterLifecycle{
        void onUpdate(String firstName, String lastName, String countryCode, String mobileNumber, boolean
                subscribeLatestNews);

        void getCountryCodes();

        String getEmail();

        void logoutUser();
    }
}
