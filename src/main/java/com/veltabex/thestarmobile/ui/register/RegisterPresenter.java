/*
 * Drives the register screen by issuing asynchronous API calls and turning each result into view
 * calls. Email registration takes two steps: getUserList checks whether the email already exists,
 * and only an empty result goes on to onRegister. Server error strings pass through
 * ValidationUtils.modifyErrorMsg with the Realm opened in start(), so start() must run before any
 * callback arrives; end() closes that Realm, and the error paths that use it check isClosed()
 * first.
 */
package com.veltabex.thestarmobile.ui.register;

import android.content.Context;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.CountryCodesJson;
import com.veltabex.thestarmobile.network.model.ResUser;
import com.veltabex.thestarmobile.network.model.sso.getuserlist.req.GetUserListDetails;
import com.veltabex.thestarmobile.network.model.sso.getuserlist.resp.GetUserListResponse;
import com.veltabex.thestarmobile.network.model.sso.register.req.RegDetails;
import com.veltabex.thestarmobile.network.model.sso.register.resp.RegisterResponse;
import com.veltabex.thestarmobile.network.model.sso.social.resp.EncryptTokenResponse;

import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.analytics.AppUtils;
import gooogle.analytics.ValidationUtils;
import gooogle.migration.AppStore;

import io.realm.Realm;

/**
 * Presenter for the register screen.
 */
public class RegisterPresenter implements RegisterContract.Presenter {

  /**
   * Set once in the constructor, which also hands this presenter to the view through setPresenter.
   */
  private RegisterContract.View2 view;
  /**
   * Opened in start() and closed in end(); callbacks use it to resolve error messages and to store
   * the signed-in user.
   */
  private Realm realm;
  private Context context;

  public RegisterPresenter(RegisterContract.View2 view, Context mContext) {
    this.view = view;
    this.context = mContext;
    view.setPresenter(this);
  }

  @Override
  public void start() {
    realm = Realm.getDefaultInstance();
  }

  @Override
  public void end() {
    // Guards against end() being called without a prior start(), while realm is still null.
    if (realm != null) {
      realm.close();
    }
  }

  @Override
  public void pause() {

  }

  /**
   * Does not show the loading indicator itself but hides it on every outcome; an empty result
   * hands details to onRegister, which shows it again.
   */
  @Override
  public void getUserList(String email, final RegDetails details) {


    ApiCalls.UserList.postGetUserListApi(new GetUserListDetails(email),
        new ApiCallback<GetUserListResponse>() {

          @Override
          public void onApiSuccess(GetUserListResponse response) {

            view.showLoading(false);
            // A server error takes priority over the body, and the message is shown only while the
            // Realm is still open, since modifyErrorMsg reads from it.
            if (response.getError() != null) {
              if (!realm.isClosed()) {
                view.showEmailErrorMessage(ValidationUtils.modifyErrorMsg(response.getError(), realm));
              }

            } else if (response.getBody().isEmpty()) {
              // An empty user list means the email is free, so registration starts.
              onRegister(details);
            } else {

              if (!realm.isClosed()) {
                // A non-empty list means the email is taken; a fixed server-style message goes
                // through modifyErrorMsg just like a real error.
                view.showEmailErrorMessage(ValidationUtils.modifyErrorMsg("[Bad Request] - Error on get user by email - Email exists in user pool", realm));
              }

            }
          }

          @Override
          public void onApiFailed(Exception e) {

            view.showLoading(false);
            view.showErrorMessage(context.getString(R.string.api_fail));
          }
        });
  }

  @Override
  public void onRegister(RegDetails details) {
    view.showLoading(true);
    ApiCalls.Register.postRegisterApi(details, new ApiCallback<RegisterResponse>() {
      @Override
      public void onApiSuccess(RegisterResponse response) {
        view.showLoading(false);
        if (response.getError()!= null){
          // Errors are routed by their text: "Invalid Email" lowercases to contain "email" and
          // goes to the email field, while "Password too short" becomes the general message.
          if (response.getError().toLowerCase().contains("email")) {
            if (!realm.isClosed()) {
              view.showEmailErrorMessage(ValidationUtils.modifyErrorMsg(response.getError(), realm));
            }
          } else  {
            if (!realm.isClosed()) {
              view.showErrorMessage(ValidationUtils.modifyErrorMsg(response.getError(), realm));
            }
          }
        }else {
          // Only an unconfirmed account leads to verification; a confirmed one gets no further
          // view call here.
          if (!response.getBody().isUserConfirmed()) {
            view.gotoVerification(false);
          }
        }
      }

      @Override public void onApiFailed(Exception e) {
        view.showLoading(false);
        view.showErrorMessage(context.getString(R.string.api_fail));
      }
    });

  }

  /**
   * Stores the encrypted text returned for accessToken through AppUtils; a null response is
   * ignored.
   */
  @Override public void encryptToken(String accessToken, final Boolean newSignIn) {
    ApiCalls.EncryptToken.postEncryptToken(accessToken, new ApiCallback<EncryptTokenResponse>() {
      @Override public void onApiSuccess(EncryptTokenResponse response) {
        if (response != null) {
          AppUtils.setUpdateAccessToken(response.getEncryptTxt(), context);
        }
      }

      @Override public void onApiFailed(Exception e) {
        view.showErrorMessage(context.getString(R.string.api_fail));
      }
    });
  }

  @Override
  public void getCountryCodes() {

    ApiCalls.getCountryCodes(new ApiCallback<CountryCodesJson>() {
      @Override
      public void onApiSuccess(CountryCodesJson response) {
        // The response is passed to the view as received.
        view.setCountryCode(response);
      }

      @Override
      public void onApiFailed(Exception e) {

      }
    });
  }

  @Override
  public void onRegisterSocialMedia(String type) {
    ApiCalls.getUserSSOApi(context, type, new ApiCallback<ResUser>() {
      @Override
      public void onApiSuccess(ResUser response) {
        view.showLoading(false);
        if (response != null) {
          // Status 200 logs the user in and opens the main screen; 201 also logs in but opens
          // profile update with the returned first and last names.
          switch (response.getStatus()) {
            case 200:
              view.showSuccess("Login success!");
              AppStore.UserStore.loginUser(realm, response.getResUserDetails());
              view.gotoMain();
              break;
            case 201:
              view.showSuccess("Login success!");
              AppStore.UserStore.loginUser(realm, response.getResUserDetails());
              view.gotoUpdateProfile(
                  response.getResUserDetails().getFirstName(), response.getResUserDetails().getLastName());
              break;

            default:
              // Error code 1002 has its server message shown in a dialog; any other failure shows
              // the generic api_fail string.
              if (response.getErrorCode() == 1002) {
                if (!realm.isClosed()) {
                  view.showErrorDialog(ValidationUtils.modifyErrorMsg(response.getMessage(), realm));
                }
              } else {
                view.showErrorMessage(context.getString(R.string.api_fail));
              }
              break;
          }
        } else {
          // A null response is treated the same as a failed call.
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
}
