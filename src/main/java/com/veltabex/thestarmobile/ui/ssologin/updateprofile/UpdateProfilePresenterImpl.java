/*
 * Backs the update-profile screen with a Realm instance and network calls. The constructor
 * registers itself with the view; start opens the default Realm, which onUpdate, getEmail and
 * logoutUser read and end closes, so start must come first and end last. onUpdate builds the
 * request from the stored user plus the form values, and the shared profileUpdated flag records
 * success so end logs the user out only when no update has succeeded.
 */
package com.veltabex.thestarmobile.ui.ssologin.updateprofile;

import android.content.Context;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.CountryCodesJson;
import com.veltabex.thestarmobile.network.model.sso.updateprofile.req.UpdateUserProfileDetails;
import com.veltabex.thestarmobile.network.model.sso.updateprofile.resp.UpdateUserProfileResponse;

import gooogle.analytics.AnalyticsTracker;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.migration.AppStore.UserStore;

import io.realm.Realm;

public class UpdateProfilePresenterImpl implements UpdateProfileContract.UpdateProfilePresenter {

    private UpdateProfileContract.UpdateProfileView view;
    private Realm realm;
    private Context context;
    /**
     * profileUpdated is written by the API callbacks and read by end; fromSocialMedia only chooses
     * the login type sent to analytics.
     */
    private boolean profileUpdated = false, fromSocialMedia;

    public UpdateProfilePresenterImpl(Context context, UpdateProfileContract.UpdateProfileView view,boolean
                                              fromSocialMedia) {
        this.context = context;
        this.view = view;
        this.fromSocialMedia = fromSocialMedia;
        // Handing itself to the view here is how the activity gets its presenter.
        view.setPresenter(this);
    }

    @Override
    public void end() {
        try {
            // A user who leaves without a successful update is logged out; exceptions from logout
            // are ignored so the Realm still closes.
            if(!profileUpdated) {
                logoutUser();
            }
        }catch (Exception e){

        }

        // Needs start to have run, since realm is assigned only there.
        realm.close();
    }

    @Override
    public void onUpdate(String firstName, String lastName, String countryCode, String mobileNumber,
                         boolean subscribeLatestNews) {
        // Token, email and user id come from the stored current user, not from the form; the email
        // field on screen is not sent.
        String id = UserStore.getCurrentUser(realm).getToken();
        String email = UserStore.getCurrentUser(realm).getEmail();
        String cceUserId = UserStore.getCurrentUser(realm).getCceUserId();
        UpdateUserProfileDetails updateUserProfileDetails = new UpdateUserProfileDetails(id,email,firstName,
                lastName,countryCode,mobileNumber,subscribeLatestNews);
        view.showLoading(true);

                ApiCalls.postUpdateProfile(updateUserProfileDetails,
                        new ApiCallback<UpdateUserProfileResponse>() {
                            @Override
                            public void onApiSuccess(UpdateUserProfileResponse model) {
                                view.showLoading(false);
                                // A response carrying an error string counts as failure even
                                // though the call itself succeeded.
                                if (model.getError()!= null) {
                                    profileUpdated = false;
                                    //Error occurs
                                    view.showErrorMessage(model.getError());
                                } else {
                                    // Set before gotoMain finishes the activity, so the end call
                                    // from onDestroy sees the success and skips logout.
                                    profileUpdated = true;
                                    String CCEUserID = cceUserId;
                                    // The sign-up type is the social-media login type when the
                                    // screen was opened after a social login, otherwise "Email".
                                    AnalyticsTracker.trackSignUpSuccessGA360(context,fromSocialMedia?
                                            AnalyticsTracker.getSocialMediaLoginType():"Email",CCEUserID);
                                    AnalyticsTracker.trackUpdateProfileNetcore(context,updateUserProfileDetails);
                                    view.gotoMain();
                                }
                            }

                            @Override
                            public void onApiFailed(Exception e) {
                                profileUpdated = false;
                                view.showLoading(false);
                                // Any transport failure shows the generic api_fail string rather
                                // than the exception text.
                                view.showErrorMessage(context.getString(R.string.api_fail));
                            }
                        });

    }

    @Override
    public void getCountryCodes() {
       ApiCalls.getCountryCodes(new ApiCallback<CountryCodesJson>() {
            @Override
            public void onApiSuccess(CountryCodesJson countryCodesJson) {
                view.setCountryCode(countryCodesJson);
            }

            // Failure is ignored, so the code picker simply does not open.
            @Override
            public void onApiFailed(Exception e) {

            }
        });
    }

    @Override
    public String getEmail() {
        try {
            // Any exception from the read yields an empty string, which the activity then puts in
            // the email field.
            return UserStore.getCurrentUser(realm).getEmail();
        }catch (Exception e){
            return "";
        }
    }

    @Override
    public void logoutUser() {
        UserStore.logoutUser(realm);
    }


    @Override
    public void pause() {

    }

    @Override
    public void start() {
        // Opens the default Realm on the calling thread; every later Realm use in this class
        // depends on this call.
        realm = Realm.getDefaultInstance();
    }
}
