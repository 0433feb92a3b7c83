/*
 * Looks up the verification screen's views by id and stores them in the activity's package-private
 * fields. It also sends clicks to the activity's ocSubmit, ocResend and ocBack methods. Each
 * clickable view is kept here as well, so unbind can remove its listener. The activity's
 * ButterKnife.bind call after setContentView reaches this constructor, with the window's decor
 * view as the root to search. unbind reverses this work once and fails if called again.
 */
package com.veltabex.thestarmobile.ui.verifyaccount;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VerifyAccountActivity_ViewBinding implements Unbinder {

    private VerifyAccountActivity target;

    private View submitView;
    private View resendView;
    private View registerAgainView;
    private View skipView;

    /**
     * Searches the whole window, so the layout must already be set.
     */
    @UiThread
    public VerifyAccountActivity_ViewBinding(VerifyAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerifyAccountActivity_ViewBinding(VerifyAccountActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id; the description names the field and method for the
        // error message.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'ocSubmit'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", AppCompatButton.class);
        submitView = view;
        // The listener is debounced, so a quick double tap does not submit the code twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ocSubmit();
            }
        });
        target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.etVerificationCode, "field 'etVerificationCode'", AppCompatEditText.class);
        target.tvEmailSent = Utils.findRequiredViewAsType(source, R.id.tvEmailSent, "field 'tvEmailSent'", AppCompatTextView.class);
        target.tvErrorVerifyCode = Utils.findRequiredViewAsType(source, R.id.tvErrorVerifyCode, "field 'tvErrorVerifyCode'", TextView.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.svContent, "field 'svContent'", ScrollView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.tvDidNotReceive, "field 'tvDidNotReceive' and method 'ocResend'");
        target.tvDidNotReceive = Utils.castView(view, R.id.tvDidNotReceive, "field 'tvDidNotReceive'", TextView.class);
        resendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ocResend();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRegisterAgain, "field 'tvRegisterAgain' and method 'ocBack'");
        target.tvRegisterAgain = Utils.castView(view, R.id.tvRegisterAgain, "field 'tvRegisterAgain'", TextView.class);
        registerAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ocBack();
            }
        });
        // tvSkip has no field on the activity, so only its click is bound; both it and
        // tvRegisterAgain call ocBack.
        view = Utils.findRequiredView(source, R.id.tvSkip, "method 'ocBack'");
        skipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ocBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyAccountActivity target = this.target;
        // Because target is cleared right after this check, a second call fails here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.btnSubmit = null;
        target.etVerificationCode = null;
        target.tvEmailSent = null;
        target.tvErrorVerifyCode = null;
        target.svContent = null;
        target.progressBar = null;
        target.tvDidNotReceive = null;
        target.tvRegisterAgain = null;

        // Removing the listeners drops the inner classes' references to the activity.
        submitView.setOnClickListener(null);
        submitView = null;
        resendView.setOnClickListener(null);
        resendView = null;
        registerAgainView.setOnClickListener(null);
        registerAgainView = null;
        skipView.setOnClickListener(null);
        skipView = null;
    }
}
