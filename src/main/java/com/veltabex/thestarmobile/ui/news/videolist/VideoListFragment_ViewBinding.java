/*
 * Wires the fragment's @BindView fields for ButterKnife. The constructor finds each required view
 * by id under the root, casts it to the field's type and stores it. unbind nulls the same fields
 * so the fragment drops its view references after onDestroyView.
 */
package com.veltabex.thestarmobile.ui.news.videolist;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class VideoListFragment_ViewBinding implements Unbinder {
  private VideoListFragment target;

  @UiThread
  public VideoListFragment_ViewBinding(VideoListFragment target, View source) {
    this.target = target;

    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    target.srlContainer = Utils.findRequiredViewAsType(source, R.id.srlContainer, "field 'srlContainer'", SwipeRefreshLayout.class);
    target.pbLazyLoader = Utils.findRequiredViewAsType(source, R.id.pbLazyLoader, "field 'pbLazyLoader'", ProgressBar.class);
    target.btnScrollToTop = Utils.findRequiredViewAsType(source, R.id.btnScrollToTop, "field 'btnScrollToTop'", Button.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListFragment target = this.target;
    // target doubles as the bound flag: a second unbind fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideo = null;
    target.srlContainer = null;
    target.pbLazyLoader = null;
    target.btnScrollToTop = null;
    target.tvEmpty = null;
  }
}
