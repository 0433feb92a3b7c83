/*
 * Drives the login screen. It switches between the email and mobile forms and checks the fields
 * locally before handing an email and password to the presenter. It starts Google or Facebook
 * sign-in through Amplify and passes the resulting access token to the presenter. It also carries
 * out the presenter's navigation callbacks. The presenter field is only assigned through
 * setPresenter, so the LoginPresenter created in onCreate must call it before presenter.start
 * runs. The returnToPrevious flag, read once at creation, decides whether success or skip finishes
 * with a result or opens the main screen.
 */
package com.veltabex.thestarmobile.ui.ssologin.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amplifyframework.auth.AuthProvider;
import com.amplifyframework.auth.result.AuthSignInResult;
import com.amplifyframework.core.Amplify;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.sso.getuserlist.resp.GetUserListBody;
import com.veltabex.thestarmobile.network.model.sso.login.req.LoginDetails;
import com.veltabex.thestarmobile.ui.forgotpassword.ForgotPasswordNeoActivity;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.main.tablet.MainTabletActivity;
import com.veltabex.thestarmobile.ui.register.RegisterActivity;
import com.veltabex.thestarmobile.ui.ssologin.SSOVerifyMobileActivity;
import com.veltabex.thestarmobile.ui.ssologin.accountselection.AccountSelectionActivity;
import com.veltabex.thestarmobile.ui.ssologin.confirmprofile.ConfirmProfileActivity;
import com.veltabex.thestarmobile.ui.ssologin.updateprofile.UpdateProfileActivity;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.ValidationUtils;

/**
 * Login by email and password, by mobile number (SMS code screen) or by a Google/Facebook token.
 * Started with "isReturnToPrev", a successful login closes this screen with RESULT_OK instead of
 * opening the main screen.
 */
public class LoginActivity extends AppCompatActivity implements LoginContract.View2 {

    /**
     * The key is read back in onCreate to prefill the email field.
     */
    private static final String EXTRA_EMAIL = "email";

    ScrollView svContent;
    Button btnSubmitLogin;
    Button btnEmail;
    Button btnMobile;
    Button btnForgotPassword;
    TextView tvRegisterButton;
    TextView errorEmail;
    TextView errorPassword;
    TextView tvCountryCode;
    EditText etEmail;
    EditText etPassword;
    EditText etMobileNumber;
    ImageView icGoogle;
    ImageView icFb;
    ImageView ivRevealPw;
    LinearLayout llmobile;
    TextView tvSkip;
    ProgressBar progressbar;
    TextView tvLandingMessage;

    private LoginContract.Presenter presenter;
    /**
     * Set from the isReturnToPrev extra. In ocSkip and goToMain it chooses between finishing with
     * a result and opening the main screen.
     */
    private boolean returnToPrevious = false;
    /**
     * True while the mobile-number form is shown; ocBtnSubmitLogin branches on it to pick which
     * fields to validate.
     */
    private boolean mobileLogin = false;
    /**
     * Flipped by ocRevealPw, where it picks both the eye icon and the password transformation.
     */
    private boolean passwordRevealed = false;
    /** Whether the current session came from a Google/Facebook token. */
    private boolean socialMediaLogin = false;

