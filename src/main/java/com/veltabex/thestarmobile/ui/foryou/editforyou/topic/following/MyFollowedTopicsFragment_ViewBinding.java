/*
 * Binds the followed-topics fragment's views by id and routes clicks on the back button to
 * ocBackPress. The constructor fills the fragment's view fields and keeps the back button so that
 * unbind can detach its listener. unbind then nulls both fields, which is why the fragment checks
 * them before use.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou.topic.following;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyFollowedTopicsFragment_ViewBinding implements Unbinder {
  private MyFollowedTopicsFragment target;

  private View backButtonView;

  @UiThread
  public MyFollowedTopicsFragment_ViewBinding(final MyFollowedTopicsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so both the day and the night layout must contain these ids.
    target.rvFollowedTopics = Utils.findRequiredViewAsType(source, R.id.rvFollowedTopics, "field 'rvFollowedTopics'", RecyclerView.class);
    target.rlEmptyState = Utils.findRequiredViewAsType(source, R.id.rlEmptyState, "field 'rlEmptyState'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'ocBackPress'");
    backButtonView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // a fast double tap does not navigate up twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocBackPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowedTopicsFragment target = this.target;
    // A second unbind is rejected because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFollowedTopics = null;
    target.rlEmptyState = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
