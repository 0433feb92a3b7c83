/*
 * Binds SSOVerifyMobileActivity's message, code field and two button fields, and routes Login and
 * Resend clicks to ocBtnLoginCode and ocBtnResend. The constructor that takes a root view looks
 * each view up there, and the activity-only constructor uses the window's decor view as that root.
 * unbind nulls all four fields and removes both click listeners. It throws when called a second
 * time, because target is already null.
 */
package com.veltabex.thestarmobile.ui.ssologin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SSOVerifyMobileActivity_ViewBinding implements Unbinder {
	private SSOVerifyMobileActivity target;
	/**
	 * The buttons are kept so unbind can remove their click listeners.
	 */
	private View loginCodeButtonView;
	private View resendButtonView;

	@UiThread
	public SSOVerifyMobileActivity_ViewBinding(SSOVerifyMobileActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@CallSuper
	@Override
	public void unbind() {
		SSOVerifyMobileActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// Cleared first, so a repeated unbind hits the exception above.
			this.target = null;
			target.tvVerifyMessage = null;
			target.btnLoginCode = null;
			target.btnResend = null;
			target.et6digit = null;
			// Removing the listeners stops clicks from reaching the activity after unbind.
			this.loginCodeButtonView.setOnClickListener(null);
			this.loginCodeButtonView = null;
			this.resendButtonView.setOnClickListener(null);
			this.resendButtonView = null;
		}
	}

	@UiThread
	public SSOVerifyMobileActivity_ViewBinding(final SSOVerifyMobileActivity target, View source) {
		this.target = target;
		target.tvVerifyMessage = Utils.findRequiredViewAsType(source, R.id.tvVerifyMessage, "field 'tvVerifyMessage'", TextView.class);
		// The lookup fails when btnLoginCode is missing; the quoted text names the field and
		// method in that error.
		View buttonView = Utils.findRequiredView(source, R.id.btnLoginCode, "field 'btnLoginCode' and method 'ocBtnLoginCode'");
		target.btnLoginCode = Utils.castView(buttonView, R.id.btnLoginCode, "field 'btnLoginCode'", Button.class);
		this.loginCodeButtonView = buttonView;
		// The debouncing listener collapses rapid repeated taps into one handler call.
		buttonView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.ocBtnLoginCode();
			}
		});
		// The same local variable is reused for the second button.
		buttonView = Utils.findRequiredView(source, R.id.btnResend, "field 'btnResend' and method 'ocBtnResend'");
		target.btnResend = Utils.castView(buttonView, R.id.btnResend, "field 'btnResend'", Button.class);
		this.resendButtonView = buttonView;
		buttonView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.ocBtnResend();
			}
		});
		// The code field has no click handler and is only assigned.
		target.et6digit = Utils.findRequiredViewAsType(source, R.id.et6digit, "field 'et6digit'", EditText.class);
	}
}
