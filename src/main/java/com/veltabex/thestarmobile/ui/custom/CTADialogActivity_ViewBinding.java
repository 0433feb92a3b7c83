/*
 * Looks up the dialog's views in its layout, stores the For You container in the activity, and
 * routes three buttons to the activity's handlers. The one-argument constructor uses the window's
 * decor view as the search root. A required lookup throws if its id is not in the layout. Each
 * clickable view is kept so unbind can detach its debounced listener. unbind works only once.
 */
package com.veltabex.thestarmobile.ui.custom;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CTADialogActivity_ViewBinding implements Unbinder {
  private CTADialogActivity target;

  private View closeView;

  private View createAccountView;

  private View loginView;

  @UiThread
  public CTADialogActivity_ViewBinding(CTADialogActivity target) {
    // The decor view covers the whole content set by setContentView, so the binding must be made
    // after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CTADialogActivity_ViewBinding(final CTADialogActivity target, View source) {
    this.target = target;

    View view;
    // Fails immediately if the id is missing or the view is not a RelativeLayout.
    target.rlForYouCTA = Utils.findRequiredViewAsType(source, R.id.rlForYouCTA, "field 'rlForYouCTA'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBtnCloseCta, "method 'ocCloseCTA'");
    closeView = view;
    // Debouncing ignores rapid repeat taps, so a double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocCloseCTA();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCreateAccount, "method 'ocCreateAccount'");
    createAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocCreateAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.llLogin, "method 'ocLogin'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CTADialogActivity target = this.target;
    // A second unbind throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlForYouCTA = null;

    // Detaching listeners stops the views from holding references to the activity through the
    // anonymous classes.
    closeView.setOnClickListener(null);
    closeView = null;
    createAccountView.setOnClickListener(null);
    createAccountView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
