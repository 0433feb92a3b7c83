/*
 * Gson model of a reply holding a "url" string, on top of whatever ResponseBase carries.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.annotations.SerializedName;

public class UrlResponse extends ResponseBase{

    @SerializedName("url")
    private String url;

    /**
     * The empty constructor lets Gson create the object before filling in the url.
     */
    public UrlResponse() {
    }

    public String getUrl() {
        return url;
    }
}
