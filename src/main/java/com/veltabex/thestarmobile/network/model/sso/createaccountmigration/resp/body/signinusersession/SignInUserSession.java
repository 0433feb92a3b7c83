/*
 * Groups the id, refresh and access tokens of a signed-in session with a clock-drift number. Each
 * token is a nested object whose getter returns null when its key is absent.
 */
package com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp.body.signinusersession;

import com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp.body.signinusersession.accesstoken.AccessToken;
import com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp.body.signinusersession.idtoken.IdToken;

import com.google.gson.annotations.SerializedName;

public class SignInUserSession {
    /**
     * The field name differs in case from "idToken"; the annotation, not the field name, drives
     * the mapping.
     */
    @SerializedName("idToken")
    private IdToken idtoken;

    @SerializedName("refreshToken")
    private RefreshToken refreshToken;

    @SerializedName("accessToken")
    private AccessToken accessToken;

    /**
     * This is a primitive int, so an absent key reads as 0, and a fractional JSON number makes
     * Gson's parse fail.
     */
    @SerializedName("clockDrift")
    private int clockDrift;

    /**
     * @return idtoken
     */
    public IdToken getIdtoken() {
        return idtoken;
    }

    /**
     * @return refreshToken
     */
    public RefreshToken getRefreshToken() {
        return refreshToken;
    }

    /**
     * @return accessToken
     */
    public AccessToken getAccessToken() {
        return accessToken;
    }

    /**
     * @return clockDrift
     */
    public int getClockDrift() {
        return clockDrift;
    }
}
