/*
 * Fetches and deletes the current user's login sessions through ApiCalls.ManageLogin and reports
 * the results to the view. start reads the token and email from the current user in the Realm, and
 * both requests send them. Each request shows loading and hides it in either callback; a failure
 * shows a connection error dialog. A fetch passes a 200 response with a body to setViewPager, and
 * a delete with status 200 asks the view to updateList, which fetches again. end closes the Realm.
 */
package com.veltabex.thestarmobile.ui.profile.managelogin;

import android.content.Context;

import com.veltabex.thestarmobile.network.model.ResponseBase;
import com.veltabex.thestarmobile.network.model.managelogin.PostManageLogin;

import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.migration.AppStore;

import io.realm.Realm;

public class ManageLoginPresenter implements ManageLoginContract.ManageLoginPresenterContract
{

	private ManageLoginContract.ManageLoginViewContract view;
	private String token, email;
	private Realm realm;
	private Context context;

	public ManageLoginPresenter(Context context, ManageLoginContract.ManageLoginViewContract view, Realm r)
	{
		this.view = view;
		this.realm = r;
		this.context = context;
		view.setPresenter(this);
	}

	@Override
	public void getManageLogin()
	{
		view.showLoading(true);
		ApiCalls.ManageLogin.postManageLogin(email, token, new ApiCallback<PostManageLogin>()
		{
			@Override
			public void onApiFailed(Exception e)
			{
				view.showLoading(false);
				view.showDialog("An Error has occurred.", "Server cannot be reach at the moment. Please try again later.");
			}

			@Override
			public void onApiSuccess(PostManageLogin response)
			{
				view.showLoading(false);
				// Both checks must pass; a 200 status without a body, or any other status, shows
				// the server's message.
				if(response.getResponse() != null && response.getStatus() == 200)
				{
					view.setViewPager(response);
				}
				else
				{
					view.showDialog("An Error has occurred", response.getMessage());
				}
			}
		});
	}

	@Override
	public void removeLoginSession(String loginSession)
	{
		view.showLoading(true);
		ApiCalls.ManageLogin.deleteManageLogin(email, token, loginSession, new ApiCallback<ResponseBase>()
		{
			@Override
			public void onApiFailed(Exception e)
			{
				view.showLoading(false);
				view.showDialog("An Error has occurred.", "Server cannot be reach at the moment. Please try again later.");
			}

			@Override
			public void onApiSuccess(ResponseBase response)
			{
				view.showLoading(false);
				// A null response only hides the loading bar and shows nothing else.
				if(response != null)
				{
					if(response.getStatus() == 200)
					{
						view.updateList();
					}
					else
					{
						view.showDialog("Error", response.getMessage());
					}
				}
			}
		});
	}

	@Override
	public void start()
	{
		// Requires a current user in the Realm; the values are read again on every start, so each
		// resume picks up the stored credentials.
		token = AppStore.UserStore.getCurrentUser(realm).getToken();
		email = AppStore.UserStore.getCurrentUser(realm).getEmail();
	}

	@Override
	public void end()
	{
		// Closes the Realm that the fragment passed in; start cannot read it after this.
		realm.close();
	}

	@Override
	public void pause()
	{

	}
}
