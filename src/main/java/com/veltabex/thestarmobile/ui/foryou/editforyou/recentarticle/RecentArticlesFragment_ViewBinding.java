/*
 * Connects RecentArticlesFragment's eleven bound fields and its two click handlers to the views of
 * an inflated layout, and clears them again. The constructor looks each id up in source and fails
 * when a view is missing or of the wrong type. ivFollowUnfollow and ibBack are stored as fields
 * and given debouncing listeners that call ocFollowUnfollow and ocBackPress. unbind nulls every
 * field and listener, and it throws if called a second time.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou.recentarticle;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecentArticlesFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private RecentArticlesFragment target;

  /**
   * Kept so unbind can remove the click listeners from the same views.
   */
  private View followUnfollowView;
  private View backButtonView;


  @UiThread
  public RecentArticlesFragment_ViewBinding(final RecentArticlesFragment target, View source) {
    this.target = target;

    View view;
    target.srlContainer = Utils.findRequiredViewAsType(source, R.id.srlContainer, "field 'srlContainer'", SwipeRefreshLayout.class);
    target.btnScrollToTop = Utils.findRequiredViewAsType(source, R.id.btnScrollToTop, "field 'btnScrollToTop'", Button.class);
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rvArticle, "field 'rvArticle'", RecyclerView.class);
    target.ivColumnistPic = Utils.findRequiredViewAsType(source, R.id.ivColumnistPic, "field 'ivColumnistPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    // Looked up once as a plain View for the listener, then cast to ImageView for the field; a
    // layout where this id is not an ImageView fails here.
    view = Utils.findRequiredView(source, R.id.ivFollowUnfollow, "field 'ivFollowUnfollow' and method 'ocFollowUnfollow'");
    target.ivFollowUnfollow = Utils.castView(view, R.id.ivFollowUnfollow, "field 'ivFollowUnfollow'", ImageView.class);
    followUnfollowView = view;
    // Taps that come in quick succession are dropped, so one press calls ocFollowUnfollow once.
    followUnfollowView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocFollowUnfollow();
      }
    });
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", RelativeLayout.class);
    // Same pattern as the follow view: one lookup serves both the ImageButton field and the
    // back-press listener.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'ocBackPress'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    backButtonView = view;
    backButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocBackPress();
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentArticlesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above throws on any later call.
    this.target = null;

    // After these nulls, the fragment's checks on tvTitle, rvArticle and srlContainer make late
    // presenter callbacks return without touching views.
    target.srlContainer = null;
    target.btnScrollToTop = null;
    target.rvArticle = null;
    target.ivColumnistPic = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.ivFollowUnfollow = null;
    target.layoutToolbar = null;
    target.ibBack = null;
    target.frameLayout = null;
    target.tvLabel = null;

    // Listeners are removed so these views no longer call back into the fragment after unbind.
    followUnfollowView.setOnClickListener(null);
    followUnfollowView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
