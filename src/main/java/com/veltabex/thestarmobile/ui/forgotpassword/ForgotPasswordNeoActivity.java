/*
 * Asks for the account email and hands it to the presenter for a password reset. A text watcher
 * checks each edit against the email regex and only enables the submit button for a match. The
 * presenter's constructor registers itself through setPresenter, and it reports back through
 * showLoading, showErrorMessage, showSuccess and gotoVerification. On tablets the screen is a
 * transparent dialog that ignores outside taps. Phones are kept in portrait. onDestroy ends the
 * presenter, which closes its Realm.
 */
package com.veltabex.thestarmobile.ui.forgotpassword;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.forgotpassword.forgotpasswordverification.ForgotPasswordVerificationActivity;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.ValidationUtils;

public class ForgotPasswordNeoActivity extends AppCompatActivity implements
    ForgotPasswordContract.ForgotPasswordView {


  @BindView(R.id.etEmail)
  AppCompatEditText etEmail;
  @BindView(R.id.bSubmitFP)
  AppCompatButton bSubmitFP;
  @BindView(R.id.errorEmail)
  AppCompatTextView errorEmail;
  @BindView(R.id.progress_bar)
  ProgressBar progressBar;
  private ForgotPasswordContract.ForgotPasswordPresenter presenter;
  /**
   * Starts false and is rewritten on every text change.
   */
  private boolean emailValid = false;

  private void setSubmitEnabled(boolean isValidEmail) {

    bSubmitFP.setEnabled(isValidEmail);

    // The background follows the enabled state: red when the email is valid, light gray when it is
    // not.
    bSubmitFP
        .setBackgroundResource(isValidEmail ? R.drawable.bg_btn_login_red_no_curve
            : R.drawable.bg_btn_login_lightgray_no_curve);

    bSubmitFP.setEnabled(isValidEmail);

  }


  private void initView() {
    setContentView(R.layout.activity_forgot_password_sso_neo);
    // Tablets keep the screen as a floating dialog and do not lock the orientation.
    if (AppUtils.isTablet(this)) {
      setFinishOnTouchOutside(false);
      getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    } else {
      int sdk = Build.VERSION.SDK_INT;
      // Phones are held in portrait, except on API 26
      if (!(sdk >= Build.VERSION_CODES.O && sdk <= Build.VERSION_CODES.O)) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
      }
    }
    // Binding follows setContentView, because the views must already exist.
    ButterKnife.bind(this);
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, ForgotPasswordNeoActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The phone theme is set before super.onCreate and before the layout is inflated, so it takes
    // effect.
    if (!AppUtils.isTablet(this))
      setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
    initView();
    // The instance is not stored here; its constructor calls setPresenter, so presenter is set
    // before start runs.
    new ForgotPasswordPresenterImpl(this,this);
    presenter.start();
    // Added after binding, because etEmail only exists after initView.
    setupEmailWatcher();

    AnalyticsTracker
        .trackScreenNameGA360(this, getString(R.string.ga360_screenname_forgot_password));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Ends the presenter, which closes the Realm instance opened by its start.
    presenter.end();
  }

  @Override
  public void showErrorMessage(String message) {
    errorEmail.setText(message);
    errorEmail.setVisibility(View.VISIBLE);
  }

  @Override
  public void showSuccess(String message) {
    final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
    alertDialog.setMessage(message);

    // Continue only closes the dialog; the activity stays open.
    alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL,"Continue", (dialog, which) -> {
      dismissDialog(dialog, which);
    });

    // Skips showing the dialog if the activity is already finishing, because its window may be
    // gone.
    if(!isFinishing()) {
      alertDialog.show();
    }
  }

  @Override
  public void setPresenter(ForgotPasswordContract.ForgotPasswordPresenter presenter) {
    this.presenter = presenter;
  }

  private static void dismissDialog(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  private void setupEmailWatcher() {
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

        // An empty string fails before the regex runs, and the error view is shown for it too.
        if(!email.isEmpty() && email.matches(ValidationUtils.getEmailRegex())) {
          emailValid = true;
          errorEmail.setVisibility(View.GONE);

        } else {
          emailValid = false;
          errorEmail.setVisibility(View.VISIBLE);
        }
        // Runs on every edit, so deleting one character can disable the button again.
        setSubmitEnabled(emailValid);
      }
    });
  }

  @Override
  public void gotoVerification() {
    // Passes the email as it is in the field now, not as it was when the request was sent.
    ForgotPasswordVerificationActivity
        .start(this, etEmail.getText().toString());
  }

  @OnClick(R.id.ibBack)
  public void ocBack() {
    onBackPressed();
  }

  @OnClick(R.id.bSubmitFP)
  public void ocSubmitEmail() {
    // The text is read at tap time and not checked again here; the disabled button is what stops
    // invalid input.
    presenter.onSubmitEmail(etEmail.getText().toString());
  }

  @Override
  public void showLoading(boolean isLoading) {
    progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
  }
}
