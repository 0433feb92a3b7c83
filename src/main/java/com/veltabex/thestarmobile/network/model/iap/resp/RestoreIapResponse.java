/*
 * Gson result of an in-app purchase restore, extending BaseResponse with an errors string, a
 * message and a numeric status.
 */
package com.veltabex.thestarmobile.network.model.iap.resp;

import com.veltabex.thestarmobile.network.model.sso.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class RestoreIapResponse extends BaseResponse {

    @SerializedName("errors")
    private String errors;
    @SerializedName("message")
    private String message;
    /**
     * Reads as 0 when the reply has no status key.
     */
    @SerializedName("status")
    private int status;

    public String getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
