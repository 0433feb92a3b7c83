/*
 * Binds each of BookmarkFragment's view fields to the view with the matching id under the given
 * root, and clears them again on unbind. The constructor fails through
 * Utils.findRequiredViewAsType or findRequiredView when a view is missing or has the wrong type,
 * and the message names the field. ButterKnife.bind in the fragment creates this binding, and the
 * fragment calls unbind in onDestroyView. A second unbind throws because the target reference is
 * cleared on the first.
 */
package com.veltabex.thestarmobile.ui.bookmark;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.widget.CustomViewPager;

public class BookmarkFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, so it doubles as the already-unbound
   * marker.
   */
  private BookmarkFragment target;

  @UiThread
  public BookmarkFragment_ViewBinding(BookmarkFragment target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", RelativeLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", TextView.class);
    target.flSort = Utils.findRequiredViewAsType(source, R.id.flSort, "field 'flSort'", FrameLayout.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.ivSort, "field 'ivSort'", ImageView.class);
    // Plain View fields use findRequiredView, since no cast is needed.
    target.viewDotSort = Utils.findRequiredView(source, R.id.viewDotSort, "field 'viewDotSort'");
    target.flFilter = Utils.findRequiredViewAsType(source, R.id.flFilter, "field 'flFilter'", FrameLayout.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    target.viewDotFilter = Utils.findRequiredView(source, R.id.viewDotFilter, "field 'viewDotFilter'");
    target.ivCloseEdit = Utils.findRequiredViewAsType(source, R.id.ivCloseEdit, "field 'ivCloseEdit'", ImageView.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.viewDisable = Utils.findRequiredView(source, R.id.viewDisable, "field 'viewDisable'");
  }

  @CallSuper
  @Override
  public void unbind() {
    BookmarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeated call hits the null check above.
    this.target = null;

    // Dropping the references lets the destroyed view hierarchy be collected while the fragment
    // instance lives on.
    target.llContainer = null;
    target.layoutToolbar = null;
    target.tvToolbarTitle = null;
    target.btnEdit = null;
    target.flSort = null;
    target.ivSort = null;
    target.viewDotSort = null;
    target.flFilter = null;
    target.ivFilter = null;
    target.viewDotFilter = null;
    target.ivCloseEdit = null;
    target.cbAll = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.divider1 = null;
    target.divider2 = null;
    target.viewDisable = null;
  }
}
