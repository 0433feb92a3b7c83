/*
 * Gson model of a subscription history reply, where the "response" object holds a SubscriptionBody
 * whose "data" array lists the orders.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.annotations.SerializedName;

public class SubscriptionHistoryResponse extends ResponseBase {
    @SerializedName("response")
    private SubscriptionBody body;

    public SubscriptionBody getBody() {
        return body;
    }
}
