/*
 * Request body for changing a subscription plan, carrying the token, the current and next product
 * ids, the current transaction id, an os value and an isUpgrade flag. Every field is marked
 * @Expose, so none is dropped even by a Gson built to exclude fields without that annotation. The
 * os value starts as "android" and changes only through setOs. The setters let a request be
 * changed after it is built.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionUpgradeRequest {
    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("next_subscription_product_id")
    @Expose
    private String nextSubscriptionProductId;

    @SerializedName("current_product_id")
    @Expose
    private String currentProductId;

    @SerializedName("current_transaction_id")
    @Expose
    private String currentTransactionId;

    /**
     * Set when the object is built, so every request carries "android" unless setOs replaces it.
     */
    @SerializedName("os")
    @Expose
    private String os = "android";

    /**
     * Serialized under the key "isUpgrade"; its getter is isUpgrade() and its setter setUpgrade().
     */
    @SerializedName("isUpgrade")
    @Expose
    private boolean isUpgrade;

    /**
     * The current product id comes second and the next one third, while the fields are assigned in
     * a different order; callers must pass them by position as declared here.
     */
    public SubscriptionUpgradeRequest(String token, String currentProductId, String nextSubscriptionProductId, String currentTransactionId, boolean isUpgrade) {
        this.token = token;
        this.nextSubscriptionProductId = nextSubscriptionProductId;
        this.currentTransactionId = currentTransactionId;
        this.isUpgrade = isUpgrade;
        this.currentProductId = currentProductId;
    }

    public String getToken() {
        return token;
    }

    public String getNextSubscriptionProductId() {
        return nextSubscriptionProductId;
    }

    public String getCurrentProductId() {
        return currentProductId;
    }

    public String getCurrentTransactionId() {
        return currentTransactionId;
    }

    public String getOs() {
        return os;
    }

    public boolean isUpgrade() {
        return isUpgrade;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setNextSubscriptionProductId(String nextSubscriptionProductId) {
        this.nextSubscriptionProductId = nextSubscriptionProductId;
    }

    public void setCurrentProductId(String currentProductId) {
        this.currentProductId = currentProductId;
    }

    public void setCurrentTransactionId(String currentTransactionId) {
        this.currentTransactionId = currentTransactionId;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setUpgrade(boolean upgrade) {
        isUpgrade = upgrade;
    }
}
