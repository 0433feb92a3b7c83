package com.veltabex.thestarmobile.network.model;

import gooogle.fq.c;

/**
 * Read-only, with no setters. Dates stay raw strings and are not parsed or checked here, so
 * callers must handle their format and null.
 */
public class ResOrderPaidDetails {
    @c("end_date")
    String endDate;
    @c("order_id")
    String orderId;
    @c("start_date")
    String startDate;
    @c("subscription_id")
    String subscriptionId;
    @c("subscription_name")
    String subscriptionName;
    @c("subscription_type")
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
