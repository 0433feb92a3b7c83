/*
 * Gson target for an update-user reply: the JSON body object is parsed into an UpdateUserBody,
 * which getBody returns, next to BaseResponse's own fields.
 */
package com.veltabex.thestarmobile.network.model.sso.updateuser.resp;

import com.veltabex.thestarmobile.network.model.sso.BaseResponse;
import com.veltabex.thestarmobile.network.model.sso.updateuser.resp.body.UpdateUserBody;

import com.google.gson.annotations.SerializedName;

public class UpdateUserResponse extends BaseResponse
{
    @SerializedName("body")
    private UpdateUserBody body;

    public UpdateUserBody getBody()
    {
        return this.body;
    }
}
