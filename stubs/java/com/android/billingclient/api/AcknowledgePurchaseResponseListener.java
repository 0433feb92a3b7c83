// Stand-in for Play Billing's AcknowledgePurchaseResponseListener: the Play Store service is not here (see BillingClient).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
