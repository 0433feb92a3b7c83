/*
 * Wraps the refresh token string read from the "token" key; the getter returns null if the key is
 * absent.
 */
package com.veltabex.thestarmobile.network.model.sso.login.resp.body.signinusersession;

import com.google.gson.annotations.SerializedName;

public class RefreshToken {

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }

}
