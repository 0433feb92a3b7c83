/*
 * Binds VideoPlayerFragment to its layout for ButterKnife. The constructor looks up each required
 * view by id, casts it into the fragment's matching field and attaches the back and share click
 * handlers. unbind nulls those fields, detaches the handlers and drops its own references, and it
 * may run only once. The fragment calls unbind from onDestroyView after releasing the player.
 */
package com.veltabex.thestarmobile.ui.news.videolist.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dailymotion.android.player.sdk.PlayerWebView;
import com.google.android.material.appbar.AppBarLayout;
import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoPlayerFragment_ViewBinding implements Unbinder {
  private VideoPlayerFragment target;

  /**
   * Kept so unbind can remove the click listener, whose anonymous class holds the fragment as
   * target.
   */
  private View ibBackView;

  private View btnShareView;

  @UiThread
  public VideoPlayerFragment_ViewBinding(final VideoPlayerFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPubDate = Utils.findRequiredViewAsType(source, R.id.tvPubDate, "field 'tvPubDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.cvContent = Utils.findRequiredViewAsType(source, R.id.cvContent, "field 'cvContent'", CardView.class);
    target.rvMoreVideos = Utils.findRequiredViewAsType(source, R.id.rvMoreVideos, "field 'rvMoreVideos'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tvCopyright, "field 'tvCopyright'", TextView.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'mPlayerView'", PlayerWebView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'mContentView'", NestedScrollView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mFramePlayer = Utils.findRequiredViewAsType(source, R.id.frame_player, "field 'mFramePlayer'", FrameLayout.class);
    View view;
    // findRequiredView fails the binding if the layout lacks ibBack; the description string names
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'ocBack'");
    ibBackView = view;
    // ButterKnife's debouncing listener ignores clicks on any debounced view until the main thread
    // has run its posted re-enable, so a double tap does not pop the back stack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'ocShare'");
    btnShareView = view;
    // The same debouncing applies to share, so a double tap calls onShare once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerFragment target = this.target;
    // Nulling target marks the binding as cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPubDate = null;
    target.tvContent = null;
    target.appBarLayout = null;
    target.cvContent = null;
    target.rvMoreVideos = null;
    target.llContent = null;
    target.llMore = null;
    target.tvCopyright = null;
    target.mPlayerView = null;
    target.mContentView = null;
    target.mProgressBar = null;
    target.mFramePlayer = null;

    // Clearing the listeners stops these views from holding the fragment through target.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
