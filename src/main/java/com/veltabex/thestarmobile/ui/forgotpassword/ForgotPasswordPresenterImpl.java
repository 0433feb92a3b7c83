/*
 * Sends a forgot-password request for an email and routes the result to the view. A reply with no
 * error moves to verification. An error containing the user-not-found text triggers a
 * temporary-password request. Other errors are passed through ValidationUtils.modifyErrorMsg with
 * Realm. Realm is opened in start and closed in end, and each Realm-based error path checks
 * isClosed first, so a reply arriving after end shows nothing for that case. Context is used only
 * to look up strings.
 */
package com.veltabex.thestarmobile.ui.forgotpassword;

import android.content.Context;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.sso.forgotpassword.req.PasswordResetSSO;
import com.veltabex.thestarmobile.network.model.sso.forgotpassword.resp.ForgotPasswordResponse;
import com.veltabex.thestarmobile.network.model.sso.temporarypassword.req.TemporaryPasswordDetails;
import com.veltabex.thestarmobile.network.model.sso.temporarypassword.resp.TemporaryPasswordResponse;

import gooogle.analytics.ValidationUtils;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;

import io.realm.Realm;

public class ForgotPasswordPresenterImpl implements ForgotPasswordContract.ForgotPasswordPresenter {

  private ForgotPasswordContract.ForgotPasswordView view;
  private Realm realm;
  private Context context;

  /**
   * Registers with the view but opens nothing; start must run before any reply that reads realm.
   */
  public ForgotPasswordPresenterImpl(ForgotPasswordContract.ForgotPasswordView view, Context context) {
    this.view = view;
    this.context = context;
    this.view.setPresenter(this);
  }

  /**
   * Only called for a non-null error, so the contains check cannot fail on null.
   */
  private void requestTemporaryPassword(ForgotPasswordResponse forgotPasswordResponse, String email) {
    // An unknown account falls back to requesting a temporary password
    if (forgotPasswordResponse.getError().contains("[Bad Request] - User not found.")) {
      TemporaryPasswordDetails temporaryPasswordDetails = new TemporaryPasswordDetails(email);
      ApiCalls.TemporaryPassword
          .postTemporaryPassword(temporaryPasswordDetails, new ApiCallback<TemporaryPasswordResponse>() {
            @Override
            public void onApiFailed(Exception e) {
              view.showLoading(false);
              view.showErrorMessage(context.getResources().getString(R.string.api_fail));
            }

            @Override
            public void onApiSuccess(TemporaryPasswordResponse temporaryPasswordResponse) {
              view.showLoading(false);
              // A returned error takes priority over the status code.
              if(temporaryPasswordResponse.getError() != null ) {
                if (!realm.isClosed()) {
                  String message = ValidationUtils
                          .modifyErrorMsg(temporaryPasswordResponse.getError(), realm);
                  view.showErrorMessage(message);
                }
              } else if(temporaryPasswordResponse.getStatus() == 200) {
                view.showSuccess(context.getString(R.string.sso_temp_pw_msg));
              } else if(temporaryPasswordResponse.getStatus() == 400 || temporaryPasswordResponse.getStatus() == 401) {
                view.showErrorMessage("Unable to reset password. Please try again.");
              } else if(temporaryPasswordResponse.getStatus() == 402) {
                view.showErrorMessage("Sorry, your account does not exist. Please register.");
              }
            }
          });
    } else if (!realm.isClosed()) {
      String message = ValidationUtils
              .modifyErrorMsg(forgotPasswordResponse.getError(), realm);
      view.showErrorMessage(message);
    }
  }

  @Override
  public void onSubmitEmail(String emailString) {
    // Loading is shown before the call, and every reply path hides it.
    view.showLoading(true);
    PasswordResetSSO passwordReset = new PasswordResetSSO(emailString);

    ApiCalls.ForgotPassword.postForgotPassword(passwordReset, new ApiCallback<ForgotPasswordResponse>() {
      @Override
      public void onApiFailed(Exception e) {
        view.showLoading(false);
        view.showErrorMessage(context.getResources().getString(R.string.api_fail));
      }

      @Override
      public void onApiSuccess(ForgotPasswordResponse forgotPasswordResponse) {
        view.showLoading(false);
        if(forgotPasswordResponse.getError() != null) {
          requestTemporaryPassword(forgotPasswordResponse, emailString);
        } else {
          // No error means the reset was accepted, so the view opens verification with the entered
          // email.
          view.gotoVerification();
        }
      }
    });



  }

  @Override
  public void start() {
    // Opened here instead of in the constructor, so it matches the close in end.
    this.realm = Realm.getDefaultInstance();
  }

  @Override
  public void pause() {

  }

  @Override
  public void end() {
    // Called from the activity's onDestroy; replies after this are guarded by the isClosed checks
    // above.
    realm.close();
  }
}
