/*
 * Runs the SSO account-migration flow for the confirm-profile screen: it creates a migrated
 * account, updates the user record, then fetches the user with the new access token and stores
 * them as logged in. Each API call is started from the previous call's callback, so the steps run
 * strictly in that order. The presenter registers itself with the view on construction. It shares
 * one Realm, opened in start() and closed in end(), so start() must run before migrateUserSSO and
 * end() after the screen is done.
 */
package com.veltabex.thestarmobile.ui.ssologin.confirmprofile;

import android.content.Context;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.ResUser;
import com.veltabex.thestarmobile.network.model.sso.createaccountmigration.req.CreateAccountMigrationDetails;
import com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp.CreateAccountMigrationResponse;
import com.veltabex.thestarmobile.network.model.sso.getuserlist.resp.GetUserListBody;
import com.veltabex.thestarmobile.network.model.sso.updateuser.req.UpdateUserDetails;
import com.veltabex.thestarmobile.network.model.sso.updateuser.resp.UpdateUserResponse;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.ValidationUtils;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.migration.AppStore.UserStore;

import io.realm.Realm;

public class ConfirmProfilePresenter implements ConfirmProfileContract.Presenter {

    private ConfirmProfileContract.View2 view;
    private Context context;

    /**
     * Null until start() runs; the success callbacks and end() use it without a null check.
     */
    private Realm realm;

    public ConfirmProfilePresenter(ConfirmProfileContract.View2 view, Context context) {
        this.view = view;
        this.context = context;

        view.setPresenter(this);
    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void pause() {

    }

    @Override
    public void end() {
        // Once closed, the isClosed checks in the success callbacks drop any response that arrives
        // later.
        realm.close();
    }


    @Override
    public void migrateUserSSO(String password, GetUserListBody user, boolean allowNewsletter) {

        view.showLoading(true);

        CreateAccountMigrationDetails accountMigrationDetails = new CreateAccountMigrationDetails();
        accountMigrationDetails.setPassword(password);
        // Birthdate and latest-info are sent as empty strings, and the same getName() value fills
        // both the name and family-name fields.
        accountMigrationDetails.setBirthdate("");
        accountMigrationDetails.setName(user.getName());
        accountMigrationDetails.setFamilyName(user.getName());
        // The server expects the newsletter choice as the string "1" or "0", not a boolean.
        accountMigrationDetails.setAllowNewsletter(allowNewsletter ? "1" : "0");
        accountMigrationDetails.setAllowLatestInfo("");
        accountMigrationDetails.setEmail(user.getEmail());
        accountMigrationDetails.setMobilenumber(user.getPhone());

        ApiCalls.postCreateAccountMigrationApi(accountMigrationDetails,
                new ApiCallback<CreateAccountMigrationResponse>() {
                    @Override
                    public void onApiSuccess(CreateAccountMigrationResponse response) {
                        // Returns without touching the view if end() already closed the realm,
                        // since the error branch needs the realm to build its message.
                        if (realm.isClosed()) return;

                        if(response.getError() != null) {
                            view.showLoading(false);
                            view.showErrorMessage(ValidationUtils.modifyErrorMsg(response.getError(), realm));
                        } else {
                            // The access token of the newly created session is the credential for
                            // the update and fetch calls that follow.
                            String jwtToken = response.getBaseBody().getSignInUserSession().getAccessToken().getJwtToken();
                            updateUserThenLogin(user.getEmail(), jwtToken);
                        }
                    }

                    @Override
                    public void onApiFailed(Exception e) {
                        view.showLoading(false);
                        view.showErrorMessage(context.getString(R.string.api_fail));
                    }
                });
    }

    /**
     * Runs the update request and then always moves on to fetchUserAndLogin, whether the update
     * succeeds or fails.
     */
    private void updateUserThenLogin(String email, String jwtToken) {
        UpdateUserDetails userDetails = new UpdateUserDetails(email);
        ApiCalls.postUpdateUser(userDetails, new ApiCallback<UpdateUserResponse>() {
            @Override
            public void onApiSuccess(UpdateUserResponse response) {
                fetchUserAndLogin(jwtToken);
            }

            @Override
            public void onApiFailed(Exception e) {
                //even if update user details failed, it should still proceed with login using new account
                fetchUserAndLogin(jwtToken);
            }
        });
    }

    /**
     * Fetches the user with the new token and, on status 200 or 201, stores the user details in
     * Realm, records the login and navigates away.
     */
    private void fetchUserAndLogin(String jwtToken) {
        ApiCalls.getUserSSOApi(context, jwtToken, new ApiCallback<ResUser>() {
            @Override
            public void onApiSuccess(ResUser resUser) {
                if (realm.isClosed()) return;

                view.showLoading(false);
                if (resUser != null) {
                    int status = resUser.getStatus();
                    // Status 200 goes to the main screen; status 201 opens profile update,
                    // pre-filled with the returned first and last name.
                    switch (status) {
                        case 200:
                            view.showSuccess("Login success!");
                            UserStore.loginUser(realm, resUser.getResUserDetails());

                            trackLogin(resUser);

                            view.goToMain();
                            break;
                        case 201:
                            view.showSuccess("Login success!");
                            UserStore.loginUser(realm, resUser.getResUserDetails());

                            trackLogin(resUser);

                            view.gotoUpdateProfile(resUser.getResUserDetails().getFirstName(), resUser.getResUserDetails().getLastName(), false);
                            break;
                        default:
                            // Error code 1002 is shown as a dialog with the server message run
                            // through modifyErrorMsg; other statuses get the generic API failure
                            // text.
                            if (resUser.getErrorCode() == 1002){
                                view.showErrorDialog(ValidationUtils.modifyErrorMsg(resUser.getMessage(), realm));
                            } else {
                                view.showErrorMessage(context.getString(R.string.api_fail));
                            }
                            break;
                    }

                } else {
                    view.showErrorMessage(context.getString(R.string.api_fail));
                }
            }

            @Override
            public void onApiFailed(Exception e) {
                view.showLoading(false);
                view.showErrorMessage(context.getString(R.string.api_fail));
            }

        });
    }

    /**
     * Sends two login events: one keyed by the user's email and one by the CCE user id together
     * with the social login type.
     */
    private void trackLogin(ResUser resUser){
        AnalyticsTracker.trackLoginSuccess(context, resUser.getResUserDetails().getEmail());
        AnalyticsTracker.trackLoginSuccessGA360(context, AnalyticsTracker.getSocialMediaLoginType(), resUser.getResUserDetails().getCceUserId());
    }

}
