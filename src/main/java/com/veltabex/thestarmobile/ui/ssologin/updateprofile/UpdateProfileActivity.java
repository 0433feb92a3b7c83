/*
 * Collects a signed-in user's first name, last name, email and mobile number, checks each field as
 * it is typed, and sends the update through the presenter. onCreate inflates and binds the layout,
 * creates the presenter (which registers itself through setPresenter) and opens its store with
 * start. It then adds the watchers before prefilling the fields, so prefilled values are checked
 * at once. Four validity flags are shared by the watchers and decide whether the update button is
 * enabled. The presenter calls back into showLoading, showErrorMessage, setCountryCode and
 * gotoMain, and leaving by back or destroy logs the user out unless the update succeeded.
 */
package com.veltabex.thestarmobile.ui.ssologin.updateprofile;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.CountryCode;
import com.veltabex.thestarmobile.network.model.CountryCodesJson;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.ValidationUtils;
import gooogle.customtabs.CustomTabsHelper;
import gooogle.customtabs.CustomTabsOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UpdateProfileActivity extends AppCompatActivity implements UpdateProfileContract.UpdateProfileView {
    /**
     * Intent extra keys written by start and read in onCreate and populateFields; the names
     * prefill the form and the social-media flag goes to the presenter for analytics.
     */
    public final static String FIRST_NAME = "FIRST_NAME";
    public final static String LAST_NAME = "LAST_NAME";
    public final static String IS_FROM_SOCIAL_MEDIA = "IS_FROM_SOCIAL_MEDIA";

    @BindView(R.id.etFirstName)
    EditText etFirstName;
    @BindView(R.id.etLastName)
    EditText etLastName;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etMobileNumber)
    EditText etMobileNumber;
    @BindView(R.id.tvErrorFirstname)
    TextView tvErrorFirstname;
    @BindView(R.id.tvErrorLastname)
    TextView tvErrorLastname;
    @BindView(R.id.tvErrorMobileNo)
    TextView tvErrorMobileNo;
    @BindView(R.id.tvErrorEmail)
    TextView tvErrorEmail;
    @BindView(R.id.tvDisclaimer)
    TextView tvDisclaimer;
    @BindView(R.id.btnUpdate)
    AppCompatButton btnUpdate;
    @BindView(R.id.tvCountryCode)
    AppCompatTextView tvCountryCode;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.cbNotifyLatestNews)
    CheckBox cbNotifyLatestNews;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * One flag per field, each set only by that field's afterTextChanged; the update button is
     * enabled only while all four are true, so it starts disabled.
     */
    private boolean firstNameValid = false, lastNameValid = false, mobileValid = false,emailValid=false;

    private UpdateProfileContract.UpdateProfilePresenter presenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // end logs the user out when no update has succeeded and closes the store opened by start,
        // so the presenter must not be used after this.
        presenter.end();
    }

    private void populateFields() {
        // Needs presenter.start to have run, since getEmail reads the store it opens; getEmail
        // returns an empty string if the read throws. Each setText here fires the watcher on that
        // field, so the email and name flags and error views update immediately.
        etEmail.setText(presenter.getEmail());
        // A missing extra gives null, which leaves the field empty and its error visible.
        etFirstName.setText(getIntent().getStringExtra(FIRST_NAME));
        etLastName.setText(getIntent().getStringExtra(LAST_NAME));
        // fromHtml turns markup in the string resource into styled text.
        tvDescription.setText(Html.fromHtml(getString(R.string.sso_header_subtitle_update_profile)));
    }

    private void addValidationWatchers() {
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable e) {
                // Trimming first means input of only spaces counts as empty and is rejected.
                String value = e.toString().trim();
                if (!value.isEmpty() && value.matches(ValidationUtils.getEmailRegex())) {
                    emailValid = true;
                    tvErrorEmail.setVisibility(View.GONE);
                } else {
                    emailValid = false;
                    tvErrorEmail.setVisibility(View.VISIBLE);
                }

                // Passes all four current flags, so editing one field re-evaluates the button from
                // the latest state of every field.
                enableRegister(firstNameValid, lastNameValid, mobileValid,emailValid);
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
            public void afterTextChanged(Editable e) {
                String value = e.toString().trim();
                // matches requires the whole trimmed value to be letters, hyphens, apostrophes,
                // dots or whitespace; for example "Mary-Jane O'Neil" passes and "Anne2" fails.
                if (!value.isEmpty() && value.matches("[a-zA-Z\\-'.\\s]+$")) {
                    firstNameValid = true;
                    tvErrorFirstname.setVisibility(View.GONE);
                } else {
                    firstNameValid = false;
                    tvErrorFirstname.setVisibility(View.VISIBLE);
                }

                enableRegister(firstNameValid, lastNameValid, mobileValid,emailValid);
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
            public void afterTextChanged(Editable e) {
                String value = e.toString().trim();
                // Same rule as the first name; each name field must pass on its own.
                if (!value.isEmpty() && value.matches("[a-zA-Z\\-'.\\s]+$")) {
                    lastNameValid = true;
                    tvErrorLastname.setVisibility(View.GONE);
                } else {
                    lastNameValid = false;
                    tvErrorLastname.setVisibility(View.VISIBLE);
                }

                enableRegister(firstNameValid, lastNameValid, mobileValid,emailValid);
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
            public void afterTextChanged(Editable e) {
                String value = e.toString().trim();
                // Needs both the shared mobile pattern and at least six characters after trimming,
                // so "12345" fails whatever the pattern allows. This field is not prefilled, so
                // the button stays disabled until a valid number is typed.
                if (!value.isEmpty() && value.matches(ValidationUtils.getMobileNoRegex())
                        && value.length() >= 6) {
                    mobileValid = true;
                    tvErrorMobileNo.setVisibility(View.GONE);
                } else {
                    mobileValid = false;
                    tvErrorMobileNo.setVisibility(View.VISIBLE);
                }

                enableRegister(firstNameValid, lastNameValid, mobileValid,emailValid);
            }
        });

    }

    private void setupLayout() {
        // Inflate the user interface
        setContentView(R.layout.activity_update_profile);
        // check if device is tablet
        if (AppUtils.isTablet(this)) {
            // set non dismissible
            setFinishOnTouchOutside(false);
            // transparent window background
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } else {
            // phones are locked to sensor portrait, except on API 26
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT > Build.VERSION_CODES.O)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        // Must follow setContentView so ButterKnife finds the views in the inflated layout; every
        // bound field is null before this.
        ButterKnife.bind(this);


    }

    /**
     * Launches for a result with request code 70; the caller gets RESULT_OK from gotoMain after a
     * successful update.
     */
    public static void start(Activity activity, String firstName, String lastName, boolean isFromSocialMedia) {
        Intent i = new Intent(activity, UpdateProfileActivity.class);
        i.putExtra(FIRST_NAME, firstName);
        i.putExtra(LAST_NAME, lastName);
        i.putExtra(IS_FROM_SOCIAL_MEDIA, isFromSocialMedia);
        activity.startActivityForResult(i, 70);
    }


    private void setupDisclaimer() {
        // make some textview section clickable and with different settings

        String finalString = getResources().getString(R.string.sso_disclaimer);

        Spannable spannableString = new SpannableString(finalString);

        // Both spans draw in the same colour, underlined and not bold, and open their page in a
        // Custom Tab through CustomTabsHelper.
        ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorDA2129));
                ds.setFakeBoldText(false);
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(@NonNull View view) {
               CustomTabsHelper.openCustomTab(UpdateProfileActivity.this,Uri.parse("https://www.news-site.example/privacy/"),new CustomTabsOptions());
            }
        };

        ClickableSpan termsClick = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorDA2129));
                ds.setFakeBoldText(false);
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(@NonNull View view) {
                CustomTabsHelper.openCustomTab(UpdateProfileActivity.this,Uri.parse("https://www.news-site.example/terms/"),new CustomTabsOptions());

            }
        };

        String privacyPolicyHold = getResources().getString(R.string.privacy_policy);
        String termsAndConditionsHold = getResources().getString(R.string.terms_and_conditions);

        // indexOf gives the first occurrence of the phrase in the disclaimer text.
        int startPosition = finalString.indexOf(privacyPolicyHold);
        // The span covers exactly 14 characters from the match, so it lines up with the phrase
        // only while privacyPolicyHold is that long.
        int endPosition = startPosition + 14;

        int startPosition2 = finalString.indexOf(termsAndConditionsHold);
        // Likewise the terms span covers exactly 20 characters from its match.
        int endPosition2 = startPosition2 + 20;

        spannableString.setSpan(privacyClick, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(termsClick, startPosition2, endPosition2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvDisclaimer.setText(spannableString);
        // LinkMovementMethod is what routes taps on the ClickableSpans to their onClick; without
        // it the links draw but do nothing.
        tvDisclaimer.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Enabled state and background follow one condition: red background when all four fields are
     * valid, light gray otherwise.
     */
    public void enableRegister(boolean firstNameValid, boolean lastNameValid, boolean mobileValid,boolean emailValid) {
        btnUpdate.setEnabled(firstNameValid && lastNameValid && mobileValid && emailValid);
        btnUpdate.setBackgroundResource(firstNameValid && lastNameValid && mobileValid && emailValid ?
                R.drawable.bg_btn_login_red_no_curve : R.drawable.bg_btn_login_lightgray_no_curve);
        btnUpdate.setEnabled(firstNameValid && lastNameValid && mobileValid && emailValid);
    }

    @Override
    public void gotoMain() {
        // RESULT_OK tells the launching activity the profile was saved; the presenter sets
        // profileUpdated before calling this, so end does not log out.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick(R.id.ibBack)
    void ocBack() {
        // Logout errors are swallowed so the back button always navigates; onBackPressed then runs
        // logoutUser again before finishing.
        try {
            presenter.logoutUser();
        } catch (Exception e) {

        }
        this.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Covers the system back key as well as the on-screen button; any exception from logout is
        // ignored so the activity still closes.
        try {
            presenter.logoutUser();
        } catch (Exception e) {

        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // The theme must be set before super.onCreate to take effect; tablets keep their declared
        // theme.
        if (!AppUtils.isTablet(this))
            this.setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setupLayout();
        boolean fromSocialMedia = getIntent().getBooleanExtra(IS_FROM_SOCIAL_MEDIA, false);
        // The instance is not kept here: the constructor calls setPresenter, which stores it in
        // presenter, so presenter is non-null from this line on.
        new UpdateProfilePresenterImpl(this, this,fromSocialMedia);

        // start opens the store that getEmail, onUpdate and logoutUser read, so it must run before
        // populateFields.
        presenter.start();

        // Watchers go on before populateFields so the prefilled text passes through them.
        addValidationWatchers();

        populateFields();

        setupDisclaimer();

        AnalyticsTracker.trackScreenNameGA360(this, getString(R.string.ga360_screenname_update_profile));

    }

    @Override
    public void setCountryCode(CountryCodesJson countryCodesJson) {
        // Sorting a new list leaves the list held by countryCodesJson in its original order.
        final List<CountryCode> mCountryCodesList = new ArrayList<>(countryCodesJson.getCountryCodeList());
        // keep the codes in the same order as the sorted labels so a tap selects the matching code
        Collections.sort(mCountryCodesList, (first, second) -> (first.getCountryName() + " " + first.getCountryCodeResp())
                .compareToIgnoreCase(second.getCountryName() + " " + second.getCountryCodeResp()));
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < mCountryCodesList.size(); i++) {
            names.add(mCountryCodesList.get(i).getCountryName() + " " + mCountryCodesList.get(i).getCountryCodeResp());
        }

        // Uses the same case-insensitive order as the list sort; both sorts are stable and names
        // is built in list order, so dialog row i always shows the label of
        // mCountryCodesList.get(i), even when two labels are equal ignoring case.
        Collections.sort(names, String::compareToIgnoreCase);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The click lambda captures the sorted list so the tapped row index maps straight to a
        // code.
        builder.setItems(names.toArray(new String[names.size()]), (di, i) -> {
            onCountryCodeSelected(mCountryCodesList, di, i);
        });

        builder.create().show();
    }

    @Override
    public void showErrorMessage(String message) {
        // Server and network errors reuse the mobile-number error view, so a later edit of the
        // mobile field overwrites its visibility.
        tvErrorMobileNo.setVisibility(View.VISIBLE);
        tvErrorMobileNo.setText(message);
    }

    @Override
    public void setPresenter(UpdateProfileContract.UpdateProfilePresenter presenter) {
        this.presenter = presenter;
    }

    private void onCountryCodeSelected(List<CountryCode> mCountryCodesList, DialogInterface di, int i) {
        // Only the dial code is shown, and ocUpdate later sends this text, not the country name.
        tvCountryCode.setText(mCountryCodesList.get(i).getCountryCodeResp());

    }

    @OnClick(R.id.tvCountryCode)
    void ocCountryCode() {
        // The dialog appears only when the presenter's request succeeds; a failed request shows
        // nothing.
        presenter.getCountryCodes();
    }

    @OnClick(R.id.btnUpdate)
    void ocUpdate() {
        // Names are sent untrimmed while the mobile number is trimmed; the country code is
        // whatever tvCountryCode shows, picked or the layout's initial text.
        presenter.onUpdate(etFirstName.getText().toString(), etLastName.getText().toString(),
                tvCountryCode.getText().toString(), etMobileNumber.getText().toString().trim(),
                cbNotifyLatestNews.isChecked());
    }

    @Override
    public void showLoading(boolean show) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        if (show)
            progressBar.setVisibility(View.VISIBLE);
        else
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
