/*
 * Product entry with os, product_id and type strings. It is read-only through getters, so its
 * values arrive through parsing.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.annotations.SerializedName;

public class ResProduct {

    @SerializedName("os")
    private String os;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("type")
    private String type;

    public String getOs() {
        return os;
    }

    public String getProductId() {
        return productId;
    }

    public String getType() {
        return type;
    }
}
