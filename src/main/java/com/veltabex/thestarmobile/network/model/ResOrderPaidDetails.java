/*
 * Maps an order record from JSON through Gson and exposes each field through a getter only.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.annotations.SerializedName;

public class ResOrderPaidDetails {
    /**
     * All six values, dates included, are kept as the raw strings received; nothing here parses or
     * checks them, and same-package code can assign the package-private fields directly.
     */
    @SerializedName("end_date")
    String endDate;
    @SerializedName("order_id")
    String orderId;
    @SerializedName("start_date")
    String startDate;
    @SerializedName("subscription_id")
    String subscriptionId;
    @SerializedName("subscription_name")
    String subscriptionName;
    @SerializedName("subscription_type")
    String subscriptionType;

    public String getEndDate() {
        return endDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }
}
