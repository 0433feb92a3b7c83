/*
 * Connects SearchFragment's annotated view fields to their views in an inflated layout and routes
 * back-button clicks to ocBackSearch. The constructor looks up each view by id, throwing if one is
 * missing or has the wrong type. unbind sets every field to null and detaches the click listener.
 * Each binding can be unbound once.
 */
package com.veltabex.thestarmobile.ui.search;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veltabex.thestarmobile.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Kept so unbind can remove the click listener from the back button.
   */
  private View ibBackSearchView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tlTab, "field 'tlTab'", TabLayout.class);
    target.rlSearchToolbar = Utils.findRequiredViewAsType(source, R.id.rlSearchToolbar, "field 'rlSearchToolbar'", RelativeLayout.class);
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rvArticle, "field 'rvArticle'", RecyclerView.class);
    target.rlSearchList = Utils.findRequiredViewAsType(source, R.id.rlSearchList, "field 'rlSearchList'", RelativeLayout.class);
    target.pbLazyLoader = Utils.findRequiredViewAsType(source, R.id.pbLazyLoader, "field 'pbLazyLoader'", ProgressBar.class);
    target.btnScrollToTop = Utils.findRequiredViewAsType(source, R.id.btnScrollToTop, "field 'btnScrollToTop'", Button.class);
    // One lookup serves both the ibBackSearch field and the ocBackSearch click handler.
    view = Utils.findRequiredView(source, R.id.ibBackSearch, "field 'ibBackSearch' and method 'ocBackSearch'");
    target.ibBackSearch = Utils.castView(view, R.id.ibBackSearch, "field 'ibBackSearch'", ImageButton.class);
    ibBackSearchView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks, so a double tap calls
    // ocBackSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocBackSearch();
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.simpleSearchView, "field 'searchView'", SearchView.class);
    target.rlSearchLayout = Utils.findRequiredViewAsType(source, R.id.rlSearchLayout, "field 'rlSearchLayout'", RelativeLayout.class);
    target.tvEmptySearch = Utils.findRequiredViewAsType(source, R.id.tvEmptySearch, "field 'tvEmptySearch'", TextView.class);
    target.srlContainer = Utils.findRequiredViewAsType(source, R.id.srlContainer, "field 'srlContainer'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind on the same binding throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later call to unbind fail at the check above.
    this.target = null;

    target.tlTab = null;
    target.rlSearchToolbar = null;
    target.rvArticle = null;
    target.rlSearchList = null;
    target.pbLazyLoader = null;
    target.btnScrollToTop = null;
    target.ibBackSearch = null;
    target.searchView = null;
    target.rlSearchLayout = null;
    target.tvEmptySearch = null;
    target.srlContainer = null;
    target.progressBar = null;

    // Detaching the listener stops the button from calling ocBackSearch once the fragment's views
    // are gone.
    ibBackSearchView.setOnClickListener(null);
    ibBackSearchView = null;
  }
}
