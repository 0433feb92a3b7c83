/*
 * Gson model for a response whose "products" array is read into a list of ResProduct entries and
 * handed out by its one getter.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResProducts {
    @SerializedName("products")
    private ArrayList<ResProduct> mResProducts;

    public ArrayList<ResProduct> getResProducts() {
        return mResProducts;
    }
}
