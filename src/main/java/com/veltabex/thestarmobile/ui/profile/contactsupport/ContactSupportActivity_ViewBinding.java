/*
 * Connects ContactSupportActivity's annotated fields and click handlers to its views. The
 * constructor looks up each id in the given root, stores the views into the activity's fields, and
 * routes Submit and back taps to ocSubmit and ocBack through debouncing listeners. unbind reverses
 * this once, clearing the fields and listeners so the views are no longer referenced; a second
 * call throws.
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

public class ContactSupportActivity_ViewBinding implements Unbinder {
    private ContactSupportActivity target;

    private View btnSubmitView;
    private View ibBackView;

    @UiThread
    public ContactSupportActivity_ViewBinding(ContactSupportActivity target) {
        // Without an explicit root the window's decor view is searched, which holds the whole
        // layout set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactSupportActivity_ViewBinding(final ContactSupportActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is missing, so a layout
        // lacking any bound id makes onCreate fail.
        target.layoutEmail = Utils.findRequiredViewAsType(source, R.id.layoutEmail, "field 'layoutEmail'", LinearLayout.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmailCS, "field 'etEmail'", EditText.class);
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
        target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobileNumber'", EditText.class);
        target.etUserFeedback = Utils.findRequiredViewAsType(source, R.id.etUserFeedback, "field 'etUserFeedback'", EditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // Submit is looked up once and serves both the btnSubmit field and the ocSubmit listener;
        // the view is kept so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'ocSubmit'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        // DebouncingOnClickListener drops taps that arrive before the current one is handled, so a
        // double tap runs ocSubmit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.ocSubmit();
            }
        });
        // Back has no field, only a listener, so ibBackView is the only reference kept to it.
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
        ContactSupportActivity target = this.target;
        // target doubles as the bound flag; null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutEmail = null;
        target.etEmail = null;
        target.tvCountryCode = null;
        target.etMobileNumber = null;
        target.etUserFeedback = null;
        target.progressBar = null;
        target.btnSubmit = null;

        // The listeners reference the activity, so they are removed along with the view
        // references.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
