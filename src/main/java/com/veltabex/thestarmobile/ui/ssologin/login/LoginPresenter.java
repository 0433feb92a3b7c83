/*
 * Runs sign-in for the login screen by chaining asynchronous API calls and turning each outcome
 * into a view call or a Realm write. An email login goes to the login API. A migration error
 * detours through a user-list lookup and an account check, which lead to account selection or
 * profile confirmation, and an unconfirmed account opens verification. A returned token goes to
 * the SSO user lookup, which social login enters directly; that lookup stores the user, records
 * analytics and navigates. end() relies on start() having opened realm.
 */
package com.veltabex.thestarmobile.ui.ssologin.login;

import android.content.Context;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.ResUser;
import com.veltabex.thestarmobile.network.model.sso.accountverification.req.VerificationDetails;
import com.veltabex.thestarmobile.network.model.sso.accountverification.resp.VerificationResponse;
import com.veltabex.thestarmobile.network.model.sso.getuserlist.req.GetUserListDetails;
import com.veltabex.thestarmobile.network.model.sso.getuserlist.resp.GetUserListBody;
import com.veltabex.thestarmobile.network.model.sso.getuserlist.resp.GetUserListResponse;
import com.veltabex.thestarmobile.network.model.sso.login.req.LoginDetails;
import com.veltabex.thestarmobile.network.model.sso.login.resp.LoginResponse;
import com.veltabex.thestarmobile.network.model.sso.social.resp.EncryptTokenResponse;
import com.veltabex.thestarmobile.ui.verifyaccount.VerifyAccountActivity;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.ValidationUtils;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.migration.AppStore;

import io.realm.Realm;

import java.util.List;

/**
 * realm exists only between start() and end(). API callbacks that pass it to ValidationUtils or
 * AppStore do nothing if it has been closed by the time they arrive.
 */
public class LoginPresenter implements LoginContract.Presenter {

  private Context context;
  private Realm realm;
  private LoginContract.View2 view;

  public LoginPresenter(LoginContract.View2 view, Context context) {
    this.view = view;
    this.context = context;
    // The presenter hands itself to the view during construction, so the view has it right away.
    // view must be assigned before this call.
    this.view.setPresenter(this);
  }

  @Override
  public void start() {
    // Each start() opens a new default instance and records that the first launch has passed.
    realm = Realm.getDefaultInstance();
    AppStore.FirstLaunchStore.setFirstLaunch(realm, false);

  }

  @Override
  public void end() {
    // Requires an earlier start(), because realm is only assigned there.
    realm.close();
  }

  private boolean isRealmClosed() {
    // This is true both before the first start() and after end(), so callbacks return early in
    // either case.
    return realm == null || realm.isClosed();
  }

  @Override
  public void pause() {

  }

  @Override
  public void onLoginSubmit(LoginDetails details) {
    // Loading stays on across the chained calls that follow, and later branches turn it off as
    // they finish.
    view.showLoading(true);
    ApiCalls.Login.postLoginApi(details, new ApiCallback<LoginResponse>() {
      @Override
      public void onApiFailed(Exception error) {
        view.showLoading(false);
        view.showErrorMessage(context.getString(R.string.api_fail));
      }

      @Override
      public void onApiSuccess(LoginResponse resp) {
        // onApiFailed has no such check because it uses only the view and context.
        if (isRealmClosed()) return;
        // error is tested before the body, so a response carrying both is handled as an error. The
        // match is a substring test, so any error text containing UserMigration takes the
        // migration path.
        if (resp.getError() != null) {
          // Accounts that still need migration are resolved through the user list
          if (resp.getError().contains("UserMigration")) {
            fetchUserListForLogin(details);
          } else {
            view.showLoading(false);
            view.showErrorMessage(ValidationUtils.modifyErrorMsg(resp.getError(), realm));
          }
        } else if (resp.getBaseBody().getMessage() != null) {
          if (resp.getBaseBody().getMessage().contains("UNCONFIRMED")) {
            view.showLoading(false);
            VerifyAccountActivity.start(context, details.getEmail(), true);

          } else {
            view.showLoading(false);
            view.showErrorMessage(context.getString(R.string.api_fail));
          }
        } else {
          // Only a response with neither error nor message reaches this line. Its JWT is passed on
          // as a non-social login, and loading is still on until the SSO callback turns it off.
          loginWithSsoToken(resp.getBaseBody().getSignInUserSession().getAccessToken().getJwtToken(), false);
        }

      }
    });
  }

  @Override
  public void onLoginSocialMedia(String token) {
    // Social login skips the email and migration steps and starts at the SSO lookup; loading is
    // not switched on here.
    loginWithSsoToken(token, true);
  }

