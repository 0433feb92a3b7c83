/*
 * Order-start request body that toJson serializes with default Gson.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class ReqOrderBegin {

    @SerializedName("product_id")
    private String productId;

    @SerializedName("token")
    private String token;

    @SerializedName("os")
    private String os;

    private String email;

    private String transactionId;

    public ReqOrderBegin(String email, String productId, String transactionId, String token, String os) {
        this.productId = productId;
        this.token = token;
        this.os = os;
        this.email = email;
        this.transactionId = transactionId;
    }

    public static String toJson(ReqOrderBegin reqOrderBegin) {
        return new Gson().toJson(reqOrderBegin);
    }
}
