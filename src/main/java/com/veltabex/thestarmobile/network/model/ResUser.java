/*
 * Gson model whose "user_details" object becomes a ResUserDetails, sitting beside the fields
 * ResponseBase adds; toJson turns a whole instance back into JSON.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class ResUser extends ResponseBase {
    @SerializedName("user_details")
    private ResUserDetails resUserDetails;

    /**
     * A plain Gson also writes the fields inherited from ResponseBase and leaves out null fields.
     */
    public static String toJson(ResUser resUser){
        Gson gson = new Gson();
        return gson.toJson(resUser);
    }

    public ResUserDetails getResUserDetails() {
        return resUserDetails;
    }

    public void setResUserDetails(ResUserDetails resUserDetails) {
        this.resUserDetails = resUserDetails;
    }
}
