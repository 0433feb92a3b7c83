/*
 * Sends resend and verify requests through ApiCalls and turns each outcome into calls on the view.
 * Both requests follow the same path: show loading, post the request, hide loading in either
 * callback, then show an error or the success result. A Realm instance, opened in start and closed
 * in end, is needed to turn server errors into display text through ValidationUtils. A successful
 * verification is reported to analytics before the view moves on to login.
 */
package com.veltabex.thestarmobile.ui.verifyaccount;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.RegistrationDetails;
import com.veltabex.thestarmobile.network.model.sso.registerverification.req.RegisterVerificationDetails;
import com.veltabex.thestarmobile.network.model.sso.registerverification.resp.RegisterVerificationResponse;
import com.veltabex.thestarmobile.network.model.sso.resendverification.req.ResendDetails;
import com.veltabex.thestarmobile.network.model.sso.resendverification.resp.ResendVerificationResponse;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.ValidationUtils;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;

import io.realm.Realm;

public class VerifyAccountPresenterImpl implements VerifyAccountContract.VerifyAccountPresenter {

    private Context context;
    /**
     * Null until start runs; start opens a new instance each time and end closes it.
     */
    private Realm realm;
    private VerifyAccountContract.VerifyAccountView view;


    public VerifyAccountPresenterImpl(VerifyAccountContract.VerifyAccountView view,
                                      Context context) {
        this.view = view;
        this.context = context;
        // Registers itself with the view, so the view's presenter field points at this instance.
        view.setPresenter(this);
    }

    private void trackRegistration(RegisterVerificationResponse resp) {
        // Netcore Registration Event
        try {
            // Generate tracking data
            String email = resp.getBody().getUserInfo().getEmail();
            String firstName = resp.getBody().getUserInfo().getName();
            String lastName = resp.getBody().getUserInfo().getFamilyName();
            String mobileNo = resp.getBody().getUserInfo().getMobileNumber();
            RegistrationDetails regisDetails = new RegistrationDetails(email, firstName, lastName, mobileNo);
            AnalyticsTracker.trackRegistrationNetcore(context, regisDetails);
        } catch (Exception e) {
            // Any failure while reading the nested response fields is recorded and swallowed, so
            // the GA events below are still sent.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // GA Sign Up Success Event
        AnalyticsTracker.trackSignUpSuccessGA360(context, "Email", "");

        // GA Register Success Event
        AnalyticsTracker.trackRegisterSuccess(context);
    }

    @Override
    public void end() {
        // Covers the case where end runs before start has opened a Realm.
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onResend(String email) {
        view.showLoading(true);
        ResendDetails details = new ResendDetails(email);
        ApiCalls.postResendVerificationCodeApi(details, new ApiCallback<ResendVerificationResponse>() {
            @Override
            public void onApiFailed(Exception exception) {
                view.showLoading(false);
                view.showErrorMessage(context.getString(R.string.api_fail));
            }

            @Override
            public void onApiSuccess(ResendVerificationResponse response) {
                view.showLoading(false);
                // A response can arrive without a transport failure and still carry an error
                // object; that case is shown as an error, not as a success.
                if (response.getError() != null) {
                    // When the Realm is already closed, no message is shown and only the loading
                    // indicator is cleared.
                    if (!realm.isClosed()) {
                        view.showErrorMessage(ValidationUtils.modifyErrorMsg(response.getError(), realm));
                    }
                } else {
                    view.showSuccessMsg(context.getString(R.string.sso_resend_verification_registration_email_popup));
                }
            }
        });
    }

    @Override
    public void onSubmitVerification(String code, String email) {
        view.showLoading(true);
        // The email comes first and the code second here, the reverse of this method's parameters.
        RegisterVerificationDetails details = new RegisterVerificationDetails(email, code);
        ApiCalls.postRegisterVerificationApi(details, new ApiCallback<RegisterVerificationResponse>() {
            @Override
            public void onApiFailed(Exception exception) {
                view.showLoading(false);
                view.showErrorMessage(context.getString(R.string.api_fail));
            }

            @Override
            public void onApiSuccess(RegisterVerificationResponse response) {
                view.showLoading(false);
                if (response.getError() != null) {
                    if (!realm.isClosed()) {
                        view.showErrorMessage(ValidationUtils.modifyErrorMsg(response.getError(), realm));
                    }
                } else {
                    // Only an error-free response counts as verified: tracking runs first, then
                    // the view is sent to login with the same email that was submitted.
                    trackRegistration(response);
                    view.gotoLogin(email);
                }
            }
        });

    }

    @Override
    public void pause() {
        //Empty
    }

    @Override
    public void start() {
        // Called from the activity's onResume.
        realm = Realm.getDefaultInstance();
    }
}
