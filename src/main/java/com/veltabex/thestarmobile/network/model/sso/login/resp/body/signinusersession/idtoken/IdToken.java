/*
 * Pairs the raw id token string from "jwtToken" with its claims, which Gson reads from "payload"
 * into IdTokenPayload. Nothing here verifies or decodes the string.
 */
package com.veltabex.thestarmobile.network.model.sso.login.resp.body.signinusersession.idtoken;

import com.google.gson.annotations.SerializedName;

public class IdToken {

    @SerializedName("jwtToken")
    private String jwtToken;
    @SerializedName("payload")
    private IdTokenPayload payload;

    public String getJwtToken() {
        return jwtToken;
    }

    public IdTokenPayload getPayload() {
        return payload;
    }

}
