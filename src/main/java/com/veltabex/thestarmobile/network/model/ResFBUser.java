/*
 * Response holding one "user_details" object and a "users" array of ResFBUserDetails. The setters
 * let an instance be rebuilt, and toJson writes it back to JSON with default Gson.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResFBUser extends ResponseBase {

    @SerializedName("user_details")
    private ResUserDetails resUserDetails;

    @SerializedName("users")
    private List<ResFBUserDetails> users;

    public static String toJson(ResFBUser resFBUser) {
        return new Gson().toJson(resFBUser);
    }

    public ResUserDetails getResUserDetails() {
        return resUserDetails;
    }

    public List<ResFBUserDetails> getUsers() {
        return users;
    }

    public void setResUserDetails(ResUserDetails resUserDetails) {
        this.resUserDetails = resUserDetails;
    }

    public void setUsers(List<ResFBUserDetails> users) {
        this.users = users;
    }
}