    /**
     * Opens login with the e-mail field filled in, e.g. after the account was verified.
     */
    public static void start(Context context, String email) {
        Intent starter = new Intent(context, LoginActivity.class);
        starter.putExtra(EXTRA_EMAIL, email);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in place when the window is built;
        // tablets keep whatever theme the activity already has.
        if (!AppUtils.isTablet(this)) {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_sso);
        // On tablets, a touch outside the window does not close the screen, and the window
        // background is made transparent.
        if (AppUtils.isTablet(this)) {
            setFinishOnTouchOutside(false);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        ButterKnife.bind(this);

        returnToPrevious = getIntent().getBooleanExtra("isReturnToPrev", false);
        String email = getIntent().getStringExtra(EXTRA_EMAIL);
        if (email != null) {
            etEmail.setText(email);
        }
        // The screen starts with the progress bar hidden and the email form shown, whatever the
        // layout's defaults are.
        showLoading(false);
        setLoginType(false);

        // Creating the presenter assigns the presenter field through setPresenter; without that,
        // the next line would dereference null.
        new LoginPresenter(this, this);
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is still null if onCreate never reached the presenter's creation.
        if (presenter != null) presenter.end();
    }

    /**
     * Shows either the email field or the mobile row with its number field and country code. It
     * also hides any email error so a stale message does not carry over when the user switches
     * forms.
     */
    private void setLoginType(boolean mobile) {
        mobileLogin = mobile;
        etEmail.setVisibility(mobile ? View.GONE : View.VISIBLE);
        llmobile.setVisibility(mobile ? View.VISIBLE : View.GONE);
        etMobileNumber.setVisibility(mobile ? View.VISIBLE : View.GONE);
        tvCountryCode.setVisibility(mobile ? View.VISIBLE : View.GONE);
        errorEmail.setVisibility(View.GONE);
    }

    public void ocBtnSubmitLogin() {
        // When offline, nothing is validated or sent; only a snackbar is shown.
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.makeSnackbar(svContent, R.string.no_internet_message, this, false);
            return;
        }
        if (mobileLogin) {
            String mobile = etMobileNumber.getText().toString().trim();
            // An empty or non-matching number only moves focus to the field, with no error text. A
            // valid number opens the SMS verification screen.
            if (mobile.isEmpty() || !mobile.matches(ValidationUtils.getMobileNoRegex())) {
                etMobileNumber.requestFocus();
                return;
            }
            startActivity(new Intent(this, SSOVerifyMobileActivity.class));
            return;
        }
        String email = etEmail.getText().toString().trim();
        String password = etPassword.getText().toString();
        // The email is trimmed but the password is not, so spaces in a password are kept. Only the
        // first failing check is reported, with email checked before password.
        if (email.isEmpty() || !email.matches(ValidationUtils.getEmailRegex())) {
            errorEmail.setText(R.string.sso_error_invalid_email);
            errorEmail.setVisibility(View.VISIBLE);
            etEmail.requestFocus();
        } else if (password.isEmpty()) {
            errorPassword.setText(R.string.password_invalid);
            errorPassword.setVisibility(View.VISIBLE);
            etPassword.requestFocus();
        } else {
            // The presenter is reached only once both fields pass.
            presenter.onLoginSubmit(new LoginDetails(email, password));
        }
    }

    public void ocBtnEmail() {
        setLoginType(false);
    }

    public void ocBtnMobile() {
        setLoginType(true);
    }

    public void ocBtnForgotPassword() {
        ForgotPasswordNeoActivity.start(this);
    }

    public void ocBtnRegister() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    public void otcEmail() {
        errorEmail.setVisibility(View.GONE);
    }

    public void otcPassword() {
        errorPassword.setVisibility(View.GONE);
    }

    public void ocIcGoogle() {
        AnalyticsTracker.trackSocialMediaLogin(this, "Google", getString(R.string.ga360_continue_with_google));
        // Failures from the web sign-in come back through the error callback and are posted to the
        // UI thread as the generic failure dialog.
        Amplify.Auth.signInWithSocialWebUI(AuthProvider.google(), this,
                this::onSocialSignInResult, error -> runOnUiThread(() -> showErrorDialog(getString(R.string.api_fail))));
    }

    public void ocIcFB() {
        AnalyticsTracker.trackSocialMediaLogin(this, "Facebook", getString(R.string.ga360_continue_with_fb));
        Amplify.Auth.signInWithSocialWebUI(AuthProvider.facebook(), this,
                this::onSocialSignInResult, error -> runOnUiThread(() -> showErrorDialog(getString(R.string.api_fail))));
    }

