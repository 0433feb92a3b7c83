/*
 * Offers the same contact support form as ContactSupportActivity as a navigation destination.
 * ocSubmit validates the feedback, the optional country code and phone number and, when logged
 * out, an email, then passes them to SendFeedbackTask with optional ids taken from the fragment
 * arguments. Views are bound in onViewCreated and unbound in onDestroyView, while the Realm and
 * presenter live until onDestroy, so view fields can be null when a late callback arrives. The
 * presenter, created with each view, fetches country codes, which come back through
 * setCountryCodes and turn on the picker. Back navigates up; the result dialog's Continue presses
 * back on the host activity.
 */
package com.veltabex.thestarmobile.ui.profile.contactsupport;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.CountryCode;
import com.veltabex.thestarmobile.network.model.CountryCodesJson;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.SendFeedbackTask;
import gooogle.base.BaseFragment;
import gooogle.migration.AppStore.ThemePrefs;
import gooogle.migration.AppStore.UserStore;
import androidx.navigation.Navigation;
import androidx.annotation.NonNull;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ContactSupportFragment extends BaseFragment implements ContactSupportContract.View2 {

    public static final String EXTRA_TRANSACTIONID = "EXTRA_TRANSACTIONID";
    public static final String EXTRA_ORDERID = "EXTRA_ORDERID";

    /**
     * Holds the fragment whose view was created last; it is set in onViewCreated and never
     * cleared, so getInstance returns null only before the first view exists.
     */
    @SuppressLint("StaticFieldLeak")
    private static ContactSupportFragment instance;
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
     * Returned by ButterKnife.bind in onViewCreated and used in onDestroyView to null the view
     * fields.
     */
    private Unbinder unbinder;
    private ContactSupportContract.Presenter presenter;

    private Realm realm;

    /**
     * Kept so ocBack can find the navigation controller from the inflated root.
     */
    private View rootView;

    public static ContactSupportFragment getInstance() {
        return instance;
    }

    public static ContactSupportFragment newInstance() {
        return new ContactSupportFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (ThemePrefs.isNightMode(getContext())) {
            // The layout follows the night mode preference at inflation time; unlike the activity,
            // nothing here swaps it on resume.
            rootView = inflater.inflate(R.layout.activity_contact_support_nightmode, null);
        } else {
            rootView = inflater.inflate(R.layout.activity_contact_support, null);
        }

        return rootView;
    }


    @OnClick(R.id.ibBack)
    public void ocBack() {
        // Pops this destination from the navigation back stack instead of finishing the activity.
        Navigation.findNavController(rootView).navigateUp();
    }

    @OnClick(R.id.btnSubmit)
    public void ocSubmit() {

        String name, email, mobileNumber, feedback;

        // Same rules as the activity: the stored email for logged-in users, otherwise a non-empty
        // email matching the pattern, with an empty string as the failure marker.
        if (UserStore.isLoggedIn(realm)) {
            email = UserStore.getCurrentUser(realm).getEmail();
        } else {
            if (etEmail.getText().toString().isEmpty()) {
                etEmail.requestFocus();
                etEmail.setError(getString(R.string.email_empty));
                email = "";
            } else if (etEmail.getText().toString().matches("[a-zA-Z\\d._-]+@[a-zA-Z\\d-]+(\\.[a-zA-Z\\d-]+)*\\.[a-zA-Z]+")) {
                email = etEmail.getText().toString();
            } else {
                etEmail.setError(getString(R.string.invalid_email));
                etEmail.requestFocus();
                email = "";
            }
        }

        // Checked whatever the email result, so both field errors can appear together.
        if (!etUserFeedback.getText().toString().isEmpty()) {
            feedback = etUserFeedback.getText().toString();
        } else {
            etUserFeedback.setError(getString(R.string.empty_field));
            feedback = "";
        }

        if (!email.isEmpty() && !feedback.isEmpty()) {

            if (UserStore.isLoggedIn(realm)) {
                name = UserStore.getCurrentUser(realm).getName();
            } else {
                name = email;
            }

            // Country code without the leading "+" followed by the local number
            if (!tvCountryCode.getText().toString().isEmpty() && !etMobileNumber.getText().toString().isEmpty()) {
                // For example "+60" and "123456789" become "60123456789"; if either part is empty
                // no number is sent.
                mobileNumber = tvCountryCode.getText().toString().replace("+", "") + etMobileNumber.getText().toString();
            } else {
                mobileNumber = "";
            }

            // Both stay null when the fragment was added without arguments or when the keys are
            // absent.
            String transactionID = null;
            String orderID = null;

            if (getArguments() != null) {
                transactionID = getArguments().getString(EXTRA_TRANSACTIONID);
                orderID = getArguments().getString(EXTRA_ORDERID);
            }

            if(AppUtils.isNetworkAvailable(getContext())) {
                progressBar.setVisibility(View.VISIBLE);
                // Submit stays unclickable until onFeedbackSent runs, so no second send can start
                // from it meanwhile.
                btnSubmit.setClickable(false);

                AnalyticsTracker.trackContactSupportFormSubmitGA360(getContext());

                new SendFeedbackTask(name, email, mobileNumber, feedback, transactionID, orderID,
                        this::onFeedbackSent).execute();
            } else {
                // Offline submissions are not retried; the dialog's Continue leaves the form.
                showDialog(getString(R.string.feedback_not_sent), getString(R.string.feedback_not_sent_message));
            }
        }
    }

    private void onFeedbackSent(boolean sent) {
        // The views are unbound when the user left the form while the mail was sent.
        if (progressBar == null) return;
        progressBar.setVisibility(View.GONE);
        btnSubmit.setClickable(true);
        showDialog(getString(sent ? R.string.feedback_sent : R.string.feedback_not_sent),
                getString(sent ? R.string.feedback_message : R.string.feedback_not_sent_message));
    }

    private void showCountryCodePicker(ArrayList<String> countryCodeName, List<CountryCode> countryCodeList, View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        // Label order matches countryCodeList, so the chosen index maps straight to its
        // CountryCode.
        builder.setItems(countryCodeName.toArray(new String[countryCodeName.size()]),
                (dialogInterface, i) -> onCountryCodeSelected(countryCodeList, dialogInterface, i)).create().show();

    }

    private void onCountryCodeSelected(List<CountryCode> countryCodeList, DialogInterface dialogInterface, int i) {
        // The "+" is stripped again in ocSubmit when the number is built.
        tvCountryCode.setText("+" + countryCodeList.get(i).getCountryCodeResp());
    }

    private void showDialog(String title, String message) {
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.continue_button),
                this::onContinueClicked);
        // Skips the dialog while the host activity is finishing, as when a send completes after
        // the user left.
        if (!getActivity().isFinishing()) {
            dialog.show();
        }
    }

    private void onContinueClicked(DialogInterface dialogInterface, int i) {
        // Dismissed before the back press so the dialog is not left showing while the fragment
        // goes away.
        dialogInterface.dismiss();
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Realm and presenter outlive the view and are released only here, after onDestroyView
        // has already unbound the fields.
        realm.close();
        presenter.end();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field; onFeedbackSent checks progressBar for exactly this state.
        unbinder.unbind();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Asks for country codes again on every resume, in addition to the request from
        // onViewCreated.
        presenter.start();
        AppUtils.setTheme(getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Set before binding, so getInstance returns this fragment from here on.
        instance = this;

        // The returned Unbinder is the only handle for undoing this binding in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        ButterKnife.bind(getActivity());

        // The constructor assigns presenter through setPresenter; a new presenter is made each
        // time the view is created.
        new ContactSupportPresenter(this);

        if (AppUtils.isTablet(getContext())) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Opened before the login check below and needed by ocSubmit; closed in onDestroy.
        realm = Realm.getDefaultInstance();

        presenter.start();

        AnalyticsTracker.trackScreenNameGA360(getContext(), getString(R.string.ga360_screenname_contact_supp));

        // Logged-in users get no email field because ocSubmit uses their stored email.
        if(UserStore.isLoggedIn(realm)) {
            layoutEmail.setVisibility(View.GONE);
        } else {
            layoutEmail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(ContactSupportContract.Presenter presenter) {
        // Called from ContactSupportPresenter's constructor during onViewCreated.
        this.presenter = presenter;
    }

    @Override
    public void setCountryCodes(CountryCodesJson result) {
        // A null body throws here and is recorded by the presenter; the picker then stays off.
        List<CountryCode> countryCodeList = result.getCountryCodeList();
        ArrayList<String> countryCodeName = new ArrayList<>();

        for (int i = 0; i < countryCodeList.size(); i++) {
            // Labels read as name, space, code, e.g. "Malaysia 60".
            countryCodeName.add(countryCodeList.get(i).getCountryName() + " " + countryCodeList.get(i).getCountryCodeResp());
        }

        // Replaces any earlier listener, so the picker shows the most recently fetched list.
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
        AppUtils.hideKeyboard(getActivity());
    }

}
