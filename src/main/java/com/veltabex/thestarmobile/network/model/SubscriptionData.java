/*
 * Gson model of one subscription order: package name, price, start date, renewal status, links,
 * and flags for plan change, auto-renewal and expiry. The three flags are booleans and read as
 * false when the JSON lacks their keys, while the dates, price and durations stay as unparsed
 * strings. The class is Serializable, so an entry can be written through Java serialization along
 * with its fields. It has only getters, so every value comes from parsing.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriptionData implements Serializable {
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("package_name")
    private String packageName;
    /**
     * The price is kept as text, in whatever format the JSON gives, and is not parsed into a
     * number.
     */
    @SerializedName("package_price")
    private String packagePrice;
    @SerializedName("package_start_date")
    private String packageStartDate;
    @SerializedName("renewal_status")
    private String renewalStatus;
    @SerializedName("unsubscribe_link")
    private String unsubscribeLink;
    /**
     * A real boolean here, unlike the string-typed allowChangePlan in ResUserDetails.
     */
    @SerializedName("allow_change_plan")
    private boolean allowChangePlan;
    @SerializedName("auto_recurring")
    private boolean autoRecurring;
    /**
     * The field and its getter are both called isExpired; Gson maps it through "is_expired", not
     * through the getter name.
     */
    @SerializedName("is_expired")
    private boolean isExpired;
    @SerializedName("expired_in")
    private String expiredIn;
    @SerializedName("next_renewal")
    private String nextRenewal;
    @SerializedName("manage_link")
    private String manageLink;

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public String getPackageStartDate() {
        return packageStartDate;
    }

    public String getRenewalStatus() {
        return renewalStatus;
    }

    public String getUnsubscribeLink() {
        return unsubscribeLink;
    }

    public boolean isAllowChangePlan() {
        return allowChangePlan;
    }

    public boolean isAutoRecurring() {
        return autoRecurring;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public String getExpiredIn() {
        return expiredIn;
    }

    public String getNextRenewal() {
        return nextRenewal;
    }

    public String getManageLink() {
        return manageLink;
    }
}
