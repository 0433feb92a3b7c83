/*
 * Binds MainActivity's bottom navigation view and fragment container by id for ButterKnife, and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view.
 * Both constructors fail through findRequiredViewAsType if a view is absent or of the wrong type.
 */
package com.veltabex.thestarmobile.ui.main.phone;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bnvBottomNav = Utils.findRequiredViewAsType(source, R.id.bnvBottomNav, "field 'bnvBottomNav'", BottomNavigationView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.nav_host_fragment_container, "field 'flContainer'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MainActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bnvBottomNav = null;
    target.flContainer = null;
  }
}
