/*
 * Wires a DrawerViewHolder to its row view by looking up the section label and its container by id
 * and storing them in the holder's fields. Taps on the container go through a ButterKnife
 * debouncing listener to the holder's ocSection. unbind undoes this and may run only once per
 * binding.
 */
package com.veltabex.thestarmobile.ui.adapter.tablet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NavigationViewDrawerRvAdapter$DrawerViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private NavigationViewDrawerRvAdapter.DrawerViewHolder target;

  /**
   * Kept so unbind can detach the listener from the same view it was attached to.
   */
  private View viewSectionContainer;

  @UiThread
  public NavigationViewDrawerRvAdapter$DrawerViewHolder_ViewBinding(
      final NavigationViewDrawerRvAdapter.DrawerViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
    // The container is fetched as a plain View first because it is both a holder field and the
    // click source.
    view = Utils.findRequiredView(source, R.id.rlSectionContainer, "field 'rlSectionContainer' and method 'ocSection'");
    target.rlSectionContainer = Utils.castView(view, R.id.rlSectionContainer, "field 'rlSectionContainer'", RelativeLayout.class);
    viewSectionContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocSection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationViewDrawerRvAdapter.DrawerViewHolder target = this.target;
    // A second unbind throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSection = null;
    target.rlSectionContainer = null;

    // The anonymous listener captures the holder, so clearing it drops that reference from the
    // view.
    viewSectionContainer.setOnClickListener(null);
    viewSectionContainer = null;
  }
}
