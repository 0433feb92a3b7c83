/*
 * Response wrapper that maps the JSON "ssoError" array into a list of SSOErrorMessages, alongside
 * whatever ResponseBase carries.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResCampaignsErrors extends ResponseBase {

    @SerializedName("ssoError")
    private List<SSOErrorMessages> errorMessages;

    public static String toJson(ResCampaigns resCampaigns) {
        return new Gson().toJson(resCampaigns);
    }

    public List<SSOErrorMessages> getErrorMessages() {
        return errorMessages;
    }
}
