/*
 * Pairs the contact support screen with its presenter: the presenter hands the fetched country
 * code list to the screen through View2.setCountryCodes, and the screen starts and ends the
 * presenter through the lifecycle calls it inherits.
 */
package com.veltabex.thestarmobile.ui.profile.contactsupport;

import com.veltabex.thestarmobile.network.model.CountryCodesJson;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

public class ContactSupportContract {

    interface View2 extends BaseView<Presenter> {
        void setCountryCodes(CountryCodesJson result);
    }

    interface Presenter extends PresenterLifecycle {
    }
}
