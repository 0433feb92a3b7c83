/*
 * Defines the billing information screen. The presenter fetches, clears and submits a name,
 * contact number and address, and the view fills the fields, empties them and shows titled message
 * dialogs.
 */
package com.veltabex.thestarmobile.ui.profile.billingInfo;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

public interface BillingContract {
  interface BillingView extends BaseView<BillingPresenterApi> {
    public void setName(String name);

    public void setContactNo(String contactNo);

    public void setAddress(String address);

    public void clearTextFields();

    public void showDialog(String title, String message);
  }

  interface BillingPresenterApi extends PresenterLifecycle {

    public void getBillingInfo();

    public void onClear();

    public void onSubmit(String name, String contactNumber, String address);
  }
}
