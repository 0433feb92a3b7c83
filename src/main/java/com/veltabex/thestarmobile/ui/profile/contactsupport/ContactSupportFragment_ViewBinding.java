/*
 * Binds ContactSupportFragment's fields to views under the fragment's root and sends Submit and
 * back taps, debounced, to ocSubmit and ocBack. The fragment keeps this binder and calls unbind
 * from onDestroyView, which nulls the fields and detaches both listeners; calling unbind twice
 * throws.
 */
package com.veltabex.thestarmobile.ui.profile.contactsupport;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContactSupportFragment_ViewBinding implements Unbinder {
    private ContactSupportFragment target;

    private View btnSubmitView;
    private View ibBackView;

    @UiThread
    public ContactSupportFragment_ViewBinding(final ContactSupportFragment target, View source) {
        this.target = target;

        View view;
        // A missing id throws with the field name, so both the day and night layouts must contain
        // every bound id.
        target.layoutEmail = Utils.findRequiredViewAsType(source, R.id.layoutEmail, "field 'layoutEmail'", LinearLayout.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmailCS, "field 'etEmail'", EditText.class);
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
        target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobileNumber'", EditText.class);
        target.etUserFeedback = Utils.findRequiredViewAsType(source, R.id.etUserFeedback, "field 'etUserFeedback'", EditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // One lookup serves both the btnSubmit field and the ocSubmit listener; the view is kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'ocSubmit'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        // Taps that arrive before the current one is handled are dropped, so a double tap runs
        // ocSubmit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.ocSubmit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'ocBack'");
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.ocBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactSupportFragment target = this.target;
        // A null target means this binder has already been cleared; the fragment must call unbind
        // only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutEmail = null;
        target.etEmail = null;
        target.tvCountryCode = null;
        target.etMobileNumber = null;
        target.etUserFeedback = null;
        // After this progressBar is null, which is what ContactSupportFragment.onFeedbackSent
        // tests.
        target.progressBar = null;
        target.btnSubmit = null;

        // The listeners reference the fragment, so they are cleared too.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
