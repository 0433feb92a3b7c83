/*
 * Connects BillingInfoFragment's annotated fields to views under the fragment's inflated root, and
 * wires the back, submit and clear buttons to onViewClicked, ocSubmit and ocClear. Every lookup is
 * required, so a layout missing any of these ids fails during binding instead of leaving a null
 * field. The three clickable views are kept in fields because unbind must remove their listeners
 * after it nulls the target's fields. The fragment binds in onCreateView and unbinds in
 * onDestroyView, so its view fields are valid only between those two callbacks.
 */
package com.veltabex.thestarmobile.ui.profile.billingInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;

public class BillingInfoFragment_ViewBinding implements Unbinder {
  private BillingInfoFragment target;

  private View backView;

  private View submitView;

  private View clearView;

  @UiThread
  public BillingInfoFragment_ViewBinding(final BillingInfoFragment target, View source) {
    this.target = target;

    View view;
    target.etName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etMobileNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobileNumber'", EditText.class);
    target.etAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBillingInformation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvBillingInformation, "field 'tvBillingInformation'", TextView.class);
    target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvContactNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvContactNumber, "field 'tvContactNumber'", TextView.class);
    target.tvBillingAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvBillingAddress, "field 'tvBillingAddress'", TextView.class);
    target.container = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.layoutToolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", RelativeLayout.class);
    // The back button is both a bound field and a click target. It is looked up once and then cast
    // to ImageButton, and the error text names both uses.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = butterknife.internal.Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap runs the handler
    // only once instead of navigating up twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Submit and clear are not stored on the fragment. They are kept here only so that unbind can
    // detach their listeners.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btnSubmit, "method 'ocSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocSubmit();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btnClear, "method 'ocClear'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocClear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingInfoFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etMobileNumber = null;
    target.etAddress = null;
    target.tvTitle = null;
    target.tvBillingInformation = null;
    target.tvName = null;
    target.tvContactNumber = null;
    target.tvBillingAddress = null;
    target.container = null;
    target.layoutToolbar = null;
    target.ibBack = null;

    // Removing the listeners ends the anonymous listeners' hold on the fragment, which each of
    // them captures as target.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
