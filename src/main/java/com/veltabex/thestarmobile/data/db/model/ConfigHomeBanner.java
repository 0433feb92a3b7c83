/*
 * Holds the home-screen banner settings as a Realm object: separate phone and tablet image URLs, a
 * link URL and an enabled switch. Gson fills these from keys such as banner_img_phone and
 * link_url. Callers get only getters, each routed through its realmGet$ accessor so a managed
 * proxy can answer from the stored row. Values change only through the realmSet$ accessors.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.SerializedName;
import gooogle.model.BannerRealmInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

public class ConfigHomeBanner extends RealmObject implements BannerRealmInterface {
    @SerializedName("banner_img_phone")
    private String bannerImgPhone;

    @SerializedName("banner_img_tablet")
    private String bannerImgTablet;

    @SerializedName("link_url")
    private String linkUrl;

    /**
     * This is a primitive boolean, so a payload that omits enabled gives false, while the three
     * URL fields stay null in that case.
     */
    @SerializedName("enabled")
    private boolean enabled;

    public ConfigHomeBanner() {
        // managed proxies set up their realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getBannerImgPhone() {
        return realmGet$bannerImgPhone();
    }

    public String getBannerImgTablet() {
        return realmGet$bannerImgTablet();
    }

    /**
     * No null or format check is made here, so callers receive whatever string Gson or Realm
     * stored.
     */
    public String getLinkUrl() {
        return realmGet$linkUrl();
    }

    public boolean isEnabled() {
        return realmGet$enabled();
    }

    @Override
    public String realmGet$bannerImgPhone() {
        return bannerImgPhone;
    }

    @Override
    public String realmGet$bannerImgTablet() {
        return bannerImgTablet;
    }

    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    @Override
    public String realmGet$linkUrl() {
        return linkUrl;
    }

    @Override
    public void realmSet$bannerImgPhone(String bannerImgPhone) {
        this.bannerImgPhone = bannerImgPhone;
    }

    @Override
    public void realmSet$bannerImgTablet(String bannerImgTablet) {
        this.bannerImgTablet = bannerImgTablet;
    }

    @Override
    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void realmSet$linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
