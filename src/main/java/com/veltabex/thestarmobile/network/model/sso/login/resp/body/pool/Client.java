/*
 * Endpoint and user-agent strings, read by Gson from the "endpoint" and "userAgent" keys. Both
 * LoginBody and Pool hold one.
 */
package com.veltabex.thestarmobile.network.model.sso.login.resp.body.pool;

import com.google.gson.annotations.SerializedName;

public class Client {

    @SerializedName("endpoint")
    private String endpoint;
    @SerializedName("userAgent")
    private String userAgent;

    public String getEndpoint() {
        return endpoint;
    }

    public String getUserAgent() {
        return userAgent;
    }

}
