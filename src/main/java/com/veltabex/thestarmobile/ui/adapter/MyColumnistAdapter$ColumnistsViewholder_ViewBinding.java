/*
 * Connects the columnist row's views to the holder's fields and sends taps on the card and on the
 * follow icon to the holder's ocColumnistCard and ocAddRemove methods. The constructor looks up
 * each required view in source, casts it and stores it on the target. unbind later clears those
 * fields and removes both listeners, so it can only run after construction, and only once.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyColumnistAdapter$ColumnistsViewholder_ViewBinding implements Unbinder {
  private MyColumnistAdapter.ColumnistsViewholder target;

  /**
   * Kept so unbind can detach the card's click listener. The holder's own field is cleared
   * separately.
   */
  private View rlMyfeedView;

  private View ivAddRemoveView;

  @UiThread
  public MyColumnistAdapter$ColumnistsViewholder_ViewBinding(
      final MyColumnistAdapter.ColumnistsViewholder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.rlMyfeed, "field 'rlMyfeed' and method 'ocColumnistCard'");
    target.rlMyfeed = Utils.castView(view, R.id.rlMyfeed, "field 'rlMyfeed'", RelativeLayout.class);
    rlMyfeedView = view;
    // The debouncing listener collapses rapid repeat taps, so one burst reaches the holder's
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocColumnistCard();
      }
    });
    target.ivColumnistPic = Utils.findRequiredViewAsType(source, R.id.ivColumnistPic, "field 'ivColumnistPic'", ImageView.class);
    // The view id tvColumn is bound to the field named tvColumnTitle.
    target.tvColumnTitle = Utils.findRequiredViewAsType(source, R.id.tvColumn, "field 'tvColumnTitle'", TextView.class);
    target.tvColumnist = Utils.findRequiredViewAsType(source, R.id.tvColumnist, "field 'tvColumnist'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivAddRemove, "field 'ivAddRemove' and method 'ocAddRemove'");
    target.ivAddRemove = Utils.castView(view, R.id.ivAddRemove, "field 'ivAddRemove'", ImageView.class);
    ivAddRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocAddRemove();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyColumnistAdapter.ColumnistsViewholder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMyfeed = null;
    target.ivColumnistPic = null;
    target.tvColumnTitle = null;
    target.tvColumnist = null;
    target.ivAddRemove = null;

    // Clearing listeners stops the row views from keeping the holder reachable through the
    // anonymous listeners.
    rlMyfeedView.setOnClickListener(null);
    rlMyfeedView = null;
    ivAddRemoveView.setOnClickListener(null);
    ivAddRemoveView = null;
  }
}
