/*
 * Collects the six-digit verification code sent to a user's email and passes it to the presenter,
 * which reports back through the view methods here. Callers open this screen with one of the two
 * start methods. The email travels in the intent and is read from it each time it is needed.
 * onCreate sets the layout and binds the views, creates the presenter, attaches the code watcher
 * and fills in the text, then may ask for a fresh code. The presenter's Realm is opened in
 * onResume through start and closed in onDestroy through end.
 */
package com.veltabex.thestarmobile.ui.verifyaccount;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.sso.register.resp.body.user.User;

import gooogle.analytics.AppUtils;
import androidx.annotation.Nullable;

public class VerifyAccountActivity extends AppCompatActivity implements VerifyAccountContract.VerifyAccountView {

    /**
     * Intent extra keys; the start methods and every reader below must use the same keys.
     */
    private static final String UNVERIFIED_USERNAME_KEY = "UNVERIFIED USERNAME";
    private static final String UNVERIFIED_EMAIL_KEY = "UNVERIFIED EMAIL";
    private static final String RESEND_CODE_KEY = "RESEND CODE";

    @BindView(R.id.btnSubmit)
    AppCompatButton btnSubmit;

    @BindView(R.id.etVerificationCode)
    AppCompatEditText etVerificationCode;

    @BindView(R.id.tvEmailSent)
    AppCompatTextView tvEmailSent;

    @BindView(R.id.tvErrorVerifyCode)
    TextView tvErrorVerifyCode;

    @BindView(R.id.svContent)
    ScrollView svContent;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.tvDidNotReceive)
    TextView tvDidNotReceive;

    @BindView(R.id.tvRegisterAgain)
    TextView tvRegisterAgain;


    /**
     * Set both by the assignment in onCreate and by setPresenter, which the presenter's
     * constructor calls, so both paths hold the same instance.
     */
    private VerifyAccountContract.VerifyAccountPresenter presenter;


    /**
     * Use this after registration; it stores the username under its own key alongside the email.
     */
    public static void start(Context caller, User user, String email) {
        Intent intent = new Intent(caller, VerifyAccountActivity.class);
        intent.putExtra(UNVERIFIED_USERNAME_KEY, user.getUsername());
        intent.putExtra(UNVERIFIED_EMAIL_KEY, email);
        caller.startActivity(intent);
    }

    /**
     * Use this with only the email; when shouldResend is true, onCreate at once asks the presenter
     * for a new code.
     */
    public static void start(Context caller, String email, boolean shouldResend) {
        Intent intent = new Intent(caller, VerifyAccountActivity.class);
        intent.putExtra(UNVERIFIED_EMAIL_KEY, email);
        intent.putExtra(RESEND_CODE_KEY, shouldResend);
        caller.startActivity(intent);
    }

    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // The theme is applied only on phones, and it must be set before super.onCreate so the
        // views inflated afterwards use it.
        if (!AppUtils.isTablet(this)) {
            setTheme(R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);

        setupView();
        // Created after setupView so the bound views exist before any presenter callback touches
        // them.
        presenter = new VerifyAccountPresenterImpl(this, this);

        setupCodeValidation();
        showEmailText();

        resendCodeIfRequested();

    }

    private void resendCodeIfRequested() {
        // The extra defaults to false, so a launch through the username overload never resends.
        if (getIntent().getBooleanExtra(RESEND_CODE_KEY, false)) {
            AppUtils.makeSnackbar(svContent, "Resending verification code...", this, false, true);
            presenter.onResend(getIntent().getStringExtra(UNVERIFIED_EMAIL_KEY));
        }
    }

    private void showEmailText() {
        String email = getIntent().getStringExtra(UNVERIFIED_EMAIL_KEY);
        // The b tags make Html.fromHtml show the address in bold between the two localized parts
        // of the sentence.
        email = "<b>" + email + "</b>";
        tvEmailSent.setText(Html.fromHtml(getString(R.string.sso_we_have_sent_an_email_to) + " " + email + " " + getString(R.string.sso_with_6_digits_verification_code)));
        tvDidNotReceive.setText(Html.fromHtml(getString(R.string.sso_resend_text)));
        tvRegisterAgain.setText(Html.fromHtml(getString(R.string.sso_register_again)));

    }

    private void setupView() {
        setContentView(R.layout.activity_verify_account_sso);
        // On tablets the window gets a transparent background, and a touch outside it does not
        // close the activity.
        if (AppUtils.isTablet(this)) {
            setFinishOnTouchOutside(false);
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        } else {
            // Portrait is not locked on API 26
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }

        }
        // Binding must come after setContentView because the bindings search the window's decor
        // view for the ids.
        ButterKnife.bind(this);

    }

    /**
     * Both the register-again and skip links just go back to the previous screen.
     */
    @OnClick({R.id.tvRegisterAgain, R.id.tvSkip})
    void ocBack() {
        onBackPressed();
    }

    @OnClick(R.id.btnSubmit)
    void ocSubmit() {
        // Reads the field's text at click time; the watcher below keeps this button disabled
        // unless the text is exactly six digits.
        presenter.onSubmitVerification(etVerificationCode.getText().toString(), getIntent().getStringExtra(UNVERIFIED_EMAIL_KEY));
    }


    @OnClick(R.id.tvDidNotReceive)
    void ocResend() {
        // Skips the request when the activity was started without an email extra.
        if (getIntent().getStringExtra(UNVERIFIED_EMAIL_KEY) != null) {
            presenter.onResend(getIntent().getStringExtra(UNVERIFIED_EMAIL_KEY));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter close its Realm instance.
        presenter.end();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens the presenter's Realm each time the screen resumes.
        presenter.start();
    }

    @Override
    public void gotoLogin(String email) {
        // After a successful verification the success screen leads on to login with the email.
        VerifyAccountSuccessActivity.start(this, email);
        // Finishing this activity removes it, so going back from the success screen does not
        // return to code entry.
        finish();
    }

    @Override
    public void showErrorMessage(String message) {
        tvErrorVerifyCode.setVisibility(View.VISIBLE);
        tvErrorVerifyCode.setText(message);
    }

    @Override
    public void showSuccessMsg(String msg) {
        tvErrorVerifyCode.setVisibility(View.GONE);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage(msg);
        // The Continue button only dismisses the dialog, and the user stays on this screen.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Continue", (dialogInterface, which) -> dismissDialog(dialogInterface, which));

        // The dialog is not shown once the activity is finishing, because a dialog needs a live
        // window to attach to.
        if (!isFinishing()) dialog.show();
    }

    @Override
    public void showLoading(boolean isShown) {
        progressBar.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPresenter(VerifyAccountContract.VerifyAccountPresenter presenter) {
        this.presenter = presenter;
    }


    private void setupCodeValidation() {
        etVerificationCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String ss = s.toString();
                // Only a string of exactly six ASCII digits passes. For example, "123456" hides
                // the error and enables a red submit button, while "12345" or "12a456" shows the
                // error text, turns the button grey and disables it. The watcher runs after every
                // edit, so this state follows the field as the user types.
                if (ss.isEmpty() || !ss.matches("^[0-9]{6}$")) {
                    tvErrorVerifyCode.setVisibility(View.VISIBLE);
                    btnSubmit.setBackgroundResource(R.drawable.bg_btn_login_lightgray_no_curve);
                    btnSubmit.setEnabled(false);
                } else {
                    tvErrorVerifyCode.setVisibility(View.GONE);
                    btnSubmit.setBackgroundResource(R.drawable.bg_btn_login_red_no_curve);
                    btnSubmit.setEnabled(true);
                }
            }
        });
    }
}
