/*
 * Gson target for the login reply, adding the "body" object, read as LoginBody, to the fields from
 * BaseResponse.
 */
package com.veltabex.thestarmobile.network.model.sso.login.resp;

import com.veltabex.thestarmobile.network.model.sso.BaseResponse;
import com.veltabex.thestarmobile.network.model.sso.login.resp.body.LoginBody;

import com.google.gson.annotations.SerializedName;

public class LoginResponse extends BaseResponse {

    @SerializedName("body")
    private LoginBody body;

    /**
     * Returns null when the reply carries no "body".
     */
    public LoginBody getBaseBody() {
        return body;
    }
}
