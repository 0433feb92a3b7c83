/*
 * Wires a TransactionDetailsAdapter.TransactionDetailsHolder to one transaction row. The
 * constructor finds six text views plus the invoice container and the invoice text, stores them in
 * the holder, and makes taps on either invoice view call ocTaxInvoice. unbind clears the fields
 * and listeners and may run only once per binding.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TransactionDetailsAdapter$TransactionDetailsHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings are already cleared.
   */
  private TransactionDetailsAdapter.TransactionDetailsHolder target;

  /**
   * Both views are kept so unbind can remove their click listeners after the holder's fields are
   * cleared.
   */
  private View rlContainerBottomView;

  private View tvTaxInvoiceView;

  @UiThread
  public TransactionDetailsAdapter$TransactionDetailsHolder_ViewBinding(
      final TransactionDetailsAdapter.TransactionDetailsHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the row layout lacks the id, using the quoted text to name the field
    // in the error.
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tvSuccess, "field 'tvSuccess'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tvPackageName, "field 'tvPackageName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    // The container and the invoice text both lead to ocTaxInvoice, so the whole bottom strip can
    // be tapped.
    view = Utils.findRequiredView(source, R.id.rlContainerBottom, "field 'rlContainerBottom' and method 'ocTaxInvoice'");
    target.rlContainerBottom = Utils.castView(view, R.id.rlContainerBottom, "field 'rlContainerBottom'", RelativeLayout.class);
    rlContainerBottomView = view;
    // The debouncing listener filters out a click that follows another too quickly, so one tap
    // opens the invoice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocTaxInvoice();
      }
    });
    // A second listener is set on the inner text view so a tap on it also reaches ocTaxInvoice.
    view = Utils.findRequiredView(source, R.id.tvTaxInvoice, "field 'tvTaxInvoice' and method 'ocTaxInvoice'");
    target.tvTaxInvoice = Utils.castView(view, R.id.tvTaxInvoice, "field 'tvTaxInvoice'", TextView.class);
    tvTaxInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocTaxInvoice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionDetailsAdapter.TransactionDetailsHolder target = this.target;
    // The target is read and cleared first, so a second unbind call fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuccess = null;
    target.tvOrderId = null;
    target.tvPackageName = null;
    target.tvDate = null;
    target.tvPaymentMethod = null;
    target.tvAmount = null;
    target.rlContainerBottom = null;
    target.tvTaxInvoice = null;

    rlContainerBottomView.setOnClickListener(null);
    rlContainerBottomView = null;
    tvTaxInvoiceView.setOnClickListener(null);
    tvTaxInvoiceView = null;
  }
}
