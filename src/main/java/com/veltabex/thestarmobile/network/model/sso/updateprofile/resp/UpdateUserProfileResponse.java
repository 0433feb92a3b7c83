/*
 * Gson target for an update-profile reply: it adds the reply's message text to the fields
 * inherited from BaseResponse.
 */
package com.veltabex.thestarmobile.network.model.sso.updateprofile.resp;

import com.veltabex.thestarmobile.network.model.sso.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class UpdateUserProfileResponse extends BaseResponse
{
    @SerializedName("message")
    private String message;

    public String getMessage()
    {
        return this.message;
    }
}
