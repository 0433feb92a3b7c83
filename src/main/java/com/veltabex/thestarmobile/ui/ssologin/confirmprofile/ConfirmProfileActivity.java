/*
 * Takes the account chosen on the selection screen, asks for a password and passes it with the
 * account and the newsletter choice to ConfirmProfilePresenter for SSO migration. The static start
 * packs the account's fields into extras. ocBtnNext validates the password, rebuilds a body from
 * five of those extras and calls migrateUserSSO. The presenter answers through the View2
 * callbacks: loading, inline errors, an error dialog, a success snackbar, a jump to
 * UpdateProfileActivity, or goToMain, which either returns a cancelled result or restarts the main
 * screen. The presenter is created and started in onCreate and ended in onDestroy.
 */
package com.veltabex.thestarmobile.ui.ssologin.confirmprofile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.sso.getuserlist.resp.GetUserListBody;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.main.tablet.MainTabletActivity;
import com.veltabex.thestarmobile.ui.ssologin.updateprofile.UpdateProfileActivity;

import gooogle.analytics.AppUtils;
import gooogle.analytics.ValidationUtils;
import gooogle.base.BaseActivity;

public class ConfirmProfileActivity
        extends BaseActivity
        implements ConfirmProfileContract.View2
{
    /**
     * Extra keys shared by start and ocBtnNext; the types start writes must match the getters used
     * to read them back.
     */
    public static final String EXTRA_MIGRATION_FLAG = "EXTRA_MIGRATION_FLAG";
    public static final String EXTRA_USERNAME = "EXTRA_USERNAME";
    public static final String EXTRA_SOURCE = "EXTRA_SOURCE";
    public static final String EXTRA_EMAIL = "EXTRA_EMAIL";
    public static final String EXTRA_FIRST = "EXTRA_FIRST";
    public static final String EXTRA_NAME = "EXTRA_NAME";
    public static final String EXTRA_PHONE = "EXTRA_PHONE";
    public static final String EXTRA_GENDER = "EXTRA_GENDER";
    public static final String EXTRA_AGE = "EXTRA_AGE";

    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.errorPassword)
    TextView errorPassword;
    @BindView(R.id.ivRevealPw)
    ImageView ivRevealPw;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.svContent)
    ScrollView svContent;
    @BindView(R.id.cbNewsletter)
    CheckBox cbNewsletter;
    @BindView(R.id.tvConfirmMessage)
    TextView tvConfirmMessage;

    private boolean passwordVisible = false;
    /**
     * Read from the "isReturnToPrev" extra; when true, goToMain ends with RESULT_CANCELED instead
     * of opening the main screen.
     */
    private boolean returnToPrevious = false;
    private ConfirmProfileContract.Presenter presenter;

    private void initView()
    {
        setContentView(R.layout.activity_sso_confirm_profile);
        if (AppUtils.isTablet(this))
        {
            setFinishOnTouchOutside(false);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else
        {
            // Phones are locked to portrait, except on API 26
            int currentApiVersion = Build.VERSION.SDK_INT;
            if (currentApiVersion < Build.VERSION_CODES.O || currentApiVersion > Build.VERSION_CODES.O)
            {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }
        ButterKnife.bind(this);
        // The warning string is parsed as HTML, so markup inside the resource is rendered rather
        // than shown as tags.
        tvConfirmMessage.setText(Html.fromHtml(getString(R.string.sso_confirm_account_warning)));
    }

    public static void start(Context context, GetUserListBody body)
    {
        Intent starter = new Intent(context, ConfirmProfileActivity.class);

        // Nine fields are written here; ocBtnNext reads back only username, email, first, name and
        // phone.
        starter.putExtra(EXTRA_MIGRATION_FLAG, body.isMigrationFlag());
        starter.putExtra(EXTRA_USERNAME, body.getUsername());
        starter.putExtra(EXTRA_SOURCE, body.getSource());
        starter.putExtra(EXTRA_EMAIL, body.getEmail());
        starter.putExtra(EXTRA_FIRST, body.getFirst());
        starter.putExtra(EXTRA_NAME, body.getName());
        starter.putExtra(EXTRA_PHONE, body.getPhone());
        starter.putExtra(EXTRA_GENDER, body.getGender());
        starter.putExtra(EXTRA_AGE, body.getAge());

        context.startActivity(starter);
    }

    @Override
    public void goToMain()
    {
        if (returnToPrevious)
        {
            setResult(RESULT_CANCELED);
        } else
        {
            Intent i;
            if (AppUtils.isTablet(this)) i = new Intent(this, MainTabletActivity.class);
            else
                i = new Intent(this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the existing task, so pressing back on the
            // main screen cannot return into this login flow.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.putExtra("isInApp", true);
            startActivity(i);
        }
        // Runs on both branches, so this screen never stays on the stack after goToMain.
        finish();
    }

    @OnTextChanged(R.id.etPassword)
    public void otcPassword()
    {
        // Editing only turns the existing message black again; its text stays until the next error
        // replaces it.
        errorPassword.setTextColor(getResources().getColor(R.color.colorBlack));
    }

    public boolean isPasswordCorrect()
    {
        // String.matches needs the whole input to match the regex. Empty input goes straight to
        // the error path, which shows the message in red and moves focus back to the field.
        if (!etPassword.getText().toString().isEmpty()
            && etPassword.getText().toString().matches(ValidationUtils.getPasswordRegex()))
        {
            return true;
        } else
        {
            showErrorMessage(getString(R.string.password_invalid));
            etPassword.requestFocus();
            return false;
        }
    }

    @OnClick(R.id.btnNext)
    public void ocBtnNext()
    {
        if (isPasswordCorrect())
        {

            // The body is rebuilt from the extras start wrote, because the intent carried the
            // fields, not the original object.
            GetUserListBody body = new GetUserListBody(
                    getIntent().getStringExtra(EXTRA_USERNAME),
                    getIntent().getStringExtra(EXTRA_EMAIL),
                    getIntent().getStringExtra(EXTRA_FIRST),
                    getIntent().getStringExtra(EXTRA_NAME),
                    getIntent().getStringExtra(EXTRA_PHONE)
            );
            presenter.migrateUserSSO(etPassword.getText().toString(), body, cbNewsletter.isChecked());

        }
    }

    @OnClick(R.id.ivRevealPw)
    public void ocRevealPw()
    {
        // Changing the transformation method moves the cursor, so the selection is saved first and
        // restored at the end. A null method shows the raw text, and the eye icon marks the
        // visible state.
        int startSelection = etPassword.getSelectionStart();
        int endSelection = etPassword.getSelectionEnd();
        if (!passwordVisible)
        {
            ivRevealPw.setImageResource(R.drawable.ic_eye);
            passwordVisible = true;
            etPassword.setTransformationMethod(null);
        } else
        {
            ivRevealPw.setImageResource(R.drawable.ic_eye_slash);
            passwordVisible = false;
            etPassword.setTransformationMethod(new PasswordTransformationMethod());
        }
        etPassword.setSelection(startSelection, endSelection);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        if (!AppUtils.isTablet(this))
            setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        initView();
        // Defaults to false, so unless the caller asks to return, a finished migration opens the
        // main screen.
        returnToPrevious = getIntent().getBooleanExtra("isReturnToPrev", false);

        // presenter.start() on the next line relies on the field having been set through
        // setPresenter while this object was built.
        new ConfirmProfilePresenter(this, this);
        presenter.start();
    }

    @OnClick(R.id.ibBack)
    public void ocBack()
    {
        onBackPressed();
    }

    /**
     * UpdateProfileActivity answers request 70 with RESULT_OK once the profile is complete; the
     * migrated user then goes on as after a complete profile.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 70 && resultCode == RESULT_OK)
            goToMain();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (presenter != null)
            presenter.end();
    }

    @Override
    public void showLoading(boolean loading)
    {
        if (loading)
            progressBar.setVisibility(View.VISIBLE);
        else
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showErrorMessage(String message)
    {
        // Errors reuse the password hint line and turn it red; otcPassword turns it black again on
        // the next edit.
        errorPassword.setText(message);
        errorPassword.setTextColor(getResources().getColor(R.color.colorRed));
    }

    @Override
    public void gotoUpdateProfile(String firstName, String lastName, boolean isFromSocialMedia)
    {
        UpdateProfileActivity.start(this, firstName, lastName, isFromSocialMedia);
    }

    @Override
    public void showSuccess(String message)
    {
        // Each view is null-checked before use. The progress bar is hidden here, so callers need
        // no separate showLoading(false).
        if (svContent != null)
            AppUtils.makeSnackbar(svContent, message, this, false, false);
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(ConfirmProfileContract.Presenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void showErrorDialog(String message)
    {
        AlertDialog dialog;
        dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(R.string.oops);
        dialog.setMessage(message);
        // -3 is DialogInterface.BUTTON_NEUTRAL, so the single Ok button sits in the neutral slot
        // and only dismisses the dialog.
        dialog.setButton(-3, "Ok", (dialogInterface, i) -> dismissDialog(dialogInterface, i));
        // Showing a dialog on an activity that is finishing can fail for lack of a valid window,
        // so the dialog is skipped in that case.
        if (!isFinishing())
        {
            dialog.show();
        }
    }

    private static void dismissDialog(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
