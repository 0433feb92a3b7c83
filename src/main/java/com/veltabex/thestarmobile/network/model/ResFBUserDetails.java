package com.veltabex.thestarmobile.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * One account linked to a Facebook login, listed by its user id.
 */
public class ResFBUserDetails {

    @SerializedName("user_id")
    private String userId;

    public String getUserId() {
        return userId;
    }
}
