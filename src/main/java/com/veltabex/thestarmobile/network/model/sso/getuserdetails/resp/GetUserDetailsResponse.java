/*
 * Gson target for the user-details reply, adding the "body" object to the fields from
 * BaseResponse.
 */
package com.veltabex.thestarmobile.network.model.sso.getuserdetails.resp;

import com.veltabex.thestarmobile.network.model.sso.BaseResponse;
import com.veltabex.thestarmobile.network.model.sso.getuserdetails.resp.body.GetUserDetailsBody;

import com.google.gson.annotations.SerializedName;

public class GetUserDetailsResponse extends BaseResponse {

    @SerializedName("body")
    private GetUserDetailsBody body;

    /**
     * The getter is named getBaseBody rather than getBody, and it returns null when the reply has
     * no "body".
     */
    public GetUserDetailsBody getBaseBody() {
        return body;
    }
}
