/*
 * Holds the general app configuration as a Realm object: two integer limits and five feature
 * switches. Gson fills it from keys prefixed tsm_, and the realmSet$ accessors are the only
 * writers. Each public getter delegates to its realmGet$ accessor, so a managed proxy returns
 * stored values and an unmanaged instance returns its fields. No constructor or initializer sets
 * other defaults, so missing JSON keys leave the ints at 0 and the booleans at false.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.SerializedName;
import gooogle.model.ConfigRealmInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

public class ConfigGeneral extends RealmObject implements ConfigRealmInterface{


    /**
     * This is read as a plain int count with no range check, so a zero or negative value from JSON
     * is stored and returned as is.
     */
    @SerializedName("tsm_offline_limit")
    private int offlineLimit;

    @SerializedName("tsm_topstories_limit")
    private int topStoriesLimit;

    /**
     * This is the only field that keeps the JSON key's underscores. Its getter
     * isTsmUnderMaintenance and the accessors realmGet$tsm_under_maintenance and
     * realmSet$tsm_under_maintenance all refer to it, so a rename touches all three.
     */
    @SerializedName("tsm_under_maintenance")
    private boolean tsm_under_maintenance;

    @SerializedName("tsm_foryou_enabled")
    private boolean isForYouEnabled;

    @SerializedName("tsm_bottomstrap_enabled")
    private boolean isBottomStrapEnabled;

    /**
     * This flag is separate from isPodcastEnabled below, with its own JSON key and getter, so both
     * may be true, or both false, at the same time.
     */
    @SerializedName("tsm_legacy_podcast_enabled")
    private boolean isLegacyPodcastEnabled;

    @SerializedName("tsm_podcast_enabled")
    private boolean isPodcastEnabled;

    public ConfigGeneral() {
        // managed proxies set up their realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getOfflineLimit() {
        return realmGet$offlineLimit();
    }

    public int getTopStoriesLimit() {
        return realmGet$topStoriesLimit();
    }

    public boolean isTsmUnderMaintenance() {
        return realmGet$tsm_under_maintenance();
    }

    public boolean isForYouEnabled() {
        return realmGet$isForYouEnabled();
    }

    public boolean isBottomStrapEnabled() {
        return realmGet$isBottomStrapEnabled();
    }

    public boolean isLegacyPodcastEnabled() {
        return realmGet$isLegacyPodcastEnabled();
    }

    public boolean isPodcastEnabled() {
        return realmGet$isPodcastEnabled();
    }

    @Override
    public boolean realmGet$isBottomStrapEnabled() {
        return isBottomStrapEnabled;
    }

    @Override
    public boolean realmGet$isForYouEnabled() {
        return isForYouEnabled;
    }

    @Override
    public boolean realmGet$isLegacyPodcastEnabled() {
        return isLegacyPodcastEnabled;
    }

    @Override
    public boolean realmGet$isPodcastEnabled() {
        return isPodcastEnabled;
    }

    @Override
    public int realmGet$offlineLimit() {
        return offlineLimit;
    }

    @Override
    public int realmGet$topStoriesLimit() {
        return topStoriesLimit;
    }

    @Override
    public boolean realmGet$tsm_under_maintenance() {
        return tsm_under_maintenance;
    }

    @Override
    public void realmSet$isBottomStrapEnabled(boolean isBottomStrapEnabled) {
        this.isBottomStrapEnabled = isBottomStrapEnabled;
    }

    @Override
    public void realmSet$isForYouEnabled(boolean isForYouEnabled) {
        this.isForYouEnabled = isForYouEnabled;
    }

    @Override
    public void realmSet$isLegacyPodcastEnabled(boolean isLegacyPodcastEnabled) {
        this.isLegacyPodcastEnabled = isLegacyPodcastEnabled;
    }

    @Override
    public void realmSet$isPodcastEnabled(boolean isPodcastEnabled) {
        this.isPodcastEnabled = isPodcastEnabled;
    }

    @Override
    public void realmSet$offlineLimit(int offlineLimit) {
        this.offlineLimit = offlineLimit;
    }

    @Override
    public void realmSet$topStoriesLimit(int topStoriesLimit) {
        this.topStoriesLimit = topStoriesLimit;
    }

    @Override
    public void realmSet$tsm_under_maintenance(boolean tsm_under_maintenance) {
        this.tsm_under_maintenance = tsm_under_maintenance;
    }
}
