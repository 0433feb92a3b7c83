package com.veltabex.thestarmobile.network.model.sso.updateuser.resp;

import com.veltabex.thestarmobile.network.model.sso.BaseResponse;
import com.veltabex.thestarmobile.network.model.sso.updateuser.resp.body.UpdateUserBody;

import gooogle.hi.c;

/**
 * Status and message live in the nested body, so callers must null-check the body before reading
 * either.
 */
public class UpdateUserResponse extends BaseResponse
{
    @c("body")
    private UpdateUserBody body;

    public UpdateUserBody getBody()
    {
        return this.body;
    }
}
