/*
 * Connects the success screen's back and login buttons to
 * ForgotPasswordSuccessActivity.onViewClicked. It keeps references to both views so that unbind
 * can detach their listeners and drop the activity.
 */
package com.veltabex.thestarmobile.ui.forgotpassword.forgotpasswordsuccess;

import android.view.View;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotPasswordSuccessActivity_ViewBinding implements Unbinder {
    private ForgotPasswordSuccessActivity target;

    private View viewLoginScreen;

    private View viewBack;

    @UiThread
    public ForgotPasswordSuccessActivity_ViewBinding(ForgotPasswordSuccessActivity target) {
        // Searches from the window's decor view, so both ids must exist somewhere in the layout
        // already set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgotPasswordSuccessActivity_ViewBinding(final ForgotPasswordSuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description in its message when the id is missing. The
        // debouncing listener turns rapid repeated taps into a single call.
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bLoginScreen, "method 'onViewClicked'");
        viewLoginScreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind may run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLoginScreen.setOnClickListener(null);
        viewLoginScreen = null;
    }
}
