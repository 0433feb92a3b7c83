/*
 * Top-level reply Gson reads for the login list: an integer status, a message, and a nested
 * ResponseManageLogin holding the device lists.
 */
package com.veltabex.thestarmobile.network.model.managelogin;

import com.google.gson.annotations.SerializedName;

public class PostManageLogin {

    /**
     * A missing status key leaves this at 0, not null.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("response")
    private ResponseManageLogin response;

    public PostManageLogin() {
    }

    public String getMessage() {
        return message;
    }

    public ResponseManageLogin getResponse() {
        return response;
    }

    public int getStatus() {
        return status;
    }
}
