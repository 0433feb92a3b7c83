/*
 * Runs the sign-up screen, where a user registers with email, password, names and mobile number or
 * signs up through a Facebook or Google web sign-in. Text watchers re-validate each field on every
 * edit into five boolean flags, and the register button is enabled only while all of them are
 * true. Work such as fetching country codes, checking users, encrypting tokens and registering is
 * passed to a RegisterContract.Presenter, which reports back through the View2 callbacks that show
 * errors, loading state and success, or move on to the main, verification or profile screens.
 * Social sign-up reads the access token, hands it to the presenter, and registers after a fixed
 * two-second delay.
 */
package com.veltabex.thestarmobile.ui.register;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amplifyframework.auth.AuthException;
import com.amplifyframework.auth.AuthProvider;
import com.amplifyframework.auth.result.AuthSignInResult;
import com.amplifyframework.core.Amplify;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.CountryCode;
import com.veltabex.thestarmobile.network.model.CountryCodesJson;
import com.veltabex.thestarmobile.network.model.sso.register.req.RegDetails;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.main.tablet.MainTabletActivity;
import com.veltabex.thestarmobile.ui.ssologin.updateprofile.UpdateProfileActivity;
import com.veltabex.thestarmobile.ui.verifyaccount.VerifyAccountActivity;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.ValidationUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.customtabs.CustomTabsHelper;
import gooogle.customtabs.CustomTabsOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends AppCompatActivity implements RegisterContract.View2 {

    /**
     * Key of the string extra that onActivityResult reads as the access token when the result has
     * request code 69.
     */
    public static final String SSO_ACCESS_TOKEN = "SSO_ACCESS_TOKEN";
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.tvErrorEmail)
    TextView tvErrorEmail;
    @BindView(R.id.tvErrorPassword)
    TextView tvErrorPassword;

    /**
     * Starts false to match the masked password field; ocRevealPw flips it on each tap.
     */
    private boolean passwordRevealed = false;
    @BindView(R.id.ivRevealPw)
    ImageView ivRevealPw;
    @BindView(R.id.btnRegister)
    AppCompatButton btnRegister;
    @BindView(R.id.etFirstName)
    EditText etFirstName;
    @BindView(R.id.etLastName)
    EditText etLastName;
    /**
     * Each flag is set only by its field's text watcher and starts false, so the register button
     * stays disabled until every field has been edited to a valid value.
     */
    private boolean emailValid = false;
    private boolean passwordValid = false;
    private boolean firstNameValid = false;
    private boolean lastNameValid = false;
    private boolean mobileNoValid = false;

    @BindView(R.id.tvHeader)
    TextView tvHeader;

    @BindView(R.id.svContent)
    ScrollView svContent;
    @BindView(R.id.tvErrorFirstname)
    TextView tvErrorFirstname;
    @BindView(R.id.tvErrorLastname)
    TextView tvErrorLastname;
    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    @BindView(R.id.etMobileNumber)
    EditText etMobileNumber;
    @BindView(R.id.tvErrorMobileNo)
    TextView tvErrorMobileNo;
    @BindView(R.id.tvDisclaimer)
    TextView tvDisclaimer;
    @BindView(R.id.cbNotifyLatestNews)
    CheckBox cbNotifyLatestNews;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Only created in the request code 69 branch of onActivityResult; showLoading(false) and
     * showSuccess check it for null before dismissing it.
     */
    private ProgressDialog progressDialog;

    /**
     * Assigned only in setPresenter, so it is null until the presenter built in onCreate has
     * called that method.
     */
    RegisterContract.Presenter presenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, RegisterActivity.class);
        context.startActivity(starter);
    }

    @OnClick(R.id.tvwBack)
    void ocBack() {
        onBackPressed();
    }

    @OnClick(R.id.tvCountryCode)
    void ocCountryCode() {
        // The presenter loads the codes; setCountryCode is the callback that turns a
        // CountryCodesJson into a picker dialog.
        presenter.getCountryCodes();
    }

    private void signInWithSocialProvider(String providerType) {
        // Only the exact strings "Facebook" and "Google" start a sign-in; any other value returns
        // without doing anything.
        if (providerType.equals("Facebook")) {
            Amplify.Auth.signInWithSocialWebUI(
                    AuthProvider.facebook(),
                    this,
                    this::onFacebookSignInResult,
                    this::onFacebookSignInError
            );
        }

        if (providerType.equals("Google")) {
            Amplify.Auth.signInWithSocialWebUI(
                    AuthProvider.google(),
                    this,
                    this::onGoogleSignInResult,
                    this::onGoogleSignInError
            );
        }
    }


    private void onFacebookSignInError(AuthException error) {
        // runOnUiThread makes sure the dialog is built on the main thread, whatever thread the
        // Amplify error callback arrives on.
        runOnUiThread(() -> showErrorDialog(getApplicationContext().getString(R.string.api_fail)));
    }

    private void onGoogleSignInError(AuthException error) {
        runOnUiThread(() -> showErrorDialog(getApplicationContext().getString(R.string.api_fail)));
    }

    private void onFacebookSignInResult(AuthSignInResult signInResult) {
        // An incomplete sign-in is ignored without a message; only a complete one goes on to
        // registration.
        if (signInResult.isSignInComplete()) {
            registerSocialMediaToken();
        }
    }


    private void onGoogleSignInResult(AuthSignInResult signInResult) {
        if (signInResult.isSignInComplete()) {
            registerSocialMediaToken();
        }
    }

    private void registerSocialMediaToken() {
        try {
            // Any failure in this chain, such as missing tokens, goes to the catch block below
            // instead of registering.
            String token = AWSMobileClient.getInstance().getTokens().getAccessToken().getTokenString();
            presenter.encryptToken(token, true);

            // Register with the stored access token after a short delay
            new Timer()
                    .schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // This runs on the Timer's background thread, so the presenter's
                            // register call is made off the main thread. It reads whatever token
                            // AppUtils holds two seconds after encryptToken, not the raw token
                            // fetched above.
                            registerSocialMedia(AppUtils.getAccessToken(getApplicationContext()));
                        }
                    }, 2000);

        } catch (Exception e) {
            // Token lookup failures are recorded to Crashlytics and shown as an error dialog. No
            // registration is attempted.
            FirebaseCrashlytics.getInstance().recordException(e);
            runOnUiThread(() -> showErrorDialog(getApplicationContext().getString(R.string.api_fail)));
        }
    }

    private void registerSocialMedia(String token) {
        presenter.onRegisterSocialMedia(token);
    }

    @OnClick(R.id.btnRegister)
    void ocRegister() {
        // Normally redundant with the disabled button, this check keeps a stray click from
        // submitting invalid fields.
        if (emailValid && passwordValid && firstNameValid && lastNameValid && mobileNoValid) {
            // Joins the country code text and the trimmed number with a hyphen; for example "+60"
            // and " 123456 " give "+60-123456". Email, password and names are passed as typed, and
            // only the mobile value is trimmed.
            String mobile = tvCountryCode.getText().toString() + "-" + etMobileNumber.getText().toString().trim();
            RegDetails regDetails = new RegDetails(
                    this.etEmail.getText().toString(),
                    this.etPassword.getText().toString(),
                    this.etFirstName.getText().toString(),
                    this.etLastName.getText().toString(),
                    mobile.trim(),
                    this.cbNotifyLatestNews.isChecked()
            );
            // The presenter receives the email on its own as well as inside regDetails.
            presenter.getUserList(this.etEmail.getText().toString(), regDetails);
        }
    }

    @OnClick(R.id.btnRegisterFb)
    void ocRegisterFb() {
        AnalyticsTracker.trackSocialMediaLogin(this, "Facebook", getString(R.string.ga360_continue_with_fb));
        signInWithSocialProvider("Facebook");
    }


    @OnClick(R.id.btnRegisterGoogle)
    void ocRegisterGoogle() {
        AnalyticsTracker.trackSocialMediaLogin(this, "Google", getString(R.string.ga360_continue_with_google));
        signInWithSocialProvider("Google");
    }

    @OnClick(R.id.ivRevealPw)
    void ocRevealPw() {
        // The selection is saved before switching modes and restored afterwards, so the cursor
        // stays where the user left it.
        int start = etPassword.getSelectionStart();
        int end = etPassword.getSelectionEnd();

        if (!passwordRevealed) {
            ivRevealPw.setImageResource(R.drawable.ic_eye);
            passwordRevealed = true;
            // A null transformation method shows the password as plain text; a new
            // PasswordTransformationMethod masks it again.
            etPassword.setTransformationMethod(null);
        } else {
            ivRevealPw.setImageResource(R.drawable.ic_eye_slash);
            passwordRevealed = false;
            etPassword.setTransformationMethod(new PasswordTransformationMethod());
        }

        etPassword.setSelection(start, end);
    }

    private void addTextWatchers() {
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String email = s.toString();
                // An empty string is rejected before the regex is tried, so clearing the field
                // always shows the invalid email message.
                if (email.isEmpty() || !email.matches(ValidationUtils.getEmailRegex())) {
                    emailValid = false;
                    tvErrorEmail.setVisibility(View.VISIBLE);
                    tvErrorEmail.setText(getString(R.string.sso_error_invalid_email));
                } else {
                    emailValid = true;
                    tvErrorEmail.setVisibility(View.GONE);
                }

                enableRegister(emailValid, passwordValid, firstNameValid, lastNameValid, mobileNoValid);
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String pw = s.toString();
                // The password hint stays visible at all times; only its colour changes between
                // the error colour and black.
                if (pw.isEmpty() || !pw.matches(ValidationUtils.getPasswordRegex())) {
                    passwordValid = false;
                    tvErrorPassword.setTextColor(getResources().getColor(R.color.colorTextError));
                } else {
                    passwordValid = true;
                    tvErrorPassword.setTextColor(getResources().getColor(R.color.colorBlack));
                }

                enableRegister(emailValid, passwordValid, firstNameValid, lastNameValid, mobileNoValid);
            }
        });

        etFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The name is trimmed before checking, so leading or trailing spaces never fail
                // it. The pattern allows only letters, hyphens, apostrophes, periods and
                // whitespace: "Mary-Jane O'Neil" passes, while "Anne2" fails.
                String firstName = s.toString().trim();
                if (firstName.isEmpty() || !firstName.matches("[a-zA-Z\\-'.\\s]+$")) {
                    firstNameValid = false;
                    tvErrorFirstname.setVisibility(View.VISIBLE);
                } else {
                    firstNameValid = true;
                    tvErrorFirstname.setVisibility(View.GONE);
                }

                enableRegister(emailValid, passwordValid, firstNameValid, lastNameValid, mobileNoValid);
            }
        });

        etLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String lastname = s.toString().trim();
                if (lastname.isEmpty() || !lastname.matches("[a-zA-Z\\-'.\\s]+$")) {
                    lastNameValid = false;
                    tvErrorLastname.setVisibility(View.VISIBLE);
                } else {
                    lastNameValid = true;
                    tvErrorLastname.setVisibility(View.GONE);
                }

                enableRegister(emailValid, passwordValid, firstNameValid, lastNameValid, mobileNoValid);
            }
        });

        etMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String mobileNumber = s.toString().trim();
                // Both the regex and a minimum trimmed length of six must hold, so "12345" fails
                // whatever the regex accepts.
                if (mobileNumber.isEmpty() || !mobileNumber.matches(ValidationUtils.getMobileNoRegex()) || mobileNumber.length() < 6) {
                    mobileNoValid = false;
                    tvErrorMobileNo.setVisibility(View.VISIBLE);
                } else {
                    mobileNoValid = true;
                    tvErrorMobileNo.setVisibility(View.GONE);
                }

                enableRegister(emailValid, passwordValid, firstNameValid, lastNameValid, mobileNoValid);
            }
        });
    }

    @Override
    public void enableRegister(boolean enableEmail, boolean enablePassword, boolean firstNameValid, boolean lastNameValid, boolean mobileNoValid) {
        // The enabled state and the background both follow the same condition: red when all five
        // checks pass, light grey otherwise.
        btnRegister.setEnabled(enableEmail && enablePassword && firstNameValid && lastNameValid && mobileNoValid);

        btnRegister.setBackgroundResource((enableEmail && enablePassword && firstNameValid && lastNameValid && mobileNoValid) ? R.drawable.bg_btn_login_red_no_curve : R.drawable.bg_btn_login_lightgray_no_curve);

        btnRegister.setEnabled(enableEmail && enablePassword && firstNameValid && lastNameValid && mobileNoValid);
    }

    private void setupView() {
        // The layout must be inflated before ButterKnife.bind below, which looks the @BindView
        // fields up in it; until then those fields are null.
        setContentView(R.layout.activity_registration_sso);

        if (AppUtils.isTablet(this)) {
            // On tablets a touch outside the window does not close the screen, and the window
            // background is made transparent.
            setFinishOnTouchOutside(false);
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        } else {
            // This condition is true for every SDK level except exactly Android O, so phones on
            // that one level are not locked to portrait.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }

        //binds views - fields, etc
        ButterKnife.bind(this);
    }

    private void setupDisclaimer() {
        // Set clickable disclaimer
        String termsOfUse = getResources().getString(R.string.sso_disclaimer);
        // The spans below need the disclaimer text to contain both the privacy policy and terms
        // strings, because their positions come from indexOf on it.
        SpannableString ss = new SpannableString(termsOfUse);

        // Click on "privacy policy"
        ClickableSpan clickPrivacy = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Both link spans use the same red colour and underline without bold, so the links
                // look alike.
                ds.setColor(getResources().getColor(R.color.colorDA2129));
                ds.setFakeBoldText(false);
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Opens the privacy page in a custom tab instead of a WebView inside this screen.
                CustomTabsHelper.openCustomTab(RegisterActivity.this, Uri.parse("https://www.news.example/privacy/"), new CustomTabsOptions());
            }
        };

        // Click on "terms and conditions"
        ClickableSpan clickTerms = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorDA2129));
                ds.setFakeBoldText(false);
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(@NonNull View widget) {
                CustomTabsHelper.openCustomTab(RegisterActivity.this, Uri.parse("https://www.news.example/terms/"), new CustomTabsOptions());
            }
        };

        String privacyPolicy = getResources().getString(R.string.privacy_policy);
        String termsAndConditions = getResources().getString(R.string.terms_and_conditions);

        int policyIndexOf = termsOfUse.indexOf(privacyPolicy);
        int conditionsIndexOf = termsOfUse.indexOf(termsAndConditions);
        // Each span covers a fixed number of characters from its match, 14 for the privacy link
        // and 20 for the terms link, not the length of the looked-up string.
        ss.setSpan(clickPrivacy, policyIndexOf, policyIndexOf + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickTerms, conditionsIndexOf, conditionsIndexOf + 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvDisclaimer.setText(ss);
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        tvDisclaimer.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request codes 69 and 70 are handled, and each only with RESULT_OK; any other code
        // or result is ignored.
        if (requestCode == 69) {
            if (resultCode == RESULT_OK) {
                String token = data.getStringExtra(SSO_ACCESS_TOKEN);

                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Logging you in...");
                // The dialog shown here stays up until showLoading(false) or showSuccess dismisses
                // it.
                progressDialog.show();

                // Register with the received token after a short delay
                new Handler().postDelayed(() -> registerSocialMedia(token), 2000);
            }
        } else if (requestCode == 70) {
            if (resultCode == RESULT_OK) {
                gotoMain();
            }
        }
    }

    /**
     * Used as the neutral button action in showErrorDialog; it only closes the dialog.
     */
    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    @Override
    public void showLoading(boolean showLoading) {
        // The progress bar is null-checked because this callback can arrive before binding or
        // after the views are gone.
        if (progressBar != null) {
            progressBar.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        }
        // The progress dialog is never shown here, only dismissed when loading ends.
        if (progressDialog != null && !showLoading) progressDialog.dismiss();
    }

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Every message passed here appears in the mobile number error view, whatever it is about.
        tvErrorMobileNo.setVisibility(View.VISIBLE);
        tvErrorMobileNo.setText(errorMessage);
    }

    @Override
    public void showErrorDialog(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(R.string.oops);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Ok",
                (dialog, which) -> dismissDialog(dialog, which));
        // A dialog is not shown once the activity is finishing, since there is no live window to
        // attach it to.
        if (!isFinishing()) alertDialog.show();
    }

    @Override
    public void showSuccess(String message) {
        // The snackbar needs svContent as its anchor view, so nothing is shown when that view is
        // null.
        if (svContent != null) AppUtils.makeSnackbar(svContent, message, this, false, false);
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void gotoMain() {
        Intent intent;
        if (AppUtils.isTablet(this)) {
            intent = new Intent(this, MainTabletActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        // CLEAR_TOP removes activities above an existing main screen, and finish() takes this
        // screen off the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void gotoVerification(boolean fromRegister) {
        // The email sent is whatever the field holds now, read at navigation time.
        VerifyAccountActivity.start(this, etEmail.getText().toString(), fromRegister);
        finish();
    }

    @Override
    public void gotoUpdateProfile(String accessToken, String refreshToken) {
        // This does not call finish(), so the registration screen stays on the back stack under
        // the profile screen.
        UpdateProfileActivity.start(this, accessToken, refreshToken, true);
    }

    @Override
    public void showEmailErrorMessage(String errorMessage) {
        // Scrolls to the top first so the email error, near the top of the form, is in view when
        // it takes focus.
        svContent.fullScroll(View.FOCUS_UP);
        tvErrorEmail.setVisibility(View.VISIBLE);
        tvErrorEmail.setText(errorMessage);
        tvErrorEmail.requestFocus();
    }

    @Override
    public void setCountryCode(CountryCodesJson countryCodes) {
        List<CountryCode> countryCodeList = countryCodes.getCountryCodeList();
        // Entries are formatted as "name code" and sorted ignoring case, so countries appear
        // alphabetically by name; the picked index reads the same sorted list.
        countryCodeList.sort((a, b) -> a.getCountryName().compareToIgnoreCase(b.getCountryName()));
        // Each entry is the country name, a space, then the code, in the sorted order.
        ArrayList<String> listCountries = new ArrayList<>();
        for (int i = 0; i < countryCodeList.size(); i++) {
            listCountries.add(countryCodeList.get(i).getCountryName() + " " + countryCodeList.get(i).getCountryCodeResp());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // An item click in a setItems dialog dismisses the dialog on its own, so the listener only
        // records the choice.
        builder.setItems(listCountries.toArray(new String[listCountries.size()]), (dialog, which) -> {
            onCountryCodeSelected(countryCodeList, dialog, which);

        });

        AlertDialog alertCountry = builder.create();
        alertCountry.show();
    }

    private void onCountryCodeSelected(List<CountryCode> countryCodeList, DialogInterface dialog, int which) {
        // The index comes from the same sorted list used to build the labels, so it maps to the
        // country the user tapped; only the code is shown, not the name.
        tvCountryCode.setText(countryCodeList.get(which).getCountryCodeResp());
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView to take effect; tablets
        // keep the theme declared for the activity.
        if (!AppUtils.isTablet(getApplicationContext())) {
            setTheme(R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);
        setupView();

        // Create the presenter
        new RegisterPresenter(this, this);
        // The presenter field is assigned only in setPresenter, so the RegisterPresenter
        // constructor must call it before start() runs here.
        presenter.start();

        // Watchers and the disclaimer need the views bound by setupView, so they come after it.
        addTextWatchers();
        setupDisclaimer();
        // The header string is parsed as HTML, so any markup in it is rendered rather than shown
        // as raw text.
        tvHeader.setText(Html.fromHtml(getString(R.string.sso_header_subtitle)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where no presenter was ever assigned.
        if (presenter != null) presenter.end();
    }

}
