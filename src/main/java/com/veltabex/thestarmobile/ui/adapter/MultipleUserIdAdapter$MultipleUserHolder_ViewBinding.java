/*
 * Connects a MultipleUserHolder to its row views, storing the text, layout and image button found
 * in source in the holder's fields and clearing them again in unbind.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class MultipleUserIdAdapter$MultipleUserHolder_ViewBinding implements Unbinder {
  private MultipleUserIdAdapter.MultipleUserHolder target;

  @UiThread
  public MultipleUserIdAdapter$MultipleUserHolder_ViewBinding(
      MultipleUserIdAdapter.MultipleUserHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, so the row layout must provide all three
    // views.
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tvUserId, "field 'tvUserId'", TextView.class);
    target.rlUserId = Utils.findRequiredViewAsType(source, R.id.rlUserId, "field 'rlUserId'", RelativeLayout.class);
    target.ibSelected = Utils.findRequiredViewAsType(source, R.id.ibSelected, "field 'ibSelected'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleUserIdAdapter.MultipleUserHolder target = this.target;
    // target is nulled before the fields so a second call throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserId = null;
    target.rlUserId = null;
    target.ibSelected = null;
  }
}
