/*
 * Connects the onboarding page's start button, background image, title and subtitle views to the
 * holder and sends start-button taps to ocStart. The constructor looks up and casts each required
 * view. unbind clears the four fields and the button's listener, and it may run only once after
 * construction.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OnBoardingAdapter$OnBoardingItemHolder_ViewBinding implements Unbinder {
  private OnBoardingAdapter.OnBoardingItemHolder target;

  /**
   * Kept so unbind can remove the start button's listener after the holder's field is cleared.
   */
  private View startButtonView;

  @UiThread
  public OnBoardingAdapter$OnBoardingItemHolder_ViewBinding(
      final OnBoardingAdapter.OnBoardingItemHolder target, View source) {
    this.target = target;

    View view;
    // The start button is bound both as a field and as a click source, so the lookup text names
    // both.
    view = Utils.findRequiredView(source, R.id.tvStartBtn, "field 'tvStartBtn' and method 'ocStart'");
    target.tvStartBtn = Utils.castView(view, R.id.tvStartBtn, "field 'tvStartBtn'", TextView.class);
    startButtonView = view;
    // Debouncing stops a quick double tap from reaching ocStart twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocStart();
      }
    });
    target.ivBgImg = Utils.findRequiredViewAsType(source, R.id.ivBgImg, "field 'ivBgImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardingAdapter.OnBoardingItemHolder target = this.target;
    // Calling unbind again throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartBtn = null;
    target.ivBgImg = null;
    target.tvTitle = null;
    target.tvSubTitle = null;

    startButtonView.setOnClickListener(null);
    startButtonView = null;
  }
}
