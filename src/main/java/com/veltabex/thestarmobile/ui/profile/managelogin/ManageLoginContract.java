/*
 * Declares the two halves of the login-session screen: a presenter that fetches sessions or
 * removes one by its session string, and a view that shows the result, dialogs or a refresh
 * request.
 */
package com.veltabex.thestarmobile.ui.profile.managelogin;

import com.veltabex.thestarmobile.network.model.managelogin.PostManageLogin;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

public class ManageLoginContract
{
	interface ManageLoginViewContract extends BaseView<ManageLoginPresenterContract>
	{
		void setViewPager(PostManageLogin response);
		void showDialog(String title, String message);
		void updateList();
	}

	interface ManageLoginPresenterContract extends PresenterLifecycle
	{
		void getManageLogin();
		void removeLoginSession(String loginSession);
	}
}
