/*
 * Holds the raw "jwtToken" string alongside a separate "payload" object parsed into
 * AccessTokenPayload. Nothing here decodes the string, so the two are kept exactly as received.
 */
package com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp.body.signinusersession.accesstoken;

import com.google.gson.annotations.SerializedName;

public class AccessToken {
    @SerializedName("jwtToken")
    private String jwtToken;

    @SerializedName("payload")
    private AccessTokenPayload payload;

    /**
     * @return jwtToken
     */
    public String getJwtToken() {
        return jwtToken;
    }

    /**
     * @return payload
     */
    public AccessTokenPayload getPayload() {
        return payload;
    }
}
