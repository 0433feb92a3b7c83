/*
 * Request body for a password reset, serialized by Gson with the email stored under the JSON key
 * "username".
 */
package com.veltabex.thestarmobile.network.model.sso.forgotpassword.req;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class PasswordResetSSO {

    @SerializedName("username")
    private String email;

    public PasswordResetSSO(String email) {
        this.email = email;
    }

    public static String toJson(PasswordResetSSO sso) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(sso);
        return jsonStr;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
