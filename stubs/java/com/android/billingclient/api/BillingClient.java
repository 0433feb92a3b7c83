// Stand-in for Play Billing's BillingClient: the Play Store service is not here, so setup answers BILLING_UNAVAILABLE and the app stays unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.function.Function;

public abstract class BillingClient {
    /**
     * Stand-in only: a test may set this to supply its own client (for example one that answers OK);
     * app code never sets it. While it is null every client is the unavailable store.
     */
    public static Function<PurchasesUpdatedListener, BillingClient> testClientFactory;

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_ALREADY_OWNED = 7;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return testClientFactory != null ? testClientFactory.apply(listener) : new Unavailable();
        }
    }

    /** The store as it is here: setup fails, so every later call finds the client disconnected. */
    private static final class Unavailable extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());

        private static BillingResult result(int code, String message) {
            return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
        }

        private static BillingResult disconnected() {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing client is not connected.");
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            main.post(() -> listener.onBillingSetupFinished(
                    result(BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device.")));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            main.post(() -> listener.onQueryPurchasesResponse(disconnected(), Collections.emptyList()));
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            main.post(() -> listener.onProductDetailsResponse(disconnected(), Collections.emptyList()));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            return disconnected();
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            main.post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
        }
    }
}
