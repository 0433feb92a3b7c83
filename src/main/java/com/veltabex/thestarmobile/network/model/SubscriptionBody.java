/*
 * Gson model wrapping the "data" array of SubscriptionData entries inside a subscription history
 * reply.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionBody {
    @SerializedName("data")
    private List<SubscriptionData> data;

    public List<SubscriptionData> getData() {
        return data;
    }
}
