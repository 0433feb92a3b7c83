/*
 * Binds the fragment's three views and two click handlers from the inflated layout, and undoes
 * those bindings on unbind. Every lookup is required, so a layout without one of these ids fails
 * at bind time, and the error message names the field or method.
 */
package com.veltabex.thestarmobile.ui.profile.transactionhistory.invoice;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltabex.thestarmobile.R;

public class TaxInvoiceFragment_ViewBinding implements Unbinder {
  private TaxInvoiceFragment target;

  private View backView;

  private View shareView;

  @UiThread
  public TaxInvoiceFragment_ViewBinding(final TaxInvoiceFragment target, View source) {
    this.target = target;

    View view;
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    target.wvTaxInvoice = Utils.findRequiredViewAsType(source, R.id.wvTaxInvoice, "field 'wvTaxInvoice'", WebView.class);
    target.llLoaderContainer = Utils.findRequiredViewAsType(source, R.id.llLoaderContainer, "field 'llLoaderContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'ocBack'");
    backView = view;
    // Debouncing listeners ignore rapid repeat clicks, so a quick double tap runs ocBack or
    // ocShare once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibShare, "method 'ocShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxInvoiceFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvError = null;
    target.wvTaxInvoice = null;
    target.llLoaderContainer = null;

    // Listeners are removed so the views no longer hold references to the fragment.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
