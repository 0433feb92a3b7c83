/*
 * Wires the dialog's fields to views found by id in the inflated layout and attaches click
 * listeners that call the dialog's close, login and subscribe handlers. The constructor does all
 * the binding at once; unbind reverses it by clearing the target, each bound field and each
 * listener. The stored view references let unbind detach listeners even from views that have no
 * field on the dialog, such as the subscribe button.
 */
package com.veltabex.thestarmobile.ui.readoffline.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ReadOfflineDialog_ViewBinding implements Unbinder {
  private ReadOfflineDialog target;

  /**
   * Click-target views are retained only so unbind can clear their listeners.
   */
  private View ivCloseView;

  private View tvLoginView;

  private View btnSubscribeView;

  @UiThread
  public ReadOfflineDialog_ViewBinding(final ReadOfflineDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field if the id is missing or the view
    // has another type, so the layout and the field declarations must stay in step.
    target.cardViewDialog = Utils.findRequiredViewAsType(source, R.id.cardViewDialog, "field 'cardViewDialog'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'ocClose'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ocClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'ocLogin'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ocLogin();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.guidelineLeft = Utils.findRequiredViewAsType(source, R.id.guidelineLeft, "field 'guidelineLeft'", Guideline.class);
    target.guidelineRight = Utils.findRequiredViewAsType(source, R.id.guidelineRight, "field 'guidelineRight'", Guideline.class);
    target.tvOr = Utils.findRequiredViewAsType(source, R.id.tvOr, "field 'tvOr'", TextView.class);
    target.tvLoginMessage = Utils.findRequiredViewAsType(source, R.id.tvLoginMessage, "field 'tvLoginMessage'", TextView.class);
    target.llOr = Utils.findRequiredViewAsType(source, R.id.llOr, "field 'llOr'", LinearLayout.class);
    // The subscribe button is looked up only for its click; the dialog holds no field for it.
    view = Utils.findRequiredView(source, R.id.btnSubscribe, "method 'ocSubscribe'");
    btnSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ocSubscribe();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadOfflineDialog target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardViewDialog = null;
    target.ivClose = null;
    target.tvLogin = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.guidelineLeft = null;
    target.guidelineRight = null;
    target.tvOr = null;
    target.tvLoginMessage = null;
    target.llOr = null;

    // Listeners are removed so the views no longer hold references back to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    btnSubscribeView.setOnClickListener(null);
    btnSubscribeView = null;
  }
}
