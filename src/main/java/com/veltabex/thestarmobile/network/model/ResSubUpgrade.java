/*
 * Gson model for a reply holding an integer status, a message and an errors text; with only
 * getters, its values come from parsing alone.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.annotations.SerializedName;

public class ResSubUpgrade {
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("errors")
    private String errors;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getErrors() {
        return errors;
    }
}
