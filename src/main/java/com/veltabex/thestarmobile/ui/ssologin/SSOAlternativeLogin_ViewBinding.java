/*
 * Connects SSOAlternativeLogin's view fields to the views in its layout and routes clicks on Yes,
 * No and Continue to ocBtnYes, ocBtnNo and ocBtnContinue. The two-argument constructor looks
 * everything up in the given root view, and the one-argument form passes the activity window's
 * decor view as that root. unbind reverses the work by clearing every field and removing the three
 * click listeners. It can run only once, because a second call finds target already null and
 * throws.
 */
package com.veltabex.thestarmobile.ui.ssologin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SSOAlternativeLogin_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which marks the bindings as cleared.
     */
    private SSOAlternativeLogin target;
    /**
     * Button views are kept so unbind can remove their click listeners.
     */
    private View yesButtonView;
    private View noButtonView;
    private View continueButtonView;

    @UiThread
    public SSOAlternativeLogin_ViewBinding(SSOAlternativeLogin target) {
        // The decor view is used as root so lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        SSOAlternativeLogin target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields, so any later unbind call reaches the exception above.
            this.target = null;
            target.tvAlternativeMessage = null;
            target.btnAlternativeYes = null;
            target.btnAlternativeNo = null;
            target.btnAlternativeContinue = null;
            target.etEmail = null;
            target.etMobileNumber = null;
            target.llmobile = null;
            target.tvCountryCode = null;
            // Removing the listener stops clicks from reaching the activity after unbind.
            this.yesButtonView.setOnClickListener(null);
            this.yesButtonView = null;
            this.noButtonView.setOnClickListener(null);
            this.noButtonView = null;
            this.continueButtonView.setOnClickListener(null);
            this.continueButtonView = null;
        }
    }

    /**
     * Bind view
     */
    @UiThread
    public SSOAlternativeLogin_ViewBinding(final SSOAlternativeLogin target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tvAlternativeMessage = Utils.findRequiredViewAsType(source, R.id.tvAlternativeMessage, "field 'tvAlternativeMessage'", TextView.class);
        // One lookup serves both the button field and its click handler.
        View buttonView = Utils.findRequiredView(source, R.id.btnAlternativeYes, "field 'btnAlternativeYes' and method 'ocBtnYes'");
        target.btnAlternativeYes = Utils.castView(buttonView, R.id.btnAlternativeYes, "field 'btnAlternativeYes'", Button.class);
        this.yesButtonView = buttonView;
        // The debouncing listener collapses rapid repeated taps into a single handler call.
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.ocBtnYes();
            }
        });
        // The same local variable is reused for each button.
        buttonView = Utils.findRequiredView(source, R.id.btnAlternativeNo, "field 'btnAlternativeNo' and method 'ocBtnNo'");
        target.btnAlternativeNo = Utils.castView(buttonView, R.id.btnAlternativeNo, "field 'btnAlternativeNo'", Button.class);
        this.noButtonView = buttonView;
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.ocBtnNo();
            }
        });
        buttonView = Utils.findRequiredView(source, R.id.btnAlternativeContinue, "field 'btnAlternativeContinue' and method 'ocBtnContinue'");
        target.btnAlternativeContinue = Utils.castView(buttonView, R.id.btnAlternativeContinue, "field 'btnAlternativeContinue'", Button.class);
        this.continueButtonView = buttonView;
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.ocBtnContinue();
            }
        });
        // These views have no click handlers and are only assigned.
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobileNumber'", EditText.class);
        target.llmobile = Utils.findRequiredViewAsType(source, R.id.llmobile, "field 'llmobile'", LinearLayout.class);
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
    }
}
