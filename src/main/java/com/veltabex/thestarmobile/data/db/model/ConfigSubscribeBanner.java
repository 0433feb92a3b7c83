/*
 * Holds a subscribe-banner setting as a Realm object: an enabled switch, phone and tablet image
 * URLs, and a link URL. Gson fills these from the keys enabled, img_url_phone, img_url_tablet and
 * link_url. The public readers drop the get prefix, and each calls the matching realmGet$ accessor
 * so a managed proxy can supply stored values. Nothing outside the realmSet$ accessors writes the
 * fields.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.SerializedName;
import gooogle.model.ConfigSubscribeBannerRealmInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

public class ConfigSubscribeBanner extends RealmObject implements ConfigSubscribeBannerRealmInterface {
    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("img_url_phone")
    private String img_url_phone;

    @SerializedName("img_url_tablet")
    private String img_url_tablet;

    @SerializedName("link_url")
    private String link_url;

    public ConfigSubscribeBanner() {
        // managed proxies set up their realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * This is a method named like the field. It reads through realmGet$enabled, so it returns
     * false when the key was absent from the payload.
     */
    public boolean enabled() {
        return realmGet$enabled();
    }

    public String imgUrlPhone() {
        return realmGet$img_url_phone();
    }

    public String imgUrlTablet() {
        return realmGet$img_url_tablet();
    }

    /**
     * This returns the link_url field, which may be null when the key was missing, since no check
     * is made.
     */
    public String linkUrl() {
        return realmGet$link_url();
    }

    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    @Override
    public String realmGet$img_url_phone() {
        return img_url_phone;
    }

    @Override
    public String realmGet$img_url_tablet() {
        return img_url_tablet;
    }

    @Override
    public String realmGet$link_url() {
        return link_url;
    }

    @Override
    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void realmSet$img_url_phone(String img_url_phone) {
        this.img_url_phone = img_url_phone;
    }

    @Override
    public void realmSet$img_url_tablet(String img_url_tablet) {
        this.img_url_tablet = img_url_tablet;
    }

    @Override
    public void realmSet$link_url(String link_url) {
        this.link_url = link_url;
    }
}
