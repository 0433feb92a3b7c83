/*
 * Carries out the reset-code confirmation and code-resend requests for the verification view. Both
 * requests follow one path: show loading, post through ApiCalls.ForgotPassword, then hide loading
 * in the callback. After that the callback passes the view either an error (the API failure text
 * or the response's error) or success. Error text from a response is rewritten by
 * ValidationUtils.modifyErrorMsg using the Realm instance that start opens and end closes, so
 * start must run before any response arrives.
 */
package com.veltabex.thestarmobile.ui.forgotpassword.forgotpasswordverification;

import android.content.Context;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.PasswordResetVerification;
import com.veltabex.thestarmobile.network.model.sso.forgotpassword.req.PasswordResetSSO;
import com.veltabex.thestarmobile.network.model.sso.forgotpassword.resp.ForgotPasswordResponse;

import gooogle.analytics.ValidationUtils;

import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;

import io.realm.Realm;

public class ForgotPasswordVerificationPresenterImpl implements ForgotPasswordVerificationContract.ForgotPasswordVerificationPresenter {
    private Realm realm;
    private ForgotPasswordVerificationContract.ForgotPasswordVerificationView view;
    private Context context;

    public ForgotPasswordVerificationPresenterImpl(ForgotPasswordVerificationContract.ForgotPasswordVerificationView view, Context context) {
        this.view = view;
        this.context = context;
        // Registers with the view during construction, so the caller gets its presenter reference
        // without assigning it.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void pause() {
        // empty
    }

    @Override
    public void end() {
        // Requires start to have run, since realm is only set there.
        realm.close();
    }

    @Override
    public void onConfirmResetPassword(String email, String resetCode, String password) {
        view.showLoading(true);

        PasswordResetVerification verification = new PasswordResetVerification(email, resetCode, password);

        // The callback runs after the request completes and can arrive after end has run, which is
        // why the isClosed check below exists.
        ApiCalls.ForgotPassword.postForgotPasswordConfirm(verification, new ApiCallback<ForgotPasswordResponse>() {
            @Override
            public void onApiFailed(Exception e) {
                view.showLoading(false);
                view.showErrorMessage(context.getResources().getString(R.string.api_fail));
            }

            @Override
            public void onApiSuccess(ForgotPasswordResponse response) {
                view.showLoading(false);

                // A response with a non-null error counts as a failure even though the call itself
                // succeeded. Its message is dropped entirely once the Realm is closed.
                if (response.getError() != null) {
                    if (!realm.isClosed()) {
                        view.showErrorMessage(ValidationUtils.modifyErrorMsg(response.getError(), realm));
                    }
                } else {
                    // Only this path opens the success screen.
                    view.gotoSuccess();
                }
            }
        });
    }

    @Override
    public void onResendEmail(String email) {
        view.showLoading(true);

        PasswordResetSSO resendEmail = new PasswordResetSSO(email);

        ApiCalls.ForgotPassword.postForgotPasswordResend(resendEmail, new ApiCallback<ForgotPasswordResponse>() {
            @Override
            public void onApiFailed(Exception e) {
                view.showLoading(false);
                view.showErrorMessage(context.getResources().getString(R.string.api_fail));
            }

            @Override
            public void onApiSuccess(ForgotPasswordResponse response) {
                view.showLoading(false);

                // Same error handling as the confirmation; without an error, the view shows the
                // resend dialog with a message from a string resource.
                if (response.getError() != null) {
                    if (!realm.isClosed()) {
                        view.showErrorMessage(ValidationUtils.modifyErrorMsg(response.getError(), realm));
                    }
                } else {
                    view.showSuccess(context.getString(R.string.sso_resend_password_email_popup));
                }
            }
        });
    }
}
