/*
 * Wraps the registration reply, adding a nested "body" object to BaseResponse, which Gson fills as
 * a RegisterBody.
 */
package com.veltabex.thestarmobile.network.model.sso.register.resp;

import com.veltabex.thestarmobile.network.model.sso.BaseResponse;
import com.veltabex.thestarmobile.network.model.sso.register.resp.body.RegisterBody;

import com.google.gson.annotations.SerializedName;

public class RegisterResponse extends BaseResponse {
    @SerializedName("body")
    private RegisterBody body;

    public RegisterBody getBody() {
        return body;
    }
}
