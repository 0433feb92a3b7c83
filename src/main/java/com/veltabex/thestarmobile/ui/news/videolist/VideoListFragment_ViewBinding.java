package com.veltabex.thestarmobile.ui.news.videolist;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import gooogle.k.i;
import gooogle.k.j1;
import gooogle.u6.g;

public class VideoListFragment_ViewBinding implements Unbinder {
  private VideoListFragment target;

  @j1
  public VideoListFragment_ViewBinding(VideoListFragment target, View source) {
    this.target = target;

    target.rvVideo = g.f(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    target.srlContainer = g.f(source, R.id.srlContainer, "field 'srlContainer'", SwipeRefreshLayout.class);
    target.pbLazyLoader = g.f(source, R.id.pbLazyLoader, "field 'pbLazyLoader'", ProgressBar.class);
    target.btnScrollToTop = g.f(source, R.id.btnScrollToTop, "field 'btnScrollToTop'", Button.class);
    target.tvEmpty = g.f(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @i
  public void unbind() {
    VideoListFragment target = this.target;
    // A binding can be unbound only once. A second call throws, so onDestroyView must run unbind
    // once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideo = null;
    target.srlContainer = null;
    target.pbLazyLoader = null;
    target.btnScrollToTop = null;
    target.tvEmpty = null;
  }
}
