/*
 * Adds a message and an integer status to BaseResponse for the temporary password reply.
 */
package com.veltabex.thestarmobile.network.model.sso.temporarypassword.resp;

import com.veltabex.thestarmobile.network.model.sso.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class TemporaryPasswordResponse extends BaseResponse {
    @SerializedName("message")
    private String message;
    /**
     * This is a primitive int, so a reply without "status" reads as 0.
     */
    @SerializedName("status")
    private int status;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
