/*
 * Realm-stored description of one onboarding page, filled by Gson from the screen_* and enabled_*
 * JSON keys and exposed only through getters. Each page has a title, a message, separate phone and
 * tablet images and separate enable flags per device type, so callers pick fields by form factor.
 * A missing boolean key reads as false.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class OnboardingScreen extends RealmObject {

    @SerializedName("screen_id")
    private int id;

    @SerializedName("screen_title")
    private String title;

    @SerializedName("screen_msg")
    private String subtitle;

    @SerializedName("screen_img_phone")
    private String phoneImgUrl;

    @SerializedName("screen_img_tablet")
    private String tabletImgUrl;

    @SerializedName("enabled_phone")
    private boolean enabledPhone;

    @SerializedName("enabled_tablet")
    private boolean enabledTablet;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPhoneImgUrl() {
        return phoneImgUrl;
    }

    public String getTabletImgUrl() {
        return tabletImgUrl;
    }

    public boolean isEnabledPhone() {
        return enabledPhone;
    }

    public boolean isEnabledTablet() {
        return enabledTablet;
    }
}
