/*
 * Assigns the fragment's refresh layout, list and search field from a root view and routes clicks
 * on the container view to ocSeeFollowedTopic; unbind sets those fields to null and removes the
 * click listener.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou.columnist;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyColumnistFragment_ViewBinding implements Unbinder {
  private MyColumnistFragment target;

  private View containerView;

  @UiThread
  public MyColumnistFragment_ViewBinding(final MyColumnistFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field or method, when the id is missing
    // from source.
    target.srlContainer = Utils.findRequiredViewAsType(source, R.id.srlContainer, "field 'srlContainer'", SwipeRefreshLayout.class);
    target.rvColumnists = Utils.findRequiredViewAsType(source, R.id.rvColumnists, "field 'rvColumnists'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.container, "method 'ocSeeFollowedTopic'");
    containerView = view;
    // DebouncingOnClickListener drops clicks that arrive before the reset it posts after the
    // previous click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocSeeFollowedTopic();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyColumnistFragment target = this.target;
    // Unbinding twice throws here, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlContainer = null;
    target.rvColumnists = null;
    target.etSearch = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
