/*
 * Splits the reported devices into two Gson-bound lists of DeviceInfo entries, read from
 * app_devices and web_devices.
 */
package com.veltabex.thestarmobile.network.model.managelogin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseManageLogin {

    /**
     * Either list is null, not empty, when its key is missing from the JSON.
     */
    @SerializedName("app_devices")
    private List<DeviceInfo> deviceInfos;

    @SerializedName("web_devices")
    private List<DeviceInfo> webDevice;

    public ResponseManageLogin() {
    }

    public List<DeviceInfo> getDeviceInfos() {
        return deviceInfos;
    }

    public List<DeviceInfo> getWebDevice() {
        return webDevice;
    }
}