    /**
     * This is Amplify's result callback, and UI work here is posted with runOnUiThread because it
     * may not run on the main thread. A sign-in that is not complete returns silently, with no
     * dialog.
     */
    private void onSocialSignInResult(AuthSignInResult signInResult) {
        if (!signInResult.isSignInComplete()) {
            return;
        }
        try {
            // The token is fetched from AWSMobileClient once sign-in completes. Any exception
            // while fetching it or encrypting it is logged to Crashlytics and shown as the generic
            // failure dialog.
            String token = AWSMobileClient.getInstance().getTokens().getAccessToken().getTokenString();
            // encryptToken runs on the callback's thread before the social login call is posted to
            // the UI thread.
            presenter.encryptToken(token, true);
            runOnUiThread(() -> {
                showLoading(true);
                presenter.onLoginSocialMedia(token);
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            runOnUiThread(() -> showErrorDialog(getString(R.string.api_fail)));
        }
    }

    public void ocRevealPw() {
        // The selection is saved before the transformation changes and restored afterwards, so the
        // cursor stays where the user left it. A null transformation shows the password as plain
        // text.
        int start = etPassword.getSelectionStart();
        int end = etPassword.getSelectionEnd();
        passwordRevealed = !passwordRevealed;
        ivRevealPw.setImageResource(passwordRevealed ? R.drawable.ic_eye : R.drawable.ic_eye_slash);
        etPassword.setTransformationMethod(passwordRevealed ? null : new PasswordTransformationMethod());
        etPassword.setSelection(start, end);
    }

    public void ocSkip() {
        if (returnToPrevious) {
            // In return mode, skipping reports RESULT_CANCELED to the caller, while a successful
            // login in goToMain reports RESULT_OK.
            setResult(RESULT_CANCELED);
            finish();
        } else {
            openMain();
        }
    }

    private void openMain() {
        Intent intent = new Intent(this, AppUtils.isTablet(this) ? MainTabletActivity.class : MainActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back on the main screen
        // cannot return to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("isInApp", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading(boolean loading) {
        if (progressbar != null) progressbar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String message) {
        // Presenter error messages reuse the password error line under the fields.
        errorPassword.setText(message);
        errorPassword.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccess(String message) {
        // svContent is null-checked because the snackbar needs a parent view.
        if (svContent != null) AppUtils.makeSnackbar(svContent, message, this, false, false);
    }

    @Override
    public void showErrorDialog(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(R.string.oops);
        alertDialog.setMessage(message);
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Ok", (dialog, which) -> dialog.dismiss());
        // The dialog is not shown once the activity is finishing, so an error that arrives late
        // does not try to attach a window to it.
        if (!isFinishing()) alertDialog.show();
    }

    @Override
    public void goToMain() {
        if (returnToPrevious) {
            setResult(RESULT_OK);
            finish();
        } else {
            openMain();
        }
    }

    @Override
    public void gotoUpdateProfile(String firstname, String lastname, boolean isSocialLogin) {
        // Login is finished here, so Back from the profile update does not return to it.
        UpdateProfileActivity.start(this, firstname, lastname, isSocialLogin);
        finish();
    }

    @Override
    public void gotoMultipleAccount(String sIC) {
        Intent intent = new Intent(this, AccountSelectionActivity.class);
        // The sIC argument is passed under the "email" key. Login stays on the back stack, unlike
        // the update-profile path.
        intent.putExtra("email", sIC);
        startActivity(intent);
    }

    @Override
    public void goToConfirmProfile(String sIC, GetUserListBody getUserListBody) {
        // Loading is hidden before leaving; only getUserListBody is passed on, and sIC is not
        // used.
        showLoading(false);
        ConfirmProfileActivity.start(this, getUserListBody);
    }

    @Override
    public void saveSocialMediaLoginFlag(Boolean isSocialMedia) {
        socialMediaLogin = isSocialMedia;
    }
}
