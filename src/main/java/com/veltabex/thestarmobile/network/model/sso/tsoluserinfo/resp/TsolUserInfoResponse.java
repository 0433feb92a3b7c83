/*
 * Adds a message and the "user_details" object to BaseResponse, with Gson filling the nested
 * UserDetails from that snake-case key.
 */
package com.veltabex.thestarmobile.network.model.sso.tsoluserinfo.resp;

import com.veltabex.thestarmobile.network.model.sso.BaseResponse;
import com.veltabex.thestarmobile.network.model.sso.tsoluserinfo.resp.userdetails.UserDetails;

import com.google.gson.annotations.SerializedName;

public class TsolUserInfoResponse extends BaseResponse {
    @SerializedName("message")
    private String message;
    /**
     * If the reply has no "user_details" key, this stays null and getUserDetails() returns null.
     */
    @SerializedName("user_details")
    private UserDetails userdetails;

    public String getMessage() {
        return message;
    }

    public UserDetails getUserDetails() {
        return userdetails;
    }
}
