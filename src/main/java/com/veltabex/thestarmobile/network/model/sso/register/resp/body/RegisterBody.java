/*
 * Holds the registration reply body: the created user record, its userSub string and whether the
 * account is already confirmed.
 */
package com.veltabex.thestarmobile.network.model.sso.register.resp.body;

import com.veltabex.thestarmobile.network.model.sso.register.resp.body.user.User;

import com.google.gson.annotations.SerializedName;

public class RegisterBody {
    @SerializedName("user")
    private User user;
    @SerializedName("userSub")
    private String userSub;
    /**
     * This is a primitive boolean, so a reply without the key reads as false rather than null.
     */
    @SerializedName("userConfirmed")
    private boolean userConfirmed;

    public User getUser() {
        return user;
    }

    public String getUserSub() {
        return userSub;
    }

    public boolean isUserConfirmed() {
        return userConfirmed;
    }
}
