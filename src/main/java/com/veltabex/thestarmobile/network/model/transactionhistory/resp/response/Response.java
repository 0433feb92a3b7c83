/*
 * Transaction lists grouped by platform: android, ios and web. A list is null, not empty, when its
 * key is missing, so check each one before iterating. The getters return the stored lists
 * themselves, so a caller's changes alter this object.
 */
package com.veltabex.thestarmobile.network.model.transactionhistory.resp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response
{
    @SerializedName("android")
    private List<TransactionInfo> android;
    @SerializedName("ios")
    private List<TransactionInfo> ios;
    @SerializedName("web")
    private List<TransactionInfo> web;

    public List<TransactionInfo> getAndroid()
    {
        return this.android;
    }

    public List<TransactionInfo> getIos()
    {
        return this.ios;
    }

    public List<TransactionInfo> getWeb()
    {
        return this.web;
    }
}
