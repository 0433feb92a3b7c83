/*
 * Wraps the reply to a registration verification, adding a "body" object to BaseResponse, which
 * Gson maps onto RegisterVerificationBody with its message and user info.
 */
package com.veltabex.thestarmobile.network.model.sso.registerverification.resp;

import com.veltabex.thestarmobile.network.model.sso.BaseResponse;
import com.veltabex.thestarmobile.network.model.sso.registerverification.resp.body.RegisterVerificationBody;

import com.google.gson.annotations.SerializedName;

public class RegisterVerificationResponse extends BaseResponse {
    @SerializedName("body")
    private RegisterVerificationBody body;

    public RegisterVerificationBody getBody() {
        return body;
    }
}
