/*
 * Binds a HomeTabletFragment's fields to views under the given root view, and routes clicks on the
 * podcast, search, drawer and logo views to the fragment's handlers. The four clickable views are
 * kept so that unbind can detach their listeners. Required lookups fail when a view is missing.
 * The refresh container, lazy-load bar and detail container are looked up as optional, so those
 * fields may stay null. unbind clears all bound fields and throws if called a second time.
 */
package com.veltabex.thestarmobile.ui.home.tablet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeTabletFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already cleared.
   */
  private HomeTabletFragment target;

  private View podcastView;

  private View searchView;

  private View drawerView;

  private View starView;

  @UiThread
  public HomeTabletFragment_ViewBinding(HomeTabletFragment target, View source) {
    this.target = target;

    View podcastView;
    // Fails when the layout lacks this id; the message names both the field and the handler.
    podcastView = Utils.findRequiredView(source, R.id.ibPodcast, "field 'ibPodcast' and method 'ocPodcast'");
    target.ibPodcast = Utils.castView(podcastView, R.id.ibPodcast, "field 'ibPodcast'", ImageButton.class);
    this.podcastView = podcastView;
    // The debounced listener ignores a repeat tap that arrives before the previous one has been
    // handled.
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
    View drawerView;
    // The drawer button's click opens the section drawer through ocDrawer.
    drawerView = Utils.findRequiredView(source, R.id.ibDrawer, "field 'ibDrawer' and method 'ocDrawer'");
    target.ibDrawer = Utils.castView(drawerView, R.id.ibDrawer, "field 'ibDrawer'", ImageButton.class);
    this.drawerView = drawerView;
    drawerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocDrawer();
      }
    });
    target.dlSections = Utils.findRequiredViewAsType(source, R.id.dlSections, "field 'dlSections'", DrawerLayout.class);
    target.nvSection = Utils.findRequiredViewAsType(source, R.id.nvSection, "field 'nvSection'", NavigationView.class);
    target.rvDrawer = Utils.findRequiredViewAsType(source, R.id.rvDrawer, "field 'rvDrawer'", RecyclerView.class);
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
    // Optional lookups leave the field null when the layout has no such view, which is why the
    // fragment null-checks these three fields.
    target.srlContainer = Utils.findOptionalViewAsType(source, R.id.srlContainer, "field 'srlContainer'", SwipeRefreshLayout.class);
    target.pbLazyLoader = Utils.findOptionalViewAsType(source, R.id.pbLazyLoader, "field 'pbLazyLoader'", ProgressBar.class);
    target.rvItemList = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'rvItemList'", RecyclerView.class);
    target.itemDetailContainer = Utils.findOptionalViewAsType(source, R.id.item_detail_container, "field 'itemDetailContainer'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlToolbarlayout = Utils.findRequiredViewAsType(source, R.id.rlToolbarlayout, "field 'rlToolbarlayout'", RelativeLayout.class);
    target.leaderboardadview = Utils.findRequiredViewAsType(source, R.id.leaderboardadview, "field 'leaderboardadview'", AdView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabletFragment target = this.target;
    // Guards against a second unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPodcast = null;
    target.ibSearch = null;
    target.ibDrawer = null;
    target.dlSections = null;
    target.nvSection = null;
    target.rvDrawer = null;
    target.ivStar = null;
    target.srlContainer = null;
    target.pbLazyLoader = null;
    target.rvItemList = null;
    target.itemDetailContainer = null;
    target.toolbar = null;
    target.rlToolbarlayout = null;
    target.leaderboardadview = null;
    target.appBarLayout = null;

    // Listeners are removed so that retained views stop calling into the fragment after unbinding.
    podcastView.setOnClickListener(null);
    podcastView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    drawerView.setOnClickListener(null);
    drawerView = null;
    starView.setOnClickListener(null);
    starView = null;
  }
}
