/*
 * Binds the splash layout's rlSplash view into the activity and clears it again. The one-argument
 * constructor searches the activity's decor view, while the two-argument one searches any given
 * root through a required, typed lookup. unbind may run only once: it drops the target first and
 * throws if called again.
 */
package com.veltabex.thestarmobile.ui.splash;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.rlSplash = Utils.findRequiredViewAsType(source, R.id.rlSplash, "field 'rlSplash'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlSplash = null;
    }
}
