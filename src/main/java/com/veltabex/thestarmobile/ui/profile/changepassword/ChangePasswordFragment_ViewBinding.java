/*
 * Fills the fragment's annotated fields from the inflated layout and wires four clicks to its
 * methods: submit, the two reveal icons and back. ButterKnife.bind in onCreateView runs the
 * constructor, and onDestroyView calls unbind. Each required lookup fails when its id is missing
 * or the view has the wrong type, and its description string names the field, plus the method for
 * clickable views. unbind nulls every field and detaches the listeners, so it works only once per
 * binding.
 */
package com.veltabex.thestarmobile.ui.profile.changepassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the binding as cleared.
     */
    private ChangePasswordFragment target;

    /**
     * The clickable views are kept here so unbind can remove their listeners.
     */
    private View viewSubmit;

    private View viewRevealNewPw;

    private View viewRevealConfirmNewPw;

    private View viewBack;

    @UiThread
    public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
        this.target = target;

        View view;
        // Views without click handlers are found and cast in one call.
        target.etcurrentPassword = Utils.findRequiredViewAsType(source, R.id.et_current_password, "field 'etcurrentPassword'", EditText.class);
        target.etnewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etnewPassword'", EditText.class);
        target.etconfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_new_password, "field 'etconfirmNewPassword'", EditText.class);
        // Clickable views are found once, cast into the field, kept for unbind, and then given a
        // listener.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'ocSubmitChangePassword'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        viewSubmit = view;
        // DebouncingOnClickListener drops a second click made before clicks are re-enabled on the
        // main thread, so a quick double tap on submit sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ocSubmitChangePassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivRevealNewPw, "field 'ivRevealNewPw' and method 'ocRevealNewPw'");
        target.ivRevealNewPw = Utils.castView(view, R.id.ivRevealNewPw, "field 'ivRevealNewPw'", ImageView.class);
        viewRevealNewPw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ocRevealNewPw();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivRevealConfirmNewPw, "field 'ivRevealConfirmNewPw' and method 'ocRevealConfirmNewPw'");
        target.ivRevealConfirmNewPw = Utils.castView(view, R.id.ivRevealConfirmNewPw, "field 'ivRevealConfirmNewPw'", ImageView.class);
        viewRevealConfirmNewPw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ocRevealConfirmNewPw();
            }
        });
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.llEditTexts = Utils.findRequiredViewAsType(source, R.id.llEditTexts, "field 'llEditTexts'", LinearLayout.class);
        target.rlLayoutTips = Utils.findRequiredViewAsType(source, R.id.rlLayoutTips, "field 'rlLayoutTips'", RelativeLayout.class);
        target.llStatusMessage = Utils.findRequiredViewAsType(source, R.id.llStatusMessage, "field 'llStatusMessage'", LinearLayout.class);
        target.tvStatusMessage = Utils.findRequiredViewAsType(source, R.id.tvStatusMessage, "field 'tvStatusMessage'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'ocBack'");
        target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ocBack();
            }
        });
        target.tvSocMedChangePassword = Utils.findRequiredViewAsType(source, R.id.tvSocMedChangePassword, "field 'tvSocMedChangePassword'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordFragment target = this.target;
        // Moving target into a local and nulling the field makes a second unbind throw instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any fragment code that touches a bound view, such as a late dialog callback,
        // gets null.
        target.etcurrentPassword = null;
        target.etnewPassword = null;
        target.etconfirmNewPassword = null;
        target.btnSubmit = null;
        target.ivRevealNewPw = null;
        target.ivRevealConfirmNewPw = null;
        target.progressbar = null;
        target.llEditTexts = null;
        target.rlLayoutTips = null;
        target.llStatusMessage = null;
        target.tvStatusMessage = null;
        target.ivStatus = null;
        target.ibBack = null;
        target.tvSocMedChangePassword = null;

        // Listeners are removed so the views no longer refer back to the fragment.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewRevealNewPw.setOnClickListener(null);
        viewRevealNewPw = null;
        viewRevealConfirmNewPw.setOnClickListener(null);
        viewRevealConfirmNewPw = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
