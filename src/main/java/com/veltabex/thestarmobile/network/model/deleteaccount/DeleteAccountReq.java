/*
 * Builds a request body from ten string values passed to one constructor and turns it into JSON
 * with Gson; the object has no getters or setters, so toJson is the only way its values are read.
 */
package com.veltabex.thestarmobile.network.model.deleteaccount;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class DeleteAccountReq {
    @SerializedName("appName")
    private String appName;
    @SerializedName("email")
    private String email;
    /**
     * Epoch time and removeNewsletter are strings, so they appear quoted in the JSON.
     */
    @SerializedName("currentEpochTime")
    private String currentEpochTime;
    @SerializedName("osVersion")
    private String osVersion;
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("os")
    private String os;
    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("device")
    private String device;
    @SerializedName("removeNewsletter")
    private String removeNewsletter;
    
    public DeleteAccountReq(String appName, String email, String currentEpochTime, String osVersion, String appVersion, String os, String name, String mobile, String device, String removeNewsletter) {
        this.appName = appName;
        this.email = email;
        this.currentEpochTime = currentEpochTime;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.os = os;
        this.name = name;
        this.mobile = mobile;
        this.device = device;
        this.removeNewsletter = removeNewsletter;
    }

    /**
     * Creates a fresh Gson per call; with default settings, arguments left null are dropped from
     * the output instead of being written as null.
     */
    public static String toJson(DeleteAccountReq req) {
        Gson encoder = new Gson();
        return encoder.toJson(req);
    }
}
