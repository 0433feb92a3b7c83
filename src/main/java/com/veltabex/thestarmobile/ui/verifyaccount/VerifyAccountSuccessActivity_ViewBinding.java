/*
 * Connects the success screen's login button to ocLoginNow and disconnects it on unbind. No view
 * fields are set because the activity declares none.
 */
package com.veltabex.thestarmobile.ui.verifyaccount;

import android.view.View;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VerifyAccountSuccessActivity_ViewBinding implements Unbinder {

    private VerifyAccountSuccessActivity target;

    private View loginNowView;

    @UiThread
    public VerifyAccountSuccessActivity_ViewBinding(VerifyAccountSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerifyAccountSuccessActivity_ViewBinding(VerifyAccountSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no btnLoginNow; the debounced listener stops a double tap from
        // opening login twice.
        view = Utils.findRequiredView(source, R.id.btnLoginNow, "method 'ocLoginNow'");
        loginNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ocLoginNow();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyAccountSuccessActivity target = this.target;
        // A second unbind fails here because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        loginNowView.setOnClickListener(null);
        loginNowView = null;
    }
}
