package com.veltabex.thestarmobile.ui.ssologin.confirmprofile;

import com.veltabex.thestarmobile.network.model.sso.getuserlist.resp.GetUserListBody;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

/**
 * Pairs the password-confirmation presenter with its view.
 */
public interface ConfirmProfileContract
{
    public interface Presenter
            extends PresenterLifecycle
    {
        /**
         * Migrates the account in body using password. isNewsLetter carries the newsletter
         * checkbox state.
         */
        void migrateUserSSO(String password, GetUserListBody body, boolean isNewsLetter);
    }

    public interface View2
            extends BaseView<Presenter>
    {
        void goToMain();

        /**
         * Opens profile update with the given names and whether the account came from a social
         * sign-in.
         */
        void gotoUpdateProfile(String firstName, String lastName, boolean isFromSocialMedia);

        void showErrorDialog(String message);

        void showSuccess(String message);
    }
}
