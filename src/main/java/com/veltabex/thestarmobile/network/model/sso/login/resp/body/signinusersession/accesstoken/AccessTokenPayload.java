package com.veltabex.thestarmobile.network.model.sso.login.resp.body.signinusersession.accesstoken;

import gooogle.hi.c;

public class AccessTokenPayload {

    /**
     * Primitive ints read 0 when never assigned, so treat a 0 time as unset.
     */
    @c("auth_time")
    private int authtime;
    @c("client_id")
    private String clientid;
    @c("event_id")
    private String eventid;
    /**
     * exp and iat are JWT times in seconds since the Unix epoch; iat 1000 and exp 4600 give a
     * 3600-second lifetime.
     */
    @c("exp")
    private int exp;
    @c("iat")
    private int iat;
    @c("iss")
    private String iss;
    @c("jti")
    private String jti;
    @c("scope")
    private String scope;
    @c("sub")
    private String sub;
    @c("token_use")
    private String tokenuse;
    @c("username")
    private String username;

    public int getAuthTime() {
        return authtime;
    }

    public String getClientId() {
        return clientid;
    }

    public String getEventId() {
        return eventid;
    }

    public int getExp() {
        return exp;
    }

    public int getIat() {
        return iat;
    }

    public String getIss() {
        return iss;
    }

    public String getJti() {
        return jti;
    }

    public String getScope() {
        return scope;
    }

    public String getSub() {
        return sub;
    }

    public String getUsername() {
        return username;
    }

}
