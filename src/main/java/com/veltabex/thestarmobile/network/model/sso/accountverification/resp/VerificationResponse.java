/*
 * Adds a "body" object, parsed into VerificationBody, to the fields inherited from BaseResponse.
 */
package com.veltabex.thestarmobile.network.model.sso.accountverification.resp;

import com.veltabex.thestarmobile.network.model.sso.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class VerificationResponse extends BaseResponse {

    @SerializedName("body")
    private VerificationBody body;

    /**
     * Returns null when the reply has no "body" key.
     */
    public VerificationBody getBaseBody() {
        return body;
    }
}
