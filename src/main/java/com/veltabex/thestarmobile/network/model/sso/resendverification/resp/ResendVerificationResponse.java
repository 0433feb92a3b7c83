/*
 * Wraps the resend-verification reply, adding a "body" object to BaseResponse; Gson parses it into
 * ResendVerificationBody and keeps it in a private field.
 */
package com.veltabex.thestarmobile.network.model.sso.resendverification.resp;

import com.veltabex.thestarmobile.network.model.sso.BaseResponse;
import com.veltabex.thestarmobile.network.model.sso.resendverification.resp.body.ResendVerificationBody;

import com.google.gson.annotations.SerializedName;

public class ResendVerificationResponse extends BaseResponse {
    @SerializedName("body")
    private ResendVerificationBody body;
}
