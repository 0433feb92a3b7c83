/*
 * Connects MyFollowedColumnistFragment's two bound fields and back-button click to views in an
 * inflated layout, and undoes this on unbind. The constructor looks each id up in source, failing
 * if a view is missing or of the wrong type. It routes ibBack clicks through a debouncing listener
 * to ocBackPress. unbind clears the fields and the listener and may run only once.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou.columnist.following;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyFollowedColumnistFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private MyFollowedColumnistFragment target;

  private View backButtonView;

  @UiThread
  public MyFollowedColumnistFragment_ViewBinding(final MyFollowedColumnistFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvFollowedColumnists = Utils.findRequiredViewAsType(source, R.id.rvFollowedColumnists, "field 'rvFollowedColumnists'", RecyclerView.class);
    target.rlEmptyColumnist = Utils.findRequiredViewAsType(source, R.id.rlEmptyColumnist, "field 'rlEmptyColumnist'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'ocBackPress'");
    backButtonView = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap pops only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocBackPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowedColumnistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above throws on any later call.
    this.target = null;

    target.rvFollowedColumnists = null;
    target.rlEmptyColumnist = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
