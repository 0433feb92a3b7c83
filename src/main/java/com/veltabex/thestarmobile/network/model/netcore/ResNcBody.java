/*
 * Read-only model of a JSON reply with the string keys "result" and "requestid". Gson fills the
 * private fields, and a missing key leaves its getter returning null.
 */
package com.veltabex.thestarmobile.network.model.netcore;

import com.google.gson.annotations.SerializedName;

public class ResNcBody {
    @SerializedName("result")
    private String result;
    @SerializedName("requestid")
    private String requestid;

    /**
     * @return result
     */
    public String getResult() {
        return result;
    }

    /**
     * @return requestid
     */
    public String getRequestid() {
        return requestid;
    }
}
