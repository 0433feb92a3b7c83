/*
 * Connects OnBoardingActivity's annotated fields to views in its layout and routes clicks on the
 * skip button to ocSkip through a debouncing listener. Every lookup is required, so a missing id
 * fails at bind time. unbind clears the fields and the skip listener and may run only once.
 */
package com.veltabex.thestarmobile.ui.onboarding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;

import me.relex.circleindicator.CircleIndicator2;

public class OnBoardingActivity_ViewBinding implements Unbinder {
  private OnBoardingActivity target;

  private View skipView;

  @UiThread
  public OnBoardingActivity_ViewBinding(OnBoardingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnBoardingActivity_ViewBinding(final OnBoardingActivity target, View source) {
    this.target = target;

    View view;
    target.rvOnboarding = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvOnboarding, "field 'rvOnboarding'", RecyclerView.class);
    target.circleIndicator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", CircleIndicator2.class);
    target.pbLoader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tvSkipBtn, "method 'ocSkip'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocSkip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardingActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOnboarding = null;
    target.circleIndicator = null;
    target.pbLoader = null;

    skipView.setOnClickListener(null);
    skipView = null;
  }
}
