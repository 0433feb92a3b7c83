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

import gooogle.k.i;
import gooogle.k.j1;
import gooogle.u6.c;
import gooogle.u6.g;

public class VideoPlayerFragment_ViewBinding implements Unbinder {
  private VideoPlayerFragment target;

  /**
   * Kept only so unbind can detach the click listener. The same applies to btnShareView.
   */
  private View ibBackView;

  private View btnShareView;

  @j1
  public VideoPlayerFragment_ViewBinding(final VideoPlayerFragment target, View source) {
    this.target = target;

    target.tvTitle = g.f(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPubDate = g.f(source, R.id.tvPubDate, "field 'tvPubDate'", TextView.class);
    target.tvContent = g.f(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.appBarLayout = g.f(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.cvContent = g.f(source, R.id.cvContent, "field 'cvContent'", CardView.class);
    target.rvMoreVideos = g.f(source, R.id.rvMoreVideos, "field 'rvMoreVideos'", RecyclerView.class);
    target.llContent = g.f(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.llMore = g.f(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    target.tvCopyright = g.f(source, R.id.tvCopyright, "field 'tvCopyright'", TextView.class);
    target.mPlayerView = g.f(source, R.id.playerView, "field 'mPlayerView'", PlayerWebView.class);
    target.mContentView = g.f(source, R.id.view_content, "field 'mContentView'", NestedScrollView.class);
    target.mProgressBar = g.f(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mFramePlayer = g.f(source, R.id.frame_player, "field 'mFramePlayer'", FrameLayout.class);
    View view;
    // ibBack calls ocBack and btnShare calls ocShare. Both handlers reach the fragment through the
    // final target captured here, not through the field.
    view = g.e(source, R.id.ibBack, "method 'ocBack'");
    ibBackView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocBack();
      }
    });
    view = g.e(source, R.id.btnShare, "method 'ocShare'");
    btnShareView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocShare();
      }
    });
  }

  @Override
  @i
  public void unbind() {
    VideoPlayerFragment target = this.target;
    // A binding can be unbound only once. A second call throws, so onDestroyView must run unbind
    // once per bind.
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

    // Clearing the listeners stops these views from calling into the fragment after unbind. The
    // views themselves are then released.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
