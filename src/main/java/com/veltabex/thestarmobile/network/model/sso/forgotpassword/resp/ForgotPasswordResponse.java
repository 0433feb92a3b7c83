/*
 * Gson target for the forgot-password reply. Fields shared with the other replies come from
 * BaseResponse, and the "body" object is mapped into ForgotPasswordBody, which stays null if the
 * reply has no "body".
 */
package com.veltabex.thestarmobile.network.model.sso.forgotpassword.resp;

import com.veltabex.thestarmobile.network.model.sso.BaseResponse;
import com.veltabex.thestarmobile.network.model.sso.forgotpassword.resp.body.ForgotPasswordBody;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordResponse extends BaseResponse {

    @SerializedName("body")
    private ForgotPasswordBody body;

    public ForgotPasswordBody getBody() {
        return body;
    }
}
