/*
 * Model carrying one "userthumbs" string, which can be built directly with a value or filled from
 * JSON and changed through its setter.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserThumbResponse {
    @SerializedName("userthumbs")
    @Expose
    private String userThumbs;

    public UserThumbResponse(String userThumbs) {
        this.userThumbs = userThumbs;
    }

    public String getUserThumbs() {
        return userThumbs;
    }

    public void setUserThumbs(String userThumbs) {
        this.userThumbs = userThumbs;
    }
}
