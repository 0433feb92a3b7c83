/*
 * Holds the client sub-object of the registered user, exposing the endpoint and userAgent strings
 * read from the matching keys.
 */
package com.veltabex.thestarmobile.network.model.sso.register.resp.body.user.pool;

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
