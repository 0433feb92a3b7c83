/*
 * Top-level transaction-history reply: a message, an integer status and a Response that splits the
 * transactions by platform. Gson fills missing keys with null or 0, so a status of 0 can mean the
 * key was absent.
 */
package com.veltabex.thestarmobile.network.model.transactionhistory.resp;

import com.veltabex.thestarmobile.network.model.transactionhistory.resp.response.Response;

import com.google.gson.annotations.SerializedName;

public class GetTransactionResp
{
    @SerializedName("message")
    private String message;
    @SerializedName("response")
    private Response response;
    @SerializedName("status")
    private int status;

    public String getMessage()
    {
        return this.message;
    }

    public Response getResponse()
    {
        return this.response;
    }

    public int getStatus()
    {
        return this.status;
    }
}
