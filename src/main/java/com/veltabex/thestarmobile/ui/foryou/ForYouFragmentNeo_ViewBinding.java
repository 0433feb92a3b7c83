/*
 * Connects the fragment's view fields to widgets found by id under the given root view and routes
 * clicks on three of them to the fragment's handlers. The constructor looks up each view, checking
 * its type, and keeps the three clickable ones in view1 to view3 so that unbind can detach their
 * listeners later. unbind clears every field the constructor set and then the listeners. It may
 * run only once per binding, since a second call throws.
 */
package com.veltabex.thestarmobile.ui.foryou;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ForYouFragmentNeo_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills; it is null after unbind, which is how a repeated
   * unbind is detected.
   */
  private ForYouFragmentNeo target;

  /**
   * The scroll-to-top button, held so unbind can remove its click listener.
   */
  private View view1;

  /**
   * The edit icon, held for the same reason.
   */
  private View view2;

  /**
   * The accordion title view, held for the same reason.
   */
  private View view3;

  @UiThread
  public ForYouFragmentNeo_ViewBinding(final ForYouFragmentNeo target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent from source or
    // the view has another type, so a layout change fails here rather than as a later null field.
    target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsvContainer, "field 'nsvContainer'", NestedScrollView.class);
    target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
    target.rvForYou = Utils.findRequiredViewAsType(source, R.id.rvForYou, "field 'rvForYou'", RecyclerView.class);
    target.rvSuggestedStories = Utils.findRequiredViewAsType(source, R.id.rvSuggestedStories, "field 'rvSuggestedStories'", RecyclerView.class);
    // The view is fetched untyped first so that one reference can be cast for the field and also
    // kept in view1 for unbind.
    view = Utils.findRequiredView(source, R.id.btnScrollToTop, "field 'btnScrollToTop' and method 'ocScrollToTop'");
    target.btnScrollToTop = Utils.castView(view, R.id.btnScrollToTop, "field 'btnScrollToTop'", Button.class);
    view1 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls the fragment's
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocScrollToTop();
      }
    });
    target.srlForYou = Utils.findRequiredViewAsType(source, R.id.srlForYou, "field 'srlForYou'", SwipeRefreshLayout.class);
    target.rvFollowedItems = Utils.findRequiredViewAsType(source, R.id.rvFollowedItems, "field 'rvFollowedItems'", RecyclerView.class);
    target.rvWhatsNew = Utils.findRequiredViewAsType(source, R.id.rvWhatsNew, "field 'rvWhatsNew'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivEditForYou, "field 'ivEditForYou' and method 'ocEditForYou'");
    target.ivEditForYou = Utils.castView(view, R.id.ivEditForYou, "field 'ivEditForYou'", ImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocEditForYou();
      }
    });
    target.pbLazyLoader = Utils.findRequiredViewAsType(source, R.id.pbLazyLoader, "field 'pbLazyLoader'", ProgressBar.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", TextView.class);
    target.tvEmptyStateMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateMessage, "field 'tvEmptyStateMessage'", TextView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", RelativeLayout.class);
    target.tvWhatsNew = Utils.findRequiredViewAsType(source, R.id.tvWhatsNew, "field 'tvWhatsNew'", TextView.class);
    target.tvSuggested = Utils.findRequiredViewAsType(source, R.id.tvSuggested, "field 'tvSuggested'", TextView.class);
    target.expandableContainer = Utils.findRequiredViewAsType(source, R.id.expandableContainer, "field 'expandableContainer'", ExpandableLayout.class);
    // Tapping the accordion title calls ocFollowedAccordion on the fragment.
    view = Utils.findRequiredView(source, R.id.tvParentTitle, "field 'tvParentTitle' and method 'ocFollowedAccordion'");
    target.tvParentTitle = Utils.castView(view, R.id.tvParentTitle, "field 'tvParentTitle'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocFollowedAccordion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForYouFragmentNeo target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as used even if a later step throws.
    this.target = null;

    // Dropping every view reference leaves the fragment holding no views once its layout is gone.
    target.nsvContainer = null;
    target.llEmptyState = null;
    target.rvForYou = null;
    target.rvSuggestedStories = null;
    target.btnScrollToTop = null;
    target.srlForYou = null;
    target.rvFollowedItems = null;
    target.rvWhatsNew = null;
    target.ivEditForYou = null;
    target.pbLazyLoader = null;
    target.rlHeader = null;
    target.tvEmptyStateTitle = null;
    target.tvEmptyStateMessage = null;
    target.tvToolbarTitle = null;
    target.layoutToolbar = null;
    target.tvWhatsNew = null;
    target.tvSuggested = null;
    target.expandableContainer = null;
    target.tvParentTitle = null;

    // Detaching each listener stops clicks from reaching the fragment after unbind, and dropping
    // view1 to view3 releases the views themselves.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
