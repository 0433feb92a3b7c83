/*
 * Wraps the string found under "token"; getToken returns null if the key is missing.
 */
package com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp.body.signinusersession;

import com.google.gson.annotations.SerializedName;

public class RefreshToken {
    @SerializedName("token")
    private String token;

    /**
     * @return token
     */
    public String getToken() {
        return token;
    }
}
