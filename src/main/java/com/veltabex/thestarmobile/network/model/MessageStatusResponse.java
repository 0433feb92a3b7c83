package com.veltabex.thestarmobile.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the library-folder calls: a status code (200 on success) and a message to show.
 */
public class MessageStatusResponse {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("message")
    @Expose
    private String message;

    public MessageStatusResponse() {

    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
