/*
 * Connects the header row's title and See All views to the holder and sends taps on the row
 * container to its ocFollowedItem method. The constructor fills the fields and sets the listener.
 * unbind clears the fields and the listener, and it can run only once after construction.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyFollowedItemsAccordionAdapter$MyFollowedBalloonViewHolder_ViewBinding implements Unbinder {
  private MyFollowedItemsAccordionAdapter.MyFollowedBalloonViewHolder target;

  /**
   * Kept only so unbind can remove the listener, because the container has no field on the holder.
   */
  private View followedItemView;

  @UiThread
  public MyFollowedItemsAccordionAdapter$MyFollowedBalloonViewHolder_ViewBinding(
      final MyFollowedItemsAccordionAdapter.MyFollowedBalloonViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlSeeAll = Utils.findRequiredViewAsType(source, R.id.rlSeeAll, "field 'rlSeeAll'", RelativeLayout.class);
    // The rlFollowedItem container is looked up only for its click handler and is not stored on
    // the holder.
    view = Utils.findRequiredView(source, R.id.rlFollowedItem, "method 'ocFollowedItem'");
    followedItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocFollowedItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowedItemsAccordionAdapter.MyFollowedBalloonViewHolder target = this.target;
    // A repeated unbind throws instead of running the clearing steps twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlSeeAll = null;

    followedItemView.setOnClickListener(null);
    followedItemView = null;
  }
}
