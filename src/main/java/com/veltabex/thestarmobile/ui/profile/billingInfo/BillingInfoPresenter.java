/*
 * Reads and writes the signed-in user's billing details through ApiCalls, sending the email and
 * token of the current user stored in Realm with every request. getBillingInfo opens the Realm
 * that onClear and onSubmit also read from, so it must run first: start calls it, and end closes
 * it. Fetched values fall back to empty strings before they reach the view. A submit is checked
 * locally for contact number format, and each update response becomes a titled dialog. A failed
 * fetch is only logged, while a failed update also shows an error dialog.
 */
package com.veltabex.thestarmobile.ui.profile.billingInfo;

import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.network.model.billinginfo.get.resp.BillingDetails;
import com.veltabex.thestarmobile.network.model.billinginfo.get.resp.GetBillingResp;
import com.veltabex.thestarmobile.network.model.billinginfo.manage.req.ManageBillingReq;
import com.veltabex.thestarmobile.network.model.billinginfo.manage.resp.ManageBillingResp;

import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.migration.AppStore;

import io.realm.Realm;

public class BillingInfoPresenter implements BillingContract.BillingPresenterApi {

  private BillingContract.BillingView view;
  private Realm realm;

  public BillingInfoPresenter(BillingContract.BillingView view) {
    this.view = view;
    view.setPresenter(this);
  }

  @Override
  public void start() {
    getBillingInfo();
  }

  @Override
  public void pause() {

  }

  @Override
  public void end() {
    // Closes the Realm instance that getBillingInfo last stored in the field.
    realm.close();
  }

  @Override
  public void getBillingInfo() {
    // Each call stores a fresh instance from getDefaultInstance in the field. onClear, onSubmit
    // and end use whichever instance was stored last.
    realm = Realm.getDefaultInstance();
    // Requires a stored current user, because getCurrentUser's result is dereferenced without a
    // null check.
    String email = AppStore.UserStore.getCurrentUser(realm).getEmail();
    String token = AppStore.UserStore.getCurrentUser(realm).getToken();
    ApiCalls.getBillingInfo(
            email,
            token,
            new ApiCallback<GetBillingResp>() {

              @Override
              public void onApiSuccess(GetBillingResp resp) {
                try {
                  String name = "";
                  String contactNo = "";
                  String address = "";
                  // Each value keeps its empty default when the details object is missing or the
                  // value is null or empty, so the view always receives non-null strings. For
                  // example, a response with only a name yields name, "", "". Any exception in
                  // this block, including one from the view, is only logged.
                  BillingDetails billingDetails = resp.getBillingDetails();

                  if (billingDetails != null) {
                    if (!TextUtils.isEmpty(billingDetails.getBillingName())) {
                      name = billingDetails.getBillingName();
                    }

                    if (!TextUtils.isEmpty(billingDetails.getBillingContact())) {
                      contactNo = billingDetails.getBillingContact();
                    }

                    if (!TextUtils.isEmpty(billingDetails.getBillingAddress())) {
                      address = billingDetails.getBillingAddress();
                    }
                  }

                  view.setName(name);
                  view.setContactNo(contactNo);
                  view.setAddress(address);
                } catch (Exception e) {
                  FirebaseCrashlytics.getInstance().recordException(e);
                }
              }

              @Override
              public void onApiFailed(Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
              }
            });
  }

  @Override
  public void onClear() {
    String email = AppStore.UserStore.getCurrentUser(realm).getEmail();
    String token = AppStore.UserStore.getCurrentUser(realm).getToken();
    // Clearing is an ordinary update with all three values empty, sent with the same email and
    // token as a submit.
    ApiCalls.updateBillingInfo(new ManageBillingReq(
                    email,
                    token,
                    "",
                    "",
                    ""
            ),
            new ApiCallback<ManageBillingResp>() {
              @Override
              public void onApiFailed(Exception e) {
                // Unlike a failed fetch, a failed update is shown to the user as well as logged.
                String title = "An Error has occurred.";
                String msg = "Server cannot be reach at the moment. Please try again later.";
                view.showDialog(title, msg);
                FirebaseCrashlytics.getInstance().recordException(e);
              }

              @Override
              public void onApiSuccess(ManageBillingResp resp) {
                String title = "Success!";
                String msg = "Your Billing Info has been cleared.";
                view.showDialog(title, msg);
                // The fields are emptied only on success, so after a failure they keep their text.
                view.clearTextFields();
              }
            });
  }

  @Override
  public void onSubmit(String name, String contactNumber, String address) {
    // An empty contact number skips the format check and is sent as it is. Otherwise it must be
    // one to four digits, a dash, then any number of digits. For example, "012-3456789" passes,
    // "0123456789" fails for lacking the dash, "12345-678" fails for having five leading digits,
    // and "012-" passes because digits after the dash are optional.
    if (!contactNumber.isEmpty()) {
      if (!contactNumber.matches("^[0-9]{1,4}[-][0-9]*$")) {
        String title = "Invalid Contact Number";
        String msg = "Contact number should be in this format: 012-3456789";
        view.showDialog(title, msg);
        // Returning here means no request is made for an invalid number.
        return;
      }
    }

    String email = AppStore.UserStore.getCurrentUser(realm).getEmail();
    String token = AppStore.UserStore.getCurrentUser(realm).getToken();
    ApiCalls.updateBillingInfo(new ManageBillingReq(
                    email,
                    token,
                    name,
                    contactNumber,
                    address
            ),
            new ApiCallback<ManageBillingResp>() {
              @Override
              public void onApiFailed(Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                String title = "Error";
                String msg = "Server cannot be reach at the moment. Please try again later.";
                view.showDialog(title, msg);
              }

              @Override
              public void onApiSuccess(ManageBillingResp resp) {
                //401-> invalid Name
                if (resp.getStatus() == 401 || resp.getStatus() == 404) {
                  String title = "Invalid Name";
                  String msg = resp.getStatus() == 401 ? resp.getMessage() : "Name should not exceed 255 characters.";
                  view.showDialog(title, msg);
                } else if (resp.getStatus() == 403 || resp.getStatus() == 406) {
                  String title = "Invalid Address";
                  String msg = resp.getStatus() == 403 ? resp.getMessage() : "Address should not exceed 255 characters.";
                  view.showDialog(title, msg);
                } else if (resp.getStatus() == 402 || resp.getStatus() == 405) {
                  String title = "Invalid Contact Number";
                  String msg = resp.getStatus() == 402 ? resp.getMessage() : "Contact Number should not exceed 255 characters.";
                  view.showDialog(title, msg);
                } else {
                  String title = "Success!";
                  String msg = "Your Billing Info has been updated successfully.";
                  view.showDialog(title, msg);
                }
              }
            });
  }

}
