/*
 * Groups the access, id and refresh tokens from a login reply, each as its own nested Gson object,
 * together with a clock drift value.
 */
package com.veltabex.thestarmobile.network.model.sso.login.resp.body.signinusersession;

import com.veltabex.thestarmobile.network.model.sso.login.resp.body.signinusersession.accesstoken.AccessToken;
import com.veltabex.thestarmobile.network.model.sso.login.resp.body.signinusersession.idtoken.IdToken;

import com.google.gson.annotations.SerializedName;

public class SignInUserSession {

    @SerializedName("accessToken")
    private AccessToken accessToken;
    /**
     * Kept as an int, so a missing key reads as 0; a fractional JSON number such as 1.5 makes Gson
     * throw during parsing.
     */
    @SerializedName("clockDrift")
    private int clockDrift;
    /**
     * The field is spelled idtoken and its getter getIdtoken, while the JSON key is "idToken";
     * only the annotation ties them together.
     */
    @SerializedName("idToken")
    private IdToken idtoken;
    @SerializedName("refreshToken")
    private RefreshToken refreshToken;

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public int getClockDrift() {
        return clockDrift;
    }

    public IdToken getIdtoken() {
        return idtoken;
    }

    public RefreshToken getRefreshToken() {
        return refreshToken;
    }

}
