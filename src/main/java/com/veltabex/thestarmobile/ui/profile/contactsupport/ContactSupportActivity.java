/*
 * Shows a support form where the user writes feedback, may pick a country code and enter a phone
 * number and, when logged out, enters an email. ocSubmit validates these and passes them to
 * SendFeedbackTask, together with optional order and transaction ids taken from the launching
 * intent. The presenter is built in onCreate and registers itself through setPresenter; its start
 * requests the country list, which comes back through setCountryCodes and turns on the picker on
 * tvCountryCode. A Realm opened in onCreate and closed in onDestroy answers whether a user is
 * logged in, which decides whether the email row is shown and where the email and name come from.
 * Both a finished send and a missing network end in a dialog whose Continue button leaves the
 * screen.
 */
package com.veltabex.thestarmobile.ui.profile.contactsupport;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.CountryCode;
import com.veltabex.thestarmobile.network.model.CountryCodesJson;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.SendFeedbackTask;
import gooogle.base.BaseActivity;
import gooogle.migration.AppStore.ThemePrefs;
import gooogle.migration.AppStore.UserStore;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ContactSupportActivity extends BaseActivity implements ContactSupportContract.View2 {

    /**
     * Intent extra keys read back in ocSubmit; start(Context, String, String) writes them, while
     * start(Context) leaves both absent so the ids sent are null.
     */
    public static final String EXTRA_TRANSACTIONID = "EXTRA_TRANSACTIONID";
    public static final String EXTRA_ORDERID = "EXTRA_ORDERID";

    @BindView(R.id.layoutEmail)
    LinearLayout layoutEmail;
    @BindView(R.id.etEmailCS)
    EditText etEmail;
    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    @BindView(R.id.etMobileNumber)
    EditText etMobileNumber;
    @BindView(R.id.etUserFeedback)
    EditText etUserFeedback;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Opened in onCreate before the login check and closed in onDestroy; ocSubmit queries the
     * login state through it.
     */
    private Realm realm;
    /**
     * Assigned by the presenter's constructor through setPresenter, so it is non-null only after
     * onCreate has built ContactSupportPresenter.
     */
    private ContactSupportContract.Presenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ContactSupportActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.ibBack)
    public void ocBack() {
        onBackPressed();
    }

    @OnClick(R.id.btnSubmit)
    public void ocSubmit() {

        String name, email, mobileNumber, feedback;

        // A logged-in user's stored email is used as is and skips the format check; otherwise the
        // typed email must be non-empty and match the pattern, and an empty string marks failure
        // for the guard below.
        if (UserStore.isLoggedIn(realm)) {
            email = UserStore.getCurrentUser(realm).getEmail();
        } else {
            if (etEmail.getText().toString().isEmpty()) {
                etEmail.requestFocus();
                etEmail.setError(getString(R.string.email_empty));
                email = "";
            } else if (etEmail.getText().toString().matches("[a-zA-Z\\d._-]+@[a-zA-Z\\d-]+(\\.[a-zA-Z\\d-]+)*\\.[a-zA-Z]+")) {
                // The pattern needs letters, digits, dots, underscores or hyphens before the @,
                // then dot-separated labels ending in a letters-only label; text with no dot after
                // the @, or with a digit in the last label, is rejected.
                email = etEmail.getText().toString();
            } else {
                etEmail.setError(getString(R.string.invalid_email));
                etEmail.requestFocus();
                email = "";
            }
        }

        // Feedback is checked even when the email already failed, so both field errors can show at
        // once.
        if (!etUserFeedback.getText().toString().isEmpty()) {
            feedback = etUserFeedback.getText().toString();
        } else {
            etUserFeedback.setError(getString(R.string.empty_field));
            feedback = "";
        }

        // Nothing is sent unless both email and feedback are non-empty; any error set above stays
        // on its field.
        if (!email.isEmpty() && !feedback.isEmpty()) {

            if (UserStore.isLoggedIn(realm)) {
                name = UserStore.getCurrentUser(realm).getName();
            } else {
                // Without an account the email doubles as the sender name.
                name = email;
            }

            // Country code without the leading "+" followed by the local number
            if (!tvCountryCode.getText().toString().isEmpty() && !etMobileNumber.getText().toString().isEmpty()) {
                // For example "+60" and "123456789" give "60123456789"; replace removes every plus
                // sign, and if either part is empty an empty number is sent.
                mobileNumber = tvCountryCode.getText().toString().replace("+", "") + etMobileNumber.getText().toString();
            } else {
                mobileNumber = "";
            }

            // getStringExtra yields null when the activity was opened through start(Context).
            String transactionID = getIntent().getStringExtra(EXTRA_TRANSACTIONID);
            String orderID = getIntent().getStringExtra(EXTRA_ORDERID);

            if(AppUtils.isNetworkAvailable(this)) {
                // Progress stays visible and Submit stays unclickable until onFeedbackSent
                // restores them, blocking further taps while a send is in flight.
                progressBar.setVisibility(View.VISIBLE);
                btnSubmit.setClickable(false);

                AnalyticsTracker.trackContactSupportFormSubmitGA360(this);

                new SendFeedbackTask(name, email, mobileNumber, feedback, transactionID, orderID,
                        this::onFeedbackSent).execute();
            } else {
                // Offline submissions are not queued; the not-sent dialog appears and its Continue
                // leaves the screen.
                showDialog(getString(R.string.feedback_not_sent), getString(R.string.feedback_not_sent_message));
            }
        }
    }

    /**
     * Completion callback of SendFeedbackTask. Hides progress, re-enables the button and shows the
     * sent or not-sent dialog.
     */
    private void onFeedbackSent(boolean sent) {
        progressBar.setVisibility(View.GONE);
        btnSubmit.setClickable(true);
        showDialog(getString(sent ? R.string.feedback_sent : R.string.feedback_not_sent),
                getString(sent ? R.string.feedback_message : R.string.feedback_not_sent_message));
    }

    /**
     * The labels were added in the same order as countryCodeList, so the tapped index i selects
     * the matching CountryCode.
     */
    private void showCountryCodePicker(ArrayList<String> countryCodeName, List<CountryCode> countryCodeList, View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setItems(countryCodeName.toArray(new String[countryCodeName.size()]),
                (dialogInterface, i) -> onCountryCodeSelected(countryCodeList, dialogInterface, i)).create().show();

    }

    private void onCountryCodeSelected(List<CountryCode> countryCodeList, DialogInterface dialogInterface, int i) {
        // The "+" added here is stripped again in ocSubmit; a code of "44" shows as "+44".
        tvCountryCode.setText("+" + countryCodeList.get(i).getCountryCodeResp());
    }

    // Recreate when the inflated layout no longer matches the night mode setting
    private void updateNightModeTheme() {
        if (ThemePrefs.isNightMode(this)) {
            // recreate reruns onCreate, whose layout choice then matches the current ThemePrefs
            // setting.
            if (getLayoutName().equals("activity_contact_support")) {
                recreate();
            }
        } else {
            if (getLayoutName().equals("activity_contact_support_nightmode")) {
                recreate();
            }
        }
    }

    private void showDialog(String title, String message) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        // Tapping outside does not dismiss it, so the user normally closes it through Continue,
        // which also leaves the screen.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.continue_button),
                this::onContinueClicked);
        // Skipped while the activity is finishing, for example when a send completes after the
        // user left, so no dialog is attached to a closing window.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void onContinueClicked(DialogInterface dialogInterface, int i) {
        // Both the success and the failure dialog lead here, so closing either one leaves the
        // form.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind because binding looks up the view ids inside
        // whichever layout was set.
        if (ThemePrefs.isNightMode(this)) {
            setContentView(R.layout.activity_contact_support_nightmode);
        } else {
            setContentView(R.layout.activity_contact_support);
        }
        ButterKnife.bind(this);

        // The constructor calls setPresenter on this activity, so the new object need not be kept;
        // presenter.start below depends on that assignment.
        new ContactSupportPresenter(this);

        // Tablets follow the sensor between both landscape directions; other devices are locked to
        // portrait.
        if (AppUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        realm = Realm.getDefaultInstance();

        // Requests the country codes; onResume calls start too, so every resume asks again and the
        // first launch asks twice.
        presenter.start();

        AnalyticsTracker.trackScreenNameGA360(this, getString(R.string.ga360_screenname_contact_supp));

        // Logged-in users never see the email field because ocSubmit takes their stored email
        // instead.
        if(UserStore.isLoggedIn(realm)) {
            layoutEmail.setVisibility(View.GONE);
        } else {
            layoutEmail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this no code may query UserStore through this Realm.
        realm.close();
        presenter.end();
    }


    @Override
    protected void onResume() {
        super.onResume();
        presenter.start();
        AppUtils.setTheme(this);
        updateNightModeTheme();
    }

    @Override
    public void setPresenter(ContactSupportContract.Presenter presenter) {
        // Called from ContactSupportPresenter's constructor.
        this.presenter = presenter;
    }

    @Override
    public void setCountryCodes(CountryCodesJson result) {
        // A null response body throws here; the presenter's try/catch records it and the picker
        // stays off.
        List<CountryCode> countryCodeList = result.getCountryCodeList();
        ArrayList<String> countryCodeName = new ArrayList<>();

        for (int i = 0; i < countryCodeList.size(); i++) {
            // Each label is the country name, a space and the code, e.g. "Malaysia" and "60" give
            // "Malaysia 60".
            countryCodeName.add(countryCodeList.get(i).getCountryName() + " " + countryCodeList.get(i).getCountryCodeResp());
        }

        // Until this runs the code field has no click listener, so the picker opens only after a
        // successful fetch; a later fetch replaces the listener with fresh lists.
        tvCountryCode.setOnClickListener(v -> showCountryCodePicker(countryCodeName, countryCodeList, v));
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        AppUtils.hideKeyboard(this);
    }

    /**
     * These extras come back in ocSubmit through getStringExtra and are sent with the feedback.
     */
    public static void start(Context context, String orderID, String transactionID) {
        Intent intent = new Intent(context, ContactSupportActivity.class);
        intent.putExtra(EXTRA_ORDERID, orderID);
        intent.putExtra(EXTRA_TRANSACTIONID, transactionID);
        context.startActivity(intent);
    }
}
