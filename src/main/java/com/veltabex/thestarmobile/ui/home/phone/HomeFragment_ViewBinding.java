/*
 * Binds a HomeFragment's fields to views found under the given root view, and routes clicks on the
 * podcast button, search button and logo to the fragment's handlers. The constructor fills every
 * field at once. It keeps the three clickable views so that unbind can later detach their
 * listeners. unbind clears every bound field and may run only once per binding.
 */
package com.veltabex.thestarmobile.ui.home.phone;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already cleared.
   */
  private HomeFragment target;

  private View podcastView;

  private View searchView;

  private View starView;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View podcastView;
    // The lookup fails when the layout has no view with this id. The description string names the
    // field and the handler in that failure message.
    podcastView = Utils.findRequiredView(source, R.id.ibPodcast, "field 'ibPodcast' and method 'ocPodcast'");
    target.ibPodcast = Utils.castView(podcastView, R.id.ibPodcast, "field 'ibPodcast'", ImageButton.class);
    // Kept so unbind can remove this click listener later.
    this.podcastView = podcastView;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so ocPodcast is not run twice by a quick double tap.
    podcastView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocPodcast();
      }
    });
    View searchView;
    searchView = Utils.findRequiredView(source, R.id.ibSearch, "field 'ibSearch' and method 'ocSearch'");
    target.ibSearch = Utils.castView(searchView, R.id.ibSearch, "field 'ibSearch'", ImageButton.class);
    this.searchView = searchView;
    searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocSearch();
      }
    });
    View starView;
    starView = Utils.findRequiredView(source, R.id.ivStar, "field 'ivStar' and method 'ocIvStar'");
    target.ivStar = Utils.castView(starView, R.id.ivStar, "field 'ivStar'", ImageView.class);
    this.starView = starView;
    starView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocIvStar();
      }
    });
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tlTab, "field 'tlTab'", TabLayout.class);
    target.vpNews = Utils.findRequiredViewAsType(source, R.id.vpNews, "field 'vpNews'", ViewPager.class);
    target.leaderboardadview = Utils.findRequiredViewAsType(source, R.id.leaderboardadview, "field 'leaderboardadview'", AdView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call lands here and throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ibPodcast = null;
    target.ibSearch = null;
    target.ivStar = null;
    target.tlTab = null;
    target.vpNews = null;
    target.leaderboardadview = null;
    target.appBarLayout = null;

    // The listeners hold the fragment as target, so they are removed to stop a retained view from
    // calling into a cleared fragment.
    podcastView.setOnClickListener(null);
    podcastView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    starView.setOnClickListener(null);
    starView = null;
  }
}
