/*
 * Binds the profile reply's response object to a ProfileResponse; any other fields come from
 * ResponseBase.
 */
package com.veltabex.thestarmobile.network.model.manageprofile;

import com.google.gson.Gson;
import com.veltabex.thestarmobile.network.model.ResUser;
import com.veltabex.thestarmobile.network.model.ResponseBase;

import com.google.gson.annotations.SerializedName;

public class GetProfileResponse extends ResponseBase {

    @SerializedName("response")
    private ProfileResponse body;

    public GetProfileResponse() {
    }

    public ProfileResponse getBody() {
        return body;
    }

    public static String toJson(ResUser user) {
        Gson gson = new Gson();
        return gson.toJson(user);
    }
}
