// Stand-in for Play Billing's ProductDetailsResponseListener: the Play Store service is not here (see BillingClient).
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
