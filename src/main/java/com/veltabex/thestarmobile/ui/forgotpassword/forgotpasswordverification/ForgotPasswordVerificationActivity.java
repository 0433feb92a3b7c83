/*
 * Collects the reset code and a new password for the email passed in by start, then submits them
 * through a presenter that calls the reset API. onCreate binds the views and creates the
 * presenter, which hands itself back through setPresenter. It then opens the presenter with start,
 * reads the email, disables submit, and adds text watchers that keep codeValid and passwordValid
 * current. Each watcher calls updateSubmitButton, so the button is enabled only while both flags
 * are true. The presenter reports back through showLoading, showErrorMessage, showSuccess and
 * gotoSuccess, and onDestroy ends it.
 */
package com.veltabex.thestarmobile.ui.forgotpassword.forgotpasswordverification;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.forgotpassword.forgotpasswordsuccess.ForgotPasswordSuccessActivity;

import gooogle.analytics.AppUtils;
import gooogle.analytics.ValidationUtils;

public class ForgotPasswordVerificationActivity extends AppCompatActivity implements ForgotPasswordVerificationContract.ForgotPasswordVerificationView {

    /**
     * Intent extra key that start and onCreate share for the account email.
     */
    public static final String SSO_VALID_EMAIL_FORGOT_PW = "SSO_VALID_EMAIL_FORGOT_PW";
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.fpDescription)
    AppCompatTextView tvDescription;
    @BindView(R.id.tvResendCode)
    AppCompatTextView tvResendCode;
    @BindView(R.id.svContent)
    ScrollView svContent;
    @BindView(R.id.etCode)
    AppCompatEditText etCode;
    @BindView(R.id.errorCode)
    AppCompatTextView errorCode;
    @BindView(R.id.etPassword)
    AppCompatEditText etPassword;
    @BindView(R.id.ivRevealPw)
    AppCompatImageView ivRevealPw;
    @BindView(R.id.errorNewPassword)
    AppCompatTextView errorNewPassword;
    @BindView(R.id.bSubmitFP)
    AppCompatButton bSubmitFP;

    private ForgotPasswordVerificationContract.ForgotPasswordVerificationPresenter presenter;
    /**
     * Tracks whether etPassword currently shows plain text; ocRevealPw flips it together with the
     * eye icon.
     */
    private boolean passwordRevealed = false;
    private String email;
    /**
     * Set by the text watchers and read together by updateSubmitButton; both start false, so
     * submit begins disabled.
     */
    boolean codeValid = false;
    boolean passwordValid = false;

    private void initViews() {
        setContentView(R.layout.activity_forgot_password_sso_verification);
        if (AppUtils.isTablet(this)) {
            this.setFinishOnTouchOutside(false);
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            // Only API 26 satisfies both bounds; every other phone version is locked to
            // sensor-portrait.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                // orientation is not locked on API 26
            } else{
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }
        ButterKnife.bind(this);
    }

    public static void start(Context context, String email) {
        Intent starter = new Intent(context, ForgotPasswordVerificationActivity.class);
        starter.putExtra(SSO_VALID_EMAIL_FORGOT_PW, email);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so that it affects the inflated layout;
        // tablets keep the declared theme.
        if (!AppUtils.isTablet(this)) {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        initViews();

        // the presenter registers itself through setPresenter
        new ForgotPasswordVerificationPresenterImpl(this, this);
        // presenter is non-null here only because the constructor above called setPresenter. start
        // opens the Realm instance that the presenter's error path needs.
        presenter.start();
        // getStringExtra returns null when the activity was started without this extra, and that
        // null then flows into the description and every API request.
        email = getIntent().getStringExtra(SSO_VALID_EMAIL_FORGOT_PW);
        updateSubmitButton(codeValid, passwordValid);
        setupTextWatchers();
        bindDescription();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes the presenter's Realm. Error responses that arrive afterwards skip their message,
        // because the presenter checks realm.isClosed.
        presenter.end();
    }

    @Override
    public void showErrorMessage(String msg) {
        // Every error is written into the code field's error label, including resend errors and
        // network failures.
        errorCode.setText(msg);
        errorCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(boolean isVisible) {
        // The field becomes null once the binding's unbind has cleared it.
        if (null != progressBar) {
            progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showSuccess(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setMessage(message);
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Continue", (dialog, which) -> dismissDialog(dialog, which));

        // The dialog is skipped if the activity is already finishing, because it would otherwise
        // attach to a window that is going away.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    @Override
    public void setPresenter(ForgotPasswordVerificationContract.ForgotPasswordVerificationPresenter presenter) {
        this.presenter = presenter;
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void gotoSuccess() {
        ForgotPasswordSuccessActivity.start(this);
    }

    @OnClick(R.id.ibBack)
    public void ocBack() {
        onBackPressed();
    }

    @OnClick(R.id.bSubmitFP)
    public void ocSubmitEmail() {
        // Sends the raw field text; the button is enabled only after both watchers have accepted
        // their input.
        presenter.onConfirmResetPassword(email, etCode.getText().toString(), etPassword.getText().toString());
    }

    @OnClick(R.id.tvResendCode)
    public void onClickResendEmail() {
        presenter.onResendEmail(email);
    }

    @OnClick(R.id.ivRevealPw)
    public void ocRevealPw() {
        // Changing the transformation method moves the cursor, so the selection is saved here and
        // restored at the end.
        int startSelection = etPassword.getSelectionStart();
        int endSelection = etPassword.getSelectionEnd();

        if (!passwordRevealed) {
            ivRevealPw.setImageResource(R.drawable.ic_eye);
            passwordRevealed = true;
            etPassword.setTransformationMethod(null);
        } else {
            ivRevealPw.setImageResource(R.drawable.ic_eye_slash);
            passwordRevealed = false;
            etPassword.setTransformationMethod(new PasswordTransformationMethod());
        }

        etPassword.setSelection(startSelection, endSelection);
    }

    private void updateSubmitButton(boolean codeValid, boolean passwordValid) {
        bSubmitFP.setEnabled(codeValid && passwordValid);
        // The background is red when both inputs pass and light gray otherwise.
        bSubmitFP.setBackgroundResource(codeValid && passwordValid ? R.drawable.bg_btn_login_red_no_curve : R.drawable.bg_btn_login_lightgray_no_curve);
        bSubmitFP.setEnabled(codeValid && passwordValid);
    }

    private void bindDescription() {
        // Builds the text as HTML: the first string resource, then the email in bold black, then
        // the second string resource.
        tvDescription.setText(Html.fromHtml(getString(R.string.sent_email_desc_sos) + "<font color=#000000><b> " + email + " </b></font>"
                + getString(R.string.continue_sent_email_desc_sos)));

        tvResendCode.setText(Html.fromHtml(getString(R.string.resend_email)));
    }

    private void setupTextWatchers() {
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();

                // Accepts exactly six digits. For example, "123456" passes, while "12345",
                // "1234567" and "12a456" fail and show the code error label.
                if (!code.isEmpty() && code.matches("^[0-9]{6}$")) {
                    codeValid = true;
                    errorCode.setVisibility(View.GONE);
                } else {
                    codeValid = false;
                    errorCode.setVisibility(View.VISIBLE);
                }

                updateSubmitButton(codeValid, passwordValid);
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String pass = s.toString();
                // The regex comes from ValidationUtils. The label under the field stays visible
                // and only changes colour: black when the password passes, the error colour when
                // it fails.
                if (!pass.isEmpty() && pass.matches(ValidationUtils.getPasswordRegex())) {
                    passwordValid = true;
                    errorNewPassword.setTextColor(getResources().getColor(R.color.colorBlack));
                } else {
                    passwordValid = false;
                    errorNewPassword.setTextColor(getResources().getColor(R.color.colorTextError));
                }

                updateSubmitButton(codeValid, passwordValid);
            }
        });
    }
}
