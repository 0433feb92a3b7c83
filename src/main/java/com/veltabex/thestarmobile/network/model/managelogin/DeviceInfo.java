/*
 * Holds one logged-in device record that Gson reads from JSON. Each field is bound to a snake_case
 * key through @SerializedName, and there are no setters, so values come only from parsing.
 */
package com.veltabex.thestarmobile.network.model.managelogin;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo {

    @SerializedName("token")
    private String token;

    @SerializedName("browser_name")
    private String browserName;

    @SerializedName("platform_name")
    private String platformName;

    @SerializedName("device_name")
    private String deviceName;

    @SerializedName("login_date")
    private String loginDate;

    /**
     * Sets nothing, so any key missing from the JSON leaves its field null.
     */
    public DeviceInfo() {
    }

    public String getBrowserName() {
        return browserName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getLoginDate() {
        return loginDate;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getToken() {
        return token;
    }
}
