/*
 * Payment-completion request body. The constructor takes the order, token, product, transaction,
 * receipt and tracking ID and fills the remaining fields itself. toJson then writes everything
 * under snake_case keys.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class ReqOrderPaid {
    @SerializedName("piano_tracking_id")
    private String pianoTrackingId;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("token")
    private String token;

    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("os")
    private String os;

    @SerializedName("receipt")
    private String receipt;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("currency_code")
    private String currencyCode;

    @SerializedName("introductory_price")
    private String introductoryPrice;

    @SerializedName("standard_price")
    private String standardPrice;

    public ReqOrderPaid(String orderId, String token, String productId, String transactionId, String receipt, String pianoTrackingId) {
        this.orderId = orderId;
        this.token = token;
        this.productId = productId;
        this.transactionId = transactionId;
        this.receipt = receipt;
        // os, currencyCode and both prices are fixed here, so every instance sends "android",
        // "MYR" and "0.00" whatever the product.
        this.os = "android";
        this.currencyCode = "MYR";
        this.introductoryPrice = "0.00";
        this.standardPrice = "0.00";
        this.pianoTrackingId = pianoTrackingId;
    }

    public static String toJson(ReqOrderPaid reqOrderPaid) {
        return new Gson().toJson(reqOrderPaid);
    }
}
