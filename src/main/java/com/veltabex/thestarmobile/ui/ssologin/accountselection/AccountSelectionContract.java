/*
 * Pairs the account-selection presenter, which fetches the accounts for an email, with the view
 * that shows that list and a welcome line built from a name and the email.
 */
package com.veltabex.thestarmobile.ui.ssologin.accountselection;

import com.veltabex.thestarmobile.network.model.sso.getuserlist.resp.GetUserListBody;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import java.util.List;

public interface AccountSelectionContract
{
    public interface Presenter
            extends PresenterLifecycle
    {
        void getList(String email);
    }

    public interface View2
            extends BaseView<Presenter>
    {
        void updateList(List<GetUserListBody> list);

        void updateWelcomeMessage(String name, String email);
    }
}
