/*
 * Realm-stored configuration, read from JSON by Gson, for two profile elements, a custom URL and a
 * bottom strap, each with its own copy text, enabled flag and visibility object. All fields are
 * read-only from outside through getters. Both the custom URL and the bottom strap are described
 * by a separate set of the same kinds of values, so changes to one block rarely need a change to
 * the other.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ProfileCustomLink extends RealmObject {

    @SerializedName("custom_url")
    private String customUrl;
    @SerializedName("custom_url_copy")
    private String customUrlCopy;

    @SerializedName("bottomstrap_copy")
    private String bottomstrapCopy;

    @SerializedName("custom_url_enabled")
    private boolean isCustomUrlEnabled;

    @SerializedName("bottomstrap_enabled")
    private boolean isBottomStrapEnabled;

    /**
     * Gson fills this with one nested object, not a list, despite the field name; a missing key
     * leaves it null, so callers check before reading it.
     */
    @SerializedName("custom_url_visiblity")
    private CustomLinkUrlVisibility customLinkUrlVisibilityList;

    /**
     * Same shape as the URL visibility field: a single nested object from its own key, null when
     * the key is absent.
     */
    @SerializedName("bottomstrap_visiblity")
    private CustomLinkBottomStrapVisibility customLinkBottomStrapVisibilityList;

    public String getCustomUrl() {
        return customUrl;
    }

    public String getCustomUrlCopy() {
        return customUrlCopy;
    }

    public String getBottomstrapCopy() {
        return bottomstrapCopy;
    }

    public boolean isCustomUrlEnabled() {
        return isCustomUrlEnabled;
    }

    public boolean isBottomStrapEnabled() {
        return isBottomStrapEnabled;
    }

    public CustomLinkUrlVisibility getCustomLinkUrlVisibilityList() {
        return customLinkUrlVisibilityList;
    }

    public CustomLinkBottomStrapVisibility getCustomLinkBottomStrapVisibilityList() {
        return customLinkBottomStrapVisibilityList;
    }
}