  /**
   * Shared by email and social login. socialLogin only decides the flag saved on the view and the
   * argument to gotoUpdateProfile.
   */
  private void loginWithSsoToken(String token, final boolean socialLogin) {
    ApiCalls.getUserSSOApi(context, token, new ApiCallback<ResUser>() {
      @Override
      public void onApiFailed(Exception error) {
        view.showLoading(false);
        view.showErrorMessage(context.getString(R.string.api_fail));
      }

      @Override
      public void onApiSuccess(ResUser result) {
        if (isRealmClosed()) return;
        view.showLoading(false);
        if (result != null) {
          // For example, status 200 stores the user and opens main, and 201 does the same storing
          // and tracking but opens profile completion. A status of 400 with errorCode 1002 shows
          // the server message in a dialog; any other case shows the generic failure.
          switch (result.getStatus()) {
            // 201 sends the user on to complete the profile
            case 201:
              view.showSuccess("Login success!");
              AppStore.UserStore.loginUser(realm, result.getResUserDetails());
              // A null provider is stored as Email, so email logins and responses without a
              // provider are recorded the same way.
              AppStore.UserStore.setLoginProvider(context, result.getResUserDetails().getProvider() != null ? result.getResUserDetails().getProvider() : "Email");
              trackLogin(result);
              view.saveSocialMediaLoginFlag(socialLogin);
              view.gotoUpdateProfile(result.getResUserDetails().getFirstName(), result.getResUserDetails().getLastName(), socialLogin);
              break;
            case 200:
              view.showSuccess("Login success!");
              AppStore.UserStore.loginUser(realm, result.getResUserDetails());
              AppStore.UserStore.setLoginProvider(context, result.getResUserDetails().getProvider() != null ? result.getResUserDetails().getProvider() : "Email");
              trackLogin(result);
              view.saveSocialMediaLoginFlag(socialLogin);
              view.goToMain();
              break;
            default:
              if (result.getErrorCode() == 1002) {
                view.showErrorDialog(ValidationUtils.modifyErrorMsg(result.getMessage(), realm));
              } else {
                view.showErrorMessage(context.getString(R.string.api_fail));
              }
              break;
          }

        } else {
          view.showErrorMessage(context.getString(R.string.api_fail));
        }
      }
    });
  }

  private void trackLogin(ResUser result) {
    // Sends two events: one keyed by the user's email, and one keyed by the login type from
    // AnalyticsTracker together with getCceUserId.
    AnalyticsTracker.trackLoginSuccess(context, result.getResUserDetails().getEmail());
    AnalyticsTracker.trackLoginSuccessGA360(context, AnalyticsTracker.getSocialMediaLoginType(), result.getResUserDetails().getCceUserId());
  }

  private void fetchUserListForLogin(final LoginDetails details) {
    // Looks up accounts by the submitted email only. The password stays in details for the later
    // verification call.
    ApiCalls.UserList.postGetUserListApi(new GetUserListDetails(details.getEmail()), new ApiCallback<GetUserListResponse>() {
      @Override
      public void onApiFailed(Exception error) {
        view.showLoading(false);
        view.showErrorMessage(context.getString(R.string.api_fail));
      }

      @Override
      public void onApiSuccess(GetUserListResponse resp) {
        if (isRealmClosed()) return;
        // Loading is switched off on every success path, including the one that goes on to
        // checkAccountVerification.
        view.showLoading(false);
        if (resp.getError() != null) {
          view.showErrorMessage(ValidationUtils.modifyErrorMsg(resp.getError(), realm));
        } else if (resp.getBody().isEmpty()) {
          // An empty list ends the flow with a registration prompt, so checkAccountVerification is
          // only reached with at least one entry.
          view.showErrorMessage("Sorry, your account does not exist. Please register.");
        } else {
          checkAccountVerification(details, resp.getBody());
        }
      }
    });
  }

  private void checkAccountVerification(final LoginDetails details, final List<GetUserListBody> body) {
    // Sends the submitted email and password again. The check passes only when the email is
    // non-null and the message is exactly "login success", compared case-sensitively.
    ApiCalls.AccountVerification.postAccountVerificationApi(new VerificationDetails("1", details.getEmail(),
        details.getPassword()), new ApiCallback<VerificationResponse>() {
      @Override
      public void onApiSuccess(VerificationResponse resp) {
        if (isRealmClosed()) return;
        if (resp.getError() != null) {
          view.showLoading(false);
          view.showErrorMessage(ValidationUtils.modifyErrorMsg(resp.getError(), realm));
        } else if (resp.getBaseBody().getEmail() != null
            && resp.getBaseBody().getMessage().equals("login success")) {
          // For example, two entries go to the multiple-account screen with just the email. One
          // entry goes to profile confirmation with that entry, unless the entry itself is null.
          if (body.size() > 1) {
            view.gotoMultipleAccount(details.getEmail());
          } else {
            if (body.get(0) != null) {
              view.goToConfirmProfile(details.getEmail(), body.get(0));
            } else {
              view.showErrorMessage("No Account Found");
            }
          }
        } else {
          view.showLoading(false);
          view.showErrorMessage(context.getString(R.string.api_fail));
        }
      }

      @Override
      public void onApiFailed(Exception error) {
        view.showLoading(false);
        view.showErrorMessage(context.getString(R.string.api_fail));
      }
    });
  }

  @Override
  public void encryptToken(String accessToken, Boolean isSocialMedia) {
    // Uses neither realm nor loading, so unlike the login calls it does not depend on start(). A
    // null response stores nothing.
    ApiCalls.EncryptToken.postEncryptToken(accessToken, new ApiCallback<EncryptTokenResponse>() {
      @Override
      public void onApiSuccess(EncryptTokenResponse resp) {
        if (resp != null) {
          AppUtils.setUpdateAccessToken(resp.getEncryptTxt(), context);
        }
      }

      @Override
      public void onApiFailed(Exception error) {
        view.showErrorMessage(context.getString(R.string.api_fail));
      }
    });
  }
}
