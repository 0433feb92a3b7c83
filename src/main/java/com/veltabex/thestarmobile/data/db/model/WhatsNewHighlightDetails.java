/*
 * Realm-persisted description of one feature-highlight screen, with a title, a message, phone and
 * tablet image URLs, and separate on/off flags per device. It has getters and no setters, so
 * values come in through Gson parsing or Realm loading.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class WhatsNewHighlightDetails extends RealmObject {

    @SerializedName("enabled_phone")
    private boolean isPhoneEnabled;

    @SerializedName("enabled_tablet")
    private boolean isTabletEnabled;

    private int position;

    @SerializedName("screen_id")
    private String screenId;

    @SerializedName("screen_img_phone")
    private String screenImageUrlPhone;

    @SerializedName("screen_img_tablet")
    private String screenImageUrlTablet;

    @SerializedName("screen_msg")
    private String screenMessage;

    @SerializedName("screen_title")
    private String screenTitle;

    public int getPosition() {
        return position;
    }

    public String getScreenId() {
        return screenId;
    }

    /**
     * Getter names differ from the field names: this returns screenImageUrlPhone, and the next
     * getter returns screenImageUrlTablet.
     */
    public String getScreenImagePhoneUrl() {
        return screenImageUrlPhone;
    }

    public String getScreenImageTabletUrl() {
        return screenImageUrlTablet;
    }

    public String getScreenMessage() {
        return screenMessage;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public boolean isWhatsnewPhoneEnabled() {
        return isPhoneEnabled;
    }

    public boolean isWhatsnewTabletEnabled() {
        return isTabletEnabled;
    }
}
