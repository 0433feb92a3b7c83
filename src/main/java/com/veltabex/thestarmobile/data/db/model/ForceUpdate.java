/*
 * Realm-stored record of the app's update policy, filled by Gson from JSON whose keys the
 * @SerializedName annotations name, so the Java field names can differ from the payload. It keeps
 * separate critical-update flags and production version numbers for the Android and Huawei HMS
 * builds, a minimum API value, and the title and body text of the update prompt. Access goes
 * through plain getters and setters, and nothing here compares versions or decides whether to
 * block the app.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ForceUpdate extends RealmObject {

    /**
     * Gson matches JSON keys by the annotation string, so renaming a field leaves parsing
     * unchanged, while editing the string stops the key from matching.
     */
    @SerializedName("is_critical_update_android")
    private boolean isCriticalUpdateAndroid;

    @SerializedName("is_critical_update_huawei")
    private boolean isCriticalUpdateHuawei;

    @SerializedName("version_prod_huaweihms")
    private int prodHMSVersion;

    /**
     * The value is read from the _v2 key; an absent key leaves the int at 0.
     */
    @SerializedName("version_prod_android_v2")
    private int prodVersion;

    /**
     * Kept as a String, so any numeric comparison against the device API level has to parse it
     * first.
     */
    @SerializedName("android_api_min")
    private String minApi;

    @SerializedName("update_message_title")
    private String forceUpdateTitle;

    @SerializedName("update_message_body")
    private String forceUpdateBody;

    public boolean isCriticalUpdateAndroid() {
        return isCriticalUpdateAndroid;
    }

    public void setCriticalUpdateAndroid(boolean criticalUpdateAndroid) {
        isCriticalUpdateAndroid = criticalUpdateAndroid;
    }

    public boolean isCriticalUpdateHuawei() {
        return isCriticalUpdateHuawei;
    }

    public void setCriticalUpdateHuawei(boolean criticalUpdateHuawei) {
        isCriticalUpdateHuawei = criticalUpdateHuawei;
    }

    public int getProdHMSVersion() {
        return prodHMSVersion;
    }

    public void setProdHMSVersion(int prodHMSVersion) {
        this.prodHMSVersion = prodHMSVersion;
    }

    public int getProdVersion() {
        return prodVersion;
    }

    public void setProdVersion(int prodVersion) {
        this.prodVersion = prodVersion;
    }

    public String getMinApi() {
        return minApi;
    }

    public void setMinApi(String minApi) {
        this.minApi = minApi;
    }

    public String getForceUpdateTitle() {
        return forceUpdateTitle;
    }

    public void setForceUpdateTitle(String forceUpdateTitle) {
        this.forceUpdateTitle = forceUpdateTitle;
    }

    public String getForceUpdateBody() {
        return forceUpdateBody;
    }

    public void setForceUpdateBody(String forceUpdateBody) {
        this.forceUpdateBody = forceUpdateBody;
    }
}
