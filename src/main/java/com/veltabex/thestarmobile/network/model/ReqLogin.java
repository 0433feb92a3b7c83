/*
 * Login request body that pairs an access token with OS name, short name and version, device,
 * brand, model, app version and device ID. Every field is a string under a snake_case key, and
 * toJson writes it with default Gson.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class ReqLogin {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("app_version")
    private String appVersion;

    @SerializedName("brand")
    private String brand;

    @SerializedName("device")
    private String device;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("model")
    private String model;

    @SerializedName("os_name")
    private String osName;

    @SerializedName("os_shortname")
    private String osShortname;

    @SerializedName("os_version")
    private String osVersion;

    /**
     * All nine parameters are Strings in a fixed order. Swapping two of them, for example
     * osShortname and osName, compiles silently and sends the wrong values.
     */
    public ReqLogin(String accessToken, String osShortname, String osName, String osVersion, String device, String brand, String model, String appVersion, String deviceId) {
        this.accessToken = accessToken;
        this.osShortname = osShortname;
        this.osName = osName;
        this.osVersion = osVersion;
        this.device = device;
        this.brand = brand;
        this.model = model;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
    }

    public static String toJson(ReqLogin reqLogin) {
        return new Gson().toJson(reqLogin);
    }
}
