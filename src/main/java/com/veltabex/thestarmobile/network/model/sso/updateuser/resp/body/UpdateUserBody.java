/*
 * Holds the message and status strings of the update-user reply body; status stays a string, so
 * callers compare text rather than numbers.
 */
package com.veltabex.thestarmobile.network.model.sso.updateuser.resp.body;

import com.google.gson.annotations.SerializedName;

public class UpdateUserBody
{
    @SerializedName("message")
    private String message;
    @SerializedName("status")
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
