/*
 * Request body holding one email under the key "email". toJson writes it with default Gson, so a
 * null email gives "{}".
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class ReqVerifyNewsletter {

    @SerializedName("email")
    private String email;

    public ReqVerifyNewsletter(String email) {
        this.email = email;
    }

    public static String toJson(ReqVerifyNewsletter reqVerifyNewsletter) {
        return new Gson().toJson(reqVerifyNewsletter);
    }

    public String getEmail() {
        return email;
    }
}
