package com.veltabex.thestarmobile.network.model.sso.register.resp.body.user.pool;

import gooogle.hi.c;

/**
 * Client details nested under User. Both fields are plain strings and read null when unset.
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
