/*
 * Payment reply with a numeric status, a message, and errors as a single string. status stays 0
 * when the key is absent.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.annotations.SerializedName;

public class ResOrderPaid {

    @SerializedName("errors")
    private String errors;

    @SerializedName("message")
    private String message;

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
