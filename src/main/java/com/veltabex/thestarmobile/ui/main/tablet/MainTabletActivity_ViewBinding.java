/*
 * ButterKnife binder for the activity: it finds the required bnvBottomNav view in the window's
 * decor view or a given root and assigns it to the activity's field; unbind clears the field.
 */
package com.veltabex.thestarmobile.ui.main.tablet;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class MainTabletActivity_ViewBinding implements Unbinder {
  private MainTabletActivity target;

  @UiThread
  public MainTabletActivity_ViewBinding(MainTabletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTabletActivity_ViewBinding(MainTabletActivity target, View source) {
    this.target = target;

    target.bnvBottomNav = Utils.findRequiredViewAsType(source, R.id.bnvBottomNav, "field 'bnvBottomNav'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTabletActivity target = this.target;
    // A second unbind throws, as the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bnvBottomNav = null;
  }
}
