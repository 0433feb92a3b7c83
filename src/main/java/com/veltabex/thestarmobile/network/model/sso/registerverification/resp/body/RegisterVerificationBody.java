/*
 * Holds the verification reply body: a message and the user's attributes.
 */
package com.veltabex.thestarmobile.network.model.sso.registerverification.resp.body;

import com.google.gson.annotations.SerializedName;

public class RegisterVerificationBody {
    /**
     * This field has no annotation, so Gson reads it from the key "message".
     */
    private String message;
    @SerializedName("userinfo")
    private UserInfo userInfo;

    public String getMessage() {
        return message;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
