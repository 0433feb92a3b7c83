package com.veltabex.thestarmobile.network.model.sso;

import com.google.gson.annotations.SerializedName;

/**
 * Common part of the SSO gateway replies: error holds the gateway's error text and is null on
 * success, so callers check it before reading the body.
 */
public class BaseResponse {

    @SerializedName("error")
    private String error;

    public String getError() {
        return error;
    }
}
