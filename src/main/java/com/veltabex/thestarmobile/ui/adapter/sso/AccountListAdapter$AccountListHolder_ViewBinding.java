/*
 * Connects an AccountListAdapter.AccountListHolder to its card views: the constructor looks up
 * each required view by id and stores it in the holder, then wires the card's click to
 * ocAccountList. unbind undoes this and may run only once, because it nulls target and a second
 * call throws.
 */
package com.veltabex.thestarmobile.ui.adapter.sso;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltabex.thestarmobile.R;

public class AccountListAdapter$AccountListHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private AccountListAdapter.AccountListHolder target;

  /**
   * Kept so unbind can detach the click listener from the card view.
   */
  private View clickView;

  @UiThread
  public AccountListAdapter$AccountListHolder_ViewBinding(
      final AccountListAdapter.AccountListHolder target, View source) {
    this.target = target;

    target.ivAccountLogo = Utils.findRequiredViewAsType(source, R.id.ivAccountLogo, "field 'ivAccountLogo'", ImageView.class);
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tvFirstName, "field 'tvFirstName'", TextView.class);
    target.tvLastName = Utils.findRequiredViewAsType(source, R.id.tvLastName, "field 'tvLastName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.llAccount, "field 'llAccount'", LinearLayout.class);
    clickView = Utils.findRequiredView(source, R.id.cvAccount, "method 'ocAccountList'");
    // The debouncing listener drops extra clicks that arrive in quick succession, so a rapid
    // double tap does not run ocAccountList twice.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ocAccountList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountListAdapter.AccountListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAccountLogo = null;
    target.tvFirstName = null;
    target.tvLastName = null;
    target.tvMobile = null;
    target.llAccount = null;

    // Removing the listener drops the anonymous listener's reference to the holder.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
