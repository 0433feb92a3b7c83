package com.veltabex.thestarmobile.network.model.sso.updateuser.resp.body;

import gooogle.hi.c;

/**
 * Status is a String here, unlike the int status in GetTransactionResp.
 */
public class UpdateUserBody
{
    @c("message")
    private String message;
    @c("status")
    private String status;

    public String getMessage()
    {
        return this.message;
    }

    public String getStatus()
    {
        return this.status;
    }
}
