/*
 * Realm-stored pair of image strings for the login screen, one for phones and one for tablets,
 * filled by Gson from the screen_img_* keys and exposed read-only.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class LoginScreen extends RealmObject {

    @SerializedName("screen_img_phone")
    private String screenImgPhone;

    @SerializedName("screen_img_tablet")
    private String screenImgTablet;

    public String getScreenImgPhone() {
        return screenImgPhone;
    }

    public String getScreenImgTablet() {
        return screenImgTablet;
    }
}
