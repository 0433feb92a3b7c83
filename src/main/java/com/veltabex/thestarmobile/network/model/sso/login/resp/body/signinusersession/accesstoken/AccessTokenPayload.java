/*
 * Claims of the access token, as sent in the login reply's "payload" object. Gson maps them from
 * short keys such as "iss", "sub" and "exp".
 */
package com.veltabex.thestarmobile.network.model.sso.login.resp.body.signinusersession.accesstoken;

import com.google.gson.annotations.SerializedName;

public class AccessTokenPayload {

    /**
     * The auth_time, exp and iat claims are ints, so a missing key reads as 0, and a value above
     * 2147483647 makes Gson fail the whole parse.
     */
    @SerializedName("auth_time")
    private int authtime;
    @SerializedName("client_id")
    private String clientid;
    @SerializedName("event_id")
    private String eventid;
    @SerializedName("exp")
    private int exp;
    @SerializedName("iat")
    private int iat;
    @SerializedName("iss")
    private String iss;
    @SerializedName("jti")
    private String jti;
    @SerializedName("scope")
    private String scope;
    @SerializedName("sub")
    private String sub;
    @SerializedName("token_use")
    private String tokenuse;
    @SerializedName("username")
    private String username;

    /**
     * Each getter returns its stored value as it is; nothing here checks expiry or compares exp
     * with iat.
     */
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
