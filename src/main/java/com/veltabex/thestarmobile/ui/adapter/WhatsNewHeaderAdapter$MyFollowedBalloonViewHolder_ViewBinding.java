/*
 * Binds the four views of a followed-item row to the holder's fields by resource id. It also sends
 * clicks on the item and see-all layouts to the holder's ocFollowedItem and ocSeeAll methods. The
 * constructor must run with the row's root view before the holder's fields are used. unbind
 * reverses the work by nulling those fields and detaching both listeners.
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

public class WhatsNewHeaderAdapter$MyFollowedBalloonViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private WhatsNewHeaderAdapter.MyFollowedBalloonViewHolder target;

  private View rlFollowedItemView;

  private View rlSeeAllView;

  @UiThread
  public WhatsNewHeaderAdapter$MyFollowedBalloonViewHolder_ViewBinding(
      final WhatsNewHeaderAdapter.MyFollowedBalloonViewHolder target, View source) {
    this.target = target;

    View view;
    // This lookup throws when the layout lacks the id, and the description string names both the
    // field and the click method in that error.
    view = Utils.findRequiredView(source, R.id.rlFollowedItem, "field 'rlFollowedItem' and method 'ocFollowedItem'");
    target.rlFollowedItem = Utils.castView(view, R.id.rlFollowedItem, "field 'rlFollowedItem'", RelativeLayout.class);
    rlFollowedItemView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled,
    // so a quick double tap triggers one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocFollowedItem();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSeeAll, "field 'rlSeeAll' and method 'ocSeeAll'");
    target.rlSeeAll = Utils.castView(view, R.id.rlSeeAll, "field 'rlSeeAll'", RelativeLayout.class);
    rlSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocSeeAll();
      }
    });
    target.tvSeeMore = Utils.findRequiredViewAsType(source, R.id.tvSeeMore, "field 'tvSeeMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhatsNewHeaderAdapter.MyFollowedBalloonViewHolder target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFollowedItem = null;
    target.tvTitle = null;
    target.rlSeeAll = null;
    target.tvSeeMore = null;

    // Listeners are cleared through the kept views because the holder's fields were already nulled
    // above.
    rlFollowedItemView.setOnClickListener(null);
    rlFollowedItemView = null;
    rlSeeAllView.setOnClickListener(null);
    rlSeeAllView = null;
  }
}
