/*
 * Fetches the accounts registered under an email and reports the outcome to the account-selection
 * view. The constructor hands itself to the view through setPresenter; start opens a Realm
 * instance and end closes it. getList posts the request, and its callback turns the response into
 * a loading change plus either an error message or the welcome line and the list.
 */
package com.veltabex.thestarmobile.ui.ssologin.accountselection;

import android.content.Context;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.sso.getuserlist.req.GetUserListDetails;
import com.veltabex.thestarmobile.network.model.sso.getuserlist.resp.GetUserListBody;
import com.veltabex.thestarmobile.network.model.sso.getuserlist.resp.GetUserListResponse;

import gooogle.analytics.ValidationUtils;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;

import io.realm.Realm;

public class AccountSelectionPresenter
        implements AccountSelectionContract.Presenter
{
    private AccountSelectionContract.View2 view;
    private Context context;
    private Realm realm;

    public AccountSelectionPresenter(AccountSelectionContract.View2 view, Context context)
    {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void start()
    {
        // Opened here and read in the success callback to rework error text, so getList's result
        // depends on start having run first.
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void pause()
    {

    }

    @Override
    public void end()
    {
        // Closes only an open instance; clearing the field also marks the presenter as ended for
        // the success callback.
        if (realm != null && !realm.isClosed())
        {
            realm.close();
        }
        realm = null;
    }

    @Override
    public void getList(String email)
    {
        view.showLoading(true);
        GetUserListDetails bodyDetails = new GetUserListDetails(email);

        ApiCalls.UserList.postGetUserListApi(bodyDetails, new ApiCallback<GetUserListResponse>()
        {
            @Override
            public void onApiSuccess(GetUserListResponse response)
            {
                // end() sets realm to null, so a response arriving after the screen is gone is
                // dropped before it reaches the view.
                if (realm == null)
                    return;
                view.showLoading(false);
                if (response.getError() != null)
                {
                    // Got error
                    view.showErrorMessage(ValidationUtils.modifyErrorMsg(response.getError(), realm));
                } else
                {
                    // The welcome name comes from the first account: for a body of [A, B], A's
                    // first name is shown and both rows are listed.
                    if (!response.getBody().isEmpty())
                    {
                        // Got success
                        view.updateWelcomeMessage(response.getBody().get(0).getFirst(), email);
                        view.updateList(response.getBody());
                    } else
                    {
                        // List is empty
                        view.showErrorMessage("List is empty");
                    }
                }
            }

            @Override
            public void onApiFailed(Exception e)
            {
                view.showLoading(false);
                view.showErrorMessage(context.getString(R.string.api_fail));
            }
        });
    }
}
