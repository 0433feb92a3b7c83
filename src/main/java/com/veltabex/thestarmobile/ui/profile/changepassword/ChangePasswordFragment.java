/*
 * Runs the change-password screen with three password fields, a submit button, a back button and
 * reveal icons on the new and confirm fields. onCreateView inflates the layout, binds the views
 * and builds the presenter, which registers itself through setPresenter. onResume then calls
 * start, and onDestroyView unbinds the views and calls end. Submitting checks the network and
 * passes the raw field text to the presenter, which answers through showLoading, showDialog and
 * showSocMedMessage. After a successful change, tablets replace the form with an inline status
 * message and phones pop the navigation back stack.
 */
package com.veltabex.thestarmobile.ui.profile.changepassword;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.migration.AppStore;
import androidx.navigation.Navigation;

public class ChangePasswordFragment extends Fragment implements ChangePasswordContract.View {

    @BindView(R.id.et_current_password)
    EditText etcurrentPassword;
    @BindView(R.id.et_new_password)
    EditText etnewPassword;
    @BindView(R.id.et_confirm_new_password)
    EditText etconfirmNewPassword;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.ivRevealNewPw)
    ImageView ivRevealNewPw;
    @BindView(R.id.ivRevealConfirmNewPw)
    ImageView ivRevealConfirmNewPw;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.llEditTexts)
    LinearLayout llEditTexts;
    @BindView(R.id.rlLayoutTips)
    RelativeLayout rlLayoutTips;
    @BindView(R.id.llStatusMessage)
    LinearLayout llStatusMessage;
    @BindView(R.id.tvStatusMessage)
    TextView tvStatusMessage;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.tvSocMedChangePassword)
    TextView tvSocMedChangePassword;

    private Unbinder unbinder;
    private View rootView;
    /**
     * Both flags start false, meaning the field counts as masked; each tap on its icon flips the
     * flag, the icon and the masking together.
     */
    private boolean newPasswordVisible = false;
    private boolean confirmPasswordVisible = false;
    /**
     * Assigned only through setPresenter, which the presenter's constructor calls during
     * onCreateView.
     */
    ChangePasswordContract.Presenter presenter;

    public ChangePasswordFragment() {
    }

    /**
     * The arguments Bundle is empty, so the fragment needs no input to open.
     */
    public static ChangePasswordFragment newInstance() {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.ivRevealConfirmNewPw)
    public void ocRevealConfirmNewPw() {
        // The selection is saved before the transformation method is swapped and restored
        // afterwards, so toggling keeps the cursor where the user left it.
        int start = etconfirmNewPassword.getSelectionStart();
        int end = etconfirmNewPassword.getSelectionEnd();
        if (!confirmPasswordVisible) {
            //if it's not visible already
            ivRevealConfirmNewPw.setImageResource(R.drawable.ic_eye);
            confirmPasswordVisible = true;

            // A null transformation shows the plain text; a fresh PasswordTransformationMethod
            // masks it again.
            etconfirmNewPassword.setTransformationMethod(null);
        } else {
            ivRevealConfirmNewPw.setImageResource(R.drawable.ic_eye_slash);
            confirmPasswordVisible = false;
            etconfirmNewPassword.setTransformationMethod(new PasswordTransformationMethod());
        }
        etconfirmNewPassword.setSelection(start, end);
    }

    @OnClick(R.id.ivRevealNewPw)
    public void ocRevealNewPw() {
        // Same toggle as ocRevealConfirmNewPw, applied to the new-password field; the
        // current-password field has no reveal icon.
        int start = etnewPassword.getSelectionStart();
        int end = etnewPassword.getSelectionEnd();
        if (!newPasswordVisible) {
            //if it's not visible already
            ivRevealNewPw.setImageResource(R.drawable.ic_eye);
            newPasswordVisible = true;

            etnewPassword.setTransformationMethod(null);
        } else {

            ivRevealNewPw.setImageResource(R.drawable.ic_eye_slash);
            newPasswordVisible = false;
            etnewPassword.setTransformationMethod(new PasswordTransformationMethod());
        }
        etnewPassword.setSelection(start, end);
    }

    @OnClick(R.id.btnSubmit)
    public void ocSubmitChangePassword() {
        // With no network the presenter is never called, so no spinner appears; otherwise all
        // three texts go through unchecked, and empty or mismatched values are judged only by the
        // server's reply.
        AppUtils.hideKeyboard(getActivity());
        if (!AppUtils.isNetworkAvailable(getContext())) {
            AppUtils.makeSnackbarMain(R.string.no_internet_message, getContext(), true);
        } else {
            presenter.requestChangePassword(etcurrentPassword.getText().toString(), etnewPassword.getText().toString(), etconfirmNewPassword.getText().toString());
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The night-mode preference picks between two layouts, and each must contain every bound
        // id because binding fails on any missing required view.
        rootView = inflater.inflate((!AppStore.ThemePrefs.isNightMode(getContext())) ? R.layout.fragment_change_password : R.layout.fragment_change_password_nightmode, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The constructor calls setPresenter(this), so presenter is set before onResume calls
        // start.
        new ChangePasswordPresenter(this, getContext());
        // Tablets hide the back button and keep the user on the screen after success (see
        // showDialog).
        if (AppUtils.isTablet(getContext())) {
            ibBack.setVisibility(View.GONE);
        } else {
            ibBack.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // end closes the Realm opened by start; views are already unbound at this point.
        if (presenter != null) {
            presenter.end();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // start runs on every resume, re-reading the login provider and opening the Realm that
        // requestChangePassword reads from.
        presenter.start();
    }

    @Override
    public void showLoading(boolean isLoading) {
        if (isLoading)
            progressbar.setVisibility(View.VISIBLE);
        else
            progressbar.setVisibility(View.GONE);
    }

    @Override
    public void showDialog(String title, String message, boolean isChangePasswordSuccessfull) {
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        // On success, closing shows the same message inline on tablets and pops back on phones; on
        // failure it only dismisses, so the typed fields stay for another try.
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, this.getResources().getString(R.string.close), (dialog1, which) -> {
            if (isChangePasswordSuccessfull) {
                dialog.dismiss();
                if (AppUtils.isTablet(getContext())) {
                    showStatusMesage(message);
                } else {
                    ocBack();
                }
            } else {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void setPresenter(ChangePasswordContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void showSocMedMessage() {
        // For non-email logins this hides the form, the tips, the submit button and the status
        // icon and text, leaving only the social-media notice.
        llStatusMessage.setVisibility(View.VISIBLE);
        ivStatus.setVisibility(View.GONE);
        tvStatusMessage.setVisibility(View.GONE);
        tvSocMedChangePassword.setVisibility(View.VISIBLE);
        llEditTexts.setVisibility(View.GONE);
        rlLayoutTips.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.GONE);
    }

    /**
     * Tablet success state: a green tick and the message in the success colour replace the form,
     * tips and submit button.
     */
    public void showStatusMesage(String msg) {
        llStatusMessage.setVisibility(View.VISIBLE);
        tvStatusMessage.setVisibility(View.VISIBLE);
        tvStatusMessage.setText(msg);
        tvStatusMessage.setTextColor(getResources().getColor(R.color.status_success));
        ivStatus.setVisibility(View.VISIBLE);
        ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_success_tick_green));
        llEditTexts.setVisibility(View.GONE);
        rlLayoutTips.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.GONE);

    }

    @OnClick(R.id.ibBack)
    public void ocBack() {
        // Relies on rootView from onCreateView to find the NavController.
        Navigation.findNavController(rootView).popBackStack();
    }
}
