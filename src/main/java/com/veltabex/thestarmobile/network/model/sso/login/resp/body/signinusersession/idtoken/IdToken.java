package com.veltabex.thestarmobile.network.model.sso.login.resp.body.signinusersession.idtoken;

import gooogle.hi.c;

public class IdToken {

    @c("jwtToken")
    private String jwtToken;
    @c("payload")
    private IdTokenPayload payload;

    public String getJwtToken() {
        return jwtToken;
    }

    public IdTokenPayload getPayload() {
        return payload;
    }

}
