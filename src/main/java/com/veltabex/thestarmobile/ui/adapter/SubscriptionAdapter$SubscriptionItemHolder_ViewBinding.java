package com.veltabex.thestarmobile.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import gooogle.k.i;
import gooogle.k.j1;
import gooogle.u6.c;
import gooogle.u6.g;

/**
 * Binds the holder's fields and click handlers. unbind undoes both exactly once.
 */
public class SubscriptionAdapter$SubscriptionItemHolder_ViewBinding implements Unbinder {
  private SubscriptionAdapter.SubscriptionItemHolder target;

  private View manageButtonView;

  private View unsubscribeButtonView;

  private View updateButtonView;

  private View cancelButtonView;

  private View changePlanView;

  @j1
  public SubscriptionAdapter$SubscriptionItemHolder_ViewBinding(
      final SubscriptionAdapter.SubscriptionItemHolder target, View source) {
    this.target = target;

    View view;
    target.tvPackageName1 = g.f(source, R.id.tvPackageName1, "field 'tvPackageName1'", TextView.class);
    target.tvPackageName2 = g.f(source, R.id.tvPackageName2, "field 'tvPackageName2'", TextView.class);
    target.tvPackagePrice = g.f(source, R.id.tvPackagePrice, "field 'tvPackagePrice'", TextView.class);
    target.tvPackageDate = g.f(source, R.id.tvPackageDate, "field 'tvPackageDate'", TextView.class);
    target.tvExpiredDays = g.f(source, R.id.tvExpiredDays, "field 'tvExpiredDays'", TextView.class);
    target.tvExpiredTitle = g.f(source, R.id.tvExpiredTitle, "field 'tvExpiredTitle'", TextView.class);
    // For each clickable view, the same view is stored in the field and kept in its own member, so
    // unbind can detach the listener without touching the target.
    view = g.e(source, R.id.btManage, "field 'btManage' and method 'ocManage'");
    target.btManage = g.c(view, R.id.btManage, "field 'btManage'", Button.class);
    manageButtonView = view;
    // The listener calls through the captured target, which keeps the holder reachable until the
    // listener is removed.
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View v) {
        target.ocManage();
      }
    });
    target.statusColour = g.f(source, R.id.statusColour, "field 'statusColour'", TextView.class);
    target.tvPriceTitle = g.f(source, R.id.tvPriceTitle, "field 'tvPriceTitle'", TextView.class);
    target.tvStatus = g.f(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvStatusTitle = g.f(source, R.id.tvStatusTitle, "field 'tvStatusTitle'", TextView.class);
    target.tvCancelString = g.f(source, R.id.tvCancelString, "field 'tvCancelString'", TextView.class);
    view = g.e(source, R.id.btUnsubscribe, "field 'btUnsubscribe' and method 'ocUnsubscribe'");
    target.btUnsubscribe = g.c(view, R.id.btUnsubscribe, "field 'btUnsubscribe'", Button.class);
    unsubscribeButtonView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View v) {
        target.ocUnsubscribe();
      }
    });
    target.llCancelUpdateCard = g.f(source, R.id.llCancelUpdateCard, "field 'llCancelUpdateCard'", LinearLayout.class);
    view = g.e(source, R.id.btUpdate, "field 'btUpdate' and method 'ocUpdate'");
    target.btUpdate = g.c(view, R.id.btUpdate, "field 'btUpdate'", Button.class);
    updateButtonView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View v) {
        target.ocUpdate();
      }
    });
    view = g.e(source, R.id.btCancel, "field 'btCancel' and method 'ocCancel'");
    target.btCancel = g.c(view, R.id.btCancel, "field 'btCancel'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View v) {
        target.ocCancel();
      }
    });
    target.tvNextRenewal = g.f(source, R.id.tvNextRenewal, "field 'tvNextRenewal'", TextView.class);
    target.tvRenewalPlan = g.f(source, R.id.tvRenewalPlan, "field 'tvRenewalPlan'", TextView.class);
    // This view is only bound to a field and gets no click handler.
    target.viewChangePlan = g.e(source, R.id.viewChangePlan, "field 'viewChangePlan'");
    view = g.e(source, R.id.tvChangePlan, "field 'tvChangePlan' and method 'ocChangePlan'");
    target.tvChangePlan = g.c(view, R.id.tvChangePlan, "field 'tvChangePlan'", TextView.class);
    changePlanView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View v) {
        target.ocChangePlan(v);
      }
    });
    target.rlRenewal = g.f(source, R.id.rlRenewal, "field 'rlRenewal'", RelativeLayout.class);
  }

  @Override
  @i
  public void unbind() {
    SubscriptionAdapter.SubscriptionItemHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated call is caught even if clearing fails
    // partway.
    this.target = null;

    target.tvPackageName1 = null;
    target.tvPackageName2 = null;
    target.tvPackagePrice = null;
    target.tvPackageDate = null;
    target.tvExpiredDays = null;
    target.tvExpiredTitle = null;
    target.btManage = null;
    target.statusColour = null;
    target.tvPriceTitle = null;
    target.tvStatus = null;
    target.tvStatusTitle = null;
    target.tvCancelString = null;
    target.btUnsubscribe = null;
    target.llCancelUpdateCard = null;
    target.btUpdate = null;
    target.btCancel = null;
    target.tvNextRenewal = null;
    target.tvRenewalPlan = null;
    target.viewChangePlan = null;
    target.tvChangePlan = null;
    target.rlRenewal = null;

    // Removing the listeners drops the references the anonymous handlers hold to the holder. The
    // views can then outlive it without keeping it alive.
    manageButtonView.setOnClickListener(null);
    manageButtonView = null;
    unsubscribeButtonView.setOnClickListener(null);
    unsubscribeButtonView = null;
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    changePlanView.setOnClickListener(null);
    changePlanView = null;
  }
}
