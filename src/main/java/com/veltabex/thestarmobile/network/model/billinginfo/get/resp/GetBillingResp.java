/*
 * Wraps the billing lookup reply: Gson fills a nested BillingDetails from billing_details, next to
 * a message and a numeric status, and exposes them through getters only.
 */
package com.veltabex.thestarmobile.network.model.billinginfo.get.resp;

import com.google.gson.annotations.SerializedName;

public class GetBillingResp {

    @SerializedName("billing_details")
    private BillingDetails billingDetails;
    @SerializedName("message")
    private String message;
    /**
     * Stays 0 when the reply has no status key.
     */
    @SerializedName("status")
    private int status;

    public BillingDetails getBillingDetails() {
        return billingDetails;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
