/*
 * Claim set of the access token, which Gson reads from the standard JWT claim names (sub, iss,
 * exp, iat, jti) and from others such as client_id and scope. The field names drop the underscores
 * of their keys, while the getters use camel case, so only the annotations decide the mapping.
 */
package com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp.body.signinusersession.accesstoken;

import com.google.gson.annotations.SerializedName;

public class AccessTokenPayload {
    @SerializedName("sub")
    private String sub;

    @SerializedName("event_id")
    private String eventid;

    @SerializedName("token_use")
    private String tokenuse;

    /**
     * The scope is kept as one string, and nothing here splits space-separated scopes.
     */
    @SerializedName("scope")
    private String scope;

    /**
     * auth_time, exp and iat are primitive ints, so absent keys read as 0, and values outside the
     * int range make parsing fail.
     */
    @SerializedName("auth_time")
    private int authtime;

    @SerializedName("iss")
    private String iss;

    @SerializedName("exp")
    private int exp;

    @SerializedName("iat")
    private int iat;

    @SerializedName("jti")
    private String jti;

    @SerializedName("client_id")
    private String clientid;

    @SerializedName("username")
    private String username;

    /**
     * @return authTime
     */
    public int getAuthTime() {
        return authtime;
    }

    /**
     * @return clientId
     */
    public String getClientId() {
        return clientid;
    }

    /**
     * @return eventId
     */
    public String getEventId() {
        return eventid;
    }

    /**
     * @return exp
     */
    public int getExp() {
        return exp;
    }

    /**
     * @return iat
     */
    public int getIat() {
        return iat;
    }

    /**
     * @return iss
     */
    public String getIss() {
        return iss;
    }

    /**
     * @return jti
     */
    public String getJti() {
        return jti;
    }

    /**
     * @return scope
     */
    public String getScope() {
        return scope;
    }

    /**
     * @return sub
     */
    public String getSub() {
        return sub;
    }

    /**
     * @return username
     */
    public String getUsername() {
        return username;
    }
}
