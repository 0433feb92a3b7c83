/*
 * Connects the fragment's ten view fields to views in the inflated layout and clears them again.
 * The constructor looks up each view by id under source and casts it to the field's type; unbind
 * releases the fragment and nulls the same fields, after which the fragment's null checks keep
 * late calls from touching views.
 */
package com.veltabex.thestarmobile.ui.readoffline;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class ReadOfflineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ReadOfflineFragment target;

  @UiThread
  public ReadOfflineFragment_ViewBinding(ReadOfflineFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when a required view is missing or has
    // another type.
    target.llReadOfflineContainer = Utils.findRequiredViewAsType(source, R.id.llReadOfflineContainer, "field 'llReadOfflineContainer'", LinearLayout.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", FrameLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.srlReadOffline = Utils.findRequiredViewAsType(source, R.id.srlReadOffline, "field 'srlReadOffline'", SwipeRefreshLayout.class);
    target.srlReadOfflineEmpty = Utils.findRequiredViewAsType(source, R.id.srlReadOfflineEmpty, "field 'srlReadOfflineEmpty'", SwipeRefreshLayout.class);
    target.layoutReadOfflineEmpty = Utils.findRequiredViewAsType(source, R.id.layoutReadOfflineEmpty, "field 'layoutReadOfflineEmpty'", FrameLayout.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", TextView.class);
    target.layoutReadOfflineList = Utils.findRequiredViewAsType(source, R.id.layoutReadOfflineList, "field 'layoutReadOfflineList'", LinearLayout.class);
    target.rvReadOffline = Utils.findRequiredViewAsType(source, R.id.rvReadOffline, "field 'rvReadOffline'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadOfflineFragment target = this.target;
    // A second unbind on the same binding throws rather than doing nothing, so each binding must
    // be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind call hit the check above.
    this.target = null;

    target.llReadOfflineContainer = null;
    target.layoutToolbar = null;
    target.tvToolbarTitle = null;
    target.srlReadOffline = null;
    target.srlReadOfflineEmpty = null;
    target.layoutReadOfflineEmpty = null;
    target.tvEmptyTitle = null;
    target.tvEmptyMessage = null;
    target.layoutReadOfflineList = null;
    target.rvReadOffline = null;
  }
}
