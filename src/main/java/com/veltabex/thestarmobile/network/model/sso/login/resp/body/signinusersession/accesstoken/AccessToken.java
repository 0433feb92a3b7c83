/*
 * Pairs the raw access token string from "jwtToken" with its claims, which Gson reads from
 * "payload" into AccessTokenPayload. The string itself is not decoded here.
 */
package com.veltabex.thestarmobile.network.model.sso.login.resp.body.signinusersession.accesstoken;

import com.google.gson.annotations.SerializedName;

public class AccessToken {

    @SerializedName("jwtToken")
    private String jwtToken;
    @SerializedName("payload")
    private AccessTokenPayload payload;

    public String getJwtToken() {
        return jwtToken;
    }

    public AccessTokenPayload getPayload() {
        return payload;
    }

}
