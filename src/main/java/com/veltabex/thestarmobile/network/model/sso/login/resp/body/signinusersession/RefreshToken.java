package com.veltabex.thestarmobile.network.model.sso.login.resp.body.signinusersession;

import gooogle.hi.c;

/**
 * Holds only the token string; unlike AccessToken and IdToken it has no payload.
 */
public class RefreshToken {

    @c("token")
    private String token;

    public String getToken() {
        return token;
    }

}
