package com.veltabex.thestarmobile.network.model.sso.login.resp.body.pool;

import gooogle.hi.c;

/**
 * Shared by LoginBody and Pool; it has no setters, so its fields are read-only here.
 */
public class Client {

    @c("endpoint")
    private String endpoint;
    @c("userAgent")
    private String userAgent;

    public String getEndpoint() {
        return endpoint;
    }

    public String getUserAgent() {
        return userAgent;
    }

}
