/*
 * A stored entry describing where one video is hosted: an account id, a platform string, a link
 * and a video id, each read from the JSON key of the same name. Only getters are public, and each
 * goes through a realmGet$ method that a Realm proxy subclass can override to read the database.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.SerializedName;
import gooogle.model.VideoSourceRealmInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VideoDistributions extends RealmObject implements VideoSourceRealmInterface {

    /**
     * Groups platform strings for comparison with getPlatform; with SOURCE retention the
     * annotation is dropped at compile time, but DAILY_MOTION remains usable as a constant.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PLATFORM {
        String DAILY_MOTION = "dailymotion";
    }

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("platform")
    private String platform;

    @SerializedName("link")
    private String link;

    @SerializedName("videoId")
    private String videoId;

    public VideoDistributions() {
        // a managed proxy sets up its object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAccountId() {
        return realmGet$accountId();
    }

    public String getLink() {
        return realmGet$link();
    }

    /**
     * Returns the stored text as is; comparing with PLATFORM.DAILY_MOTION.equals(getPlatform())
     * also handles a null platform without throwing.
     */
    public String getPlatform() {
        return realmGet$platform();
    }

    public String getVideoId() {
        return realmGet$videoId();
    }

    @Override
    public String realmGet$accountId() {
        return accountId;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public String realmGet$platform() {
        return platform;
    }

    @Override
    public String realmGet$videoId() {
        return videoId;
    }

    @Override
    public void realmSet$accountId(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public void realmSet$platform(String platform) {
        this.platform = platform;
    }

    @Override
    public void realmSet$videoId(String videoId) {
        this.videoId = videoId;
    }
}
