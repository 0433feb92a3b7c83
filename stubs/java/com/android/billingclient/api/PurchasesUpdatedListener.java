// Stand-in for Play Billing's PurchasesUpdatedListener: the Play Store service is not here (see BillingClient).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
