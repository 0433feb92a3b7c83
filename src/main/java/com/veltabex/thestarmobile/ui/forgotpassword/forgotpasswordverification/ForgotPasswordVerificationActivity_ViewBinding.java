/*
 * Binds ForgotPasswordVerificationActivity's annotated fields to views in its layout and attaches
 * click listeners for resend, submit, password reveal and back. The constructor looks up each id
 * under the source view and assigns the typed views straight into the activity's package-private
 * fields. It also keeps the four clickable views so that unbind can later remove their listeners.
 * unbind reverses all of this: it nulls every bound field and listener and drops the activity
 * reference.
 */
package com.veltabex.thestarmobile.ui.forgotpassword.forgotpasswordverification;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotPasswordVerificationActivity_ViewBinding implements Unbinder {
    private ForgotPasswordVerificationActivity target;

    private View viewSubmit;

    private View viewResendCode;

    private View viewRevealPw;

    private View viewBack;

    @UiThread
    public ForgotPasswordVerificationActivity_ViewBinding(ForgotPasswordVerificationActivity target) {
        // Uses the window's decor view as the search root, which covers the whole layout, so the
        // lookups only succeed after setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgotPasswordVerificationActivity_ViewBinding(final ForgotPasswordVerificationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted description if the id is absent or the
        // view is not of the given class.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'",
                ProgressBar.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.fpDescription, "field 'tvDescription'",
                AppCompatTextView.class);
        // Views that are both a field and a click target are found once as a plain View, then cast
        // for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tvResendCode, "field 'tvResendCode' and method 'onClickResendEmail'");
        target.tvResendCode = Utils.castView(view, R.id.tvResendCode, "field 'tvResendCode'",
                AppCompatTextView.class);
        viewResendCode = view;
        // The debouncing listener turns a quick double tap into a single resend request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickResendEmail();
            }
        });
        target.svContent = Utils.findRequiredViewAsType(source, R.id.svContent, "field 'svContent'", ScrollView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", AppCompatEditText.class);
        target.errorCode = Utils.findRequiredViewAsType(source, R.id.errorCode, "field 'errorCode'", AppCompatTextView.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'",
                AppCompatEditText.class);
        target.errorNewPassword = Utils.findRequiredViewAsType(source, R.id.errorNewPassword, "field 'errorNewPassword'",
                AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.bSubmitFP, "field 'bSubmitFP' and method 'ocSubmitEmail'");
        target.bSubmitFP = Utils.castView(view, R.id.bSubmitFP, "field 'bSubmitFP'", AppCompatButton.class);
        viewSubmit = view;
        // Submit uses the same debouncing, so a double tap posts the reset once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ocSubmitEmail();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivRevealPw, "field 'ivRevealPw' and method 'ocRevealPw'");
        target.ivRevealPw = Utils.castView(view, R.id.ivRevealPw, "field 'ivRevealPw'",
                AppCompatImageView.class);
        viewRevealPw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ocRevealPw();
            }
        });
        // The back button has no matching field, so only its view is kept, for clearing the
        // listener later.
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'ocBack'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ocBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target is
        // nulled; a second unbind call throws.
        ForgotPasswordVerificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are cleared, showLoading's null check on progressBar covers calls
        // that still arrive.
        target.progressBar = null;
        target.tvDescription = null;
        target.tvResendCode = null;
        target.svContent = null;
        target.etCode = null;
        target.errorCode = null;
        target.etPassword = null;
        target.errorNewPassword = null;
        target.bSubmitFP = null;
        target.ivRevealPw = null;

        viewResendCode.setOnClickListener(null);
        viewResendCode = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewRevealPw.setOnClickListener(null);
        viewRevealPw = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
