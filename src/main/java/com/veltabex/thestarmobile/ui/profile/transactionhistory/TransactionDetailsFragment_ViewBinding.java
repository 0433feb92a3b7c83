/*
 * Wires the two view fields of TransactionDetailsFragment to views in the inflated layout and
 * clears them again on unbind; findRequiredViewAsType throws if an id is missing or the view has
 * the wrong type.
 */
package com.veltabex.thestarmobile.ui.profile.transactionhistory;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class TransactionDetailsFragment_ViewBinding implements Unbinder {
  private TransactionDetailsFragment target;

  @UiThread
  public TransactionDetailsFragment_ViewBinding(TransactionDetailsFragment target, View source) {
    this.target = target;

    target.rvTransactionDetails = Utils.findRequiredViewAsType(source, R.id.rvTransactionDetails, "field 'rvTransactionDetails'", RecyclerView.class);
    target.tvplaceholder = Utils.findRequiredViewAsType(source, R.id.tvplaceholder, "field 'tvplaceholder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionDetailsFragment target = this.target;
    // A second unbind throws, since target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTransactionDetails = null;
    target.tvplaceholder = null;
  }
}
