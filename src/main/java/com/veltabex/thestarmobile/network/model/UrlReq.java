/*
 * Request body with a token, an email and an order id, which toJson turns into JSON under the keys
 * "token", "email" and "orderid".
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class UrlReq {

    @SerializedName("token")
    private String token;

    @SerializedName("email")
    private String email;

    @SerializedName("orderid")
    private String orderid;

    public UrlReq(String token, String email, String orderid) {
        this.token = token;
        this.email = email;
        this.orderid = orderid;
    }

    /**
     * It has no getters, so this Gson call is the only way its values leave the object; null
     * fields are left out of the output.
     */
    public static String toJson(UrlReq urlReq) {
        Gson gson = new Gson();
        return gson.toJson(urlReq);
    }
}
