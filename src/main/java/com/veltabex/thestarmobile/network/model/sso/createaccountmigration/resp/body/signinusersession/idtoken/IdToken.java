/*
 * Holds the raw ID-token string under "jwtToken" and a "payload" object parsed into
 * IdTokenPayload; only the string has a getter.
 */
package com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp.body.signinusersession.idtoken;

import com.google.gson.annotations.SerializedName;

public class IdToken {
    @SerializedName("jwtToken")
    private String jwtToken;

    @SerializedName("payload")
    private IdTokenPayload payload;

    public String getJwtToken() {
        return jwtToken;
    }
}
