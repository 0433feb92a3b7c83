/*
 * Holds iv, mac and value strings and serializes them with HTML escaping turned off.
 */
package com.veltabex.thestarmobile.network.model;

public class PasswordModel {
    private String iv;
    private String mac;
    private String value;

    public static String toJson(PasswordModel passwordModel) {
        return new com.google.gson.Gson().newBuilder().disableHtmlEscaping().create().toJson(passwordModel);
    }

    public String getIv() {
        return iv;
    }

    public String getMac() {
        return mac;
    }

    public String getValue() {
        return value;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
