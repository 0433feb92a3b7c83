/*
 * Pairs the profile presenter's actions with the screen callbacks it drives: the screen asks for
 * profile details or submits an update, and results come back through the screen methods below.
 */
package com.veltabex.thestarmobile.ui.profile.manageprofile;

import com.veltabex.thestarmobile.network.model.CountryCodesJson;
import com.veltabex.thestarmobile.network.model.manageprofile.ProfileResponse;
import com.veltabex.thestarmobile.network.model.manageprofile.UpdateProfile;

import gooogle.base.PresenterLifecycle;
import gooogle.base.BaseView;

public class ManageProfileContract {

	interface ManageProfileActions extends PresenterLifecycle {

		void getProfileDetails();

		void submitUpdateProfile(UpdateProfile modelUpdateProfile);
	}

	interface ManageProfileScreen extends BaseView<ManageProfileActions> {

		/**
		 * Called after an update goes through, just before the success dialog.
		 */
		void updateScreen();

		void showDialog(String title, String message);

		void setCountryCodes(CountryCodesJson countryCodes);

		void setProfileDetails(ProfileResponse profileDetails);
	}

}
