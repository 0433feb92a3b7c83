package com.veltabex.thestarmobile.network.model.sso.login.resp.body.signinusersession.accesstoken;

import gooogle.hi.c;

public class AccessToken {

    @c("jwtToken")
    private String jwtToken;
    /**
     * Either field can be null; check payload before reading its claims.
     */
    @c("payload")
    private AccessTokenPayload payload;

    public String getJwtToken() {
        return jwtToken;
    }

    public AccessTokenPayload getPayload() {
        return payload;
    }

}
