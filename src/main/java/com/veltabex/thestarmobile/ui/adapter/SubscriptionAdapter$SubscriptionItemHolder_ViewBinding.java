/*
 * Binds each view field of a SubscriptionAdapter.SubscriptionItemHolder to a view looked up by id
 * in the item layout, and routes clicks on five of those views to the holder's handler methods.
 * The constructor does all lookups and listener wiring at once and fails fast if a required view
 * is missing or has the wrong type. unbind later reverses this by nulling the holder's fields and
 * detaching the listeners. It serves as the Unbinder that ButterKnife.bind returns for the holder,
 * so unbind may be called at most once.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the holder and the clickable views so that unbind can clear both; once target is null, the
 * binding counts as cleared.
 */
public class SubscriptionAdapter$SubscriptionItemHolder_ViewBinding implements Unbinder {
  private SubscriptionAdapter.SubscriptionItemHolder target;

  /**
   * Each of the five View fields below holds a view that got a click listener here, and is kept
   * only so unbind can remove that listener.
   */
  private View manageButtonView;

  private View unsubscribeButtonView;

  private View updateButtonView;

  private View cancelButtonView;

  private View changePlanView;

  /**
   * Must run on the main thread because it touches views. Each lookup passes a description string
   * that ButterKnife puts into the exception when the id is absent or the view is not of the
   * expected class, so a layout missing any of these ids fails here rather than later in
   * onBindViewHolder.
   */
  @UiThread
  public SubscriptionAdapter$SubscriptionItemHolder_ViewBinding(
      final SubscriptionAdapter.SubscriptionItemHolder target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once as a plain View, cast for the
    // holder's typed field, and also kept for listener removal.
    View view;
    target.tvPackageName1 = Utils.findRequiredViewAsType(source, R.id.tvPackageName1, "field 'tvPackageName1'", TextView.class);
    target.tvPackageName2 = Utils.findRequiredViewAsType(source, R.id.tvPackageName2, "field 'tvPackageName2'", TextView.class);
    target.tvPackagePrice = Utils.findRequiredViewAsType(source, R.id.tvPackagePrice, "field 'tvPackagePrice'", TextView.class);
    target.tvPackageDate = Utils.findRequiredViewAsType(source, R.id.tvPackageDate, "field 'tvPackageDate'", TextView.class);
    target.tvExpiredDays = Utils.findRequiredViewAsType(source, R.id.tvExpiredDays, "field 'tvExpiredDays'", TextView.class);
    target.tvExpiredTitle = Utils.findRequiredViewAsType(source, R.id.tvExpiredTitle, "field 'tvExpiredTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btManage, "field 'btManage' and method 'ocManage'");
    target.btManage = Utils.castView(view, R.id.btManage, "field 'btManage'", Button.class);
    manageButtonView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap calls ocManage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocManage();
      }
    });
    target.statusColour = Utils.findRequiredViewAsType(source, R.id.statusColour, "field 'statusColour'", TextView.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvPriceTitle, "field 'tvPriceTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvStatusTitle = Utils.findRequiredViewAsType(source, R.id.tvStatusTitle, "field 'tvStatusTitle'", TextView.class);
    target.tvCancelString = Utils.findRequiredViewAsType(source, R.id.tvCancelString, "field 'tvCancelString'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btUnsubscribe, "field 'btUnsubscribe' and method 'ocUnsubscribe'");
    target.btUnsubscribe = Utils.castView(view, R.id.btUnsubscribe, "field 'btUnsubscribe'", Button.class);
    unsubscribeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocUnsubscribe();
      }
    });
    target.llCancelUpdateCard = Utils.findRequiredViewAsType(source, R.id.llCancelUpdateCard, "field 'llCancelUpdateCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btUpdate, "field 'btUpdate' and method 'ocUpdate'");
    target.btUpdate = Utils.castView(view, R.id.btUpdate, "field 'btUpdate'", Button.class);
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btCancel, "field 'btCancel' and method 'ocCancel'");
    target.btCancel = Utils.castView(view, R.id.btCancel, "field 'btCancel'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocCancel();
      }
    });
    target.tvNextRenewal = Utils.findRequiredViewAsType(source, R.id.tvNextRenewal, "field 'tvNextRenewal'", TextView.class);
    target.tvRenewalPlan = Utils.findRequiredViewAsType(source, R.id.tvRenewalPlan, "field 'tvRenewalPlan'", TextView.class);
    // viewChangePlan is bound as a plain View, so no type check is done for it.
    target.viewChangePlan = Utils.findRequiredView(source, R.id.viewChangePlan, "field 'viewChangePlan'");
    view = Utils.findRequiredView(source, R.id.tvChangePlan, "field 'tvChangePlan' and method 'ocChangePlan'");
    target.tvChangePlan = Utils.castView(view, R.id.tvChangePlan, "field 'tvChangePlan'", TextView.class);
    changePlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers, ocChangePlan receives the clicked view, which the adapter
        // forwards to its listener.
        target.ocChangePlan(v);
      }
    });
    target.rlRenewal = Utils.findRequiredViewAsType(source, R.id.rlRenewal, "field 'rlRenewal'", RelativeLayout.class);
  }

  /**
   * Clears the binding; a second call throws IllegalStateException because target is set to null
   * first.
   */
  @Override
  @CallSuper
  public void unbind() {
    SubscriptionAdapter.SubscriptionItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners drops their references to the holder, so the views no longer keep it
    // reachable and clicks after unbind reach nothing.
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
