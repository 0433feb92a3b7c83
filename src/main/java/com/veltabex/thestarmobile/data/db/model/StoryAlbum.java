/*
 * Persists an image with its caption as a Realm object whose fields Gson fills from the keys
 * caption and img.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.SerializedName;
import gooogle.proxy.StoryAlbumRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

public class StoryAlbum extends RealmObject implements StoryAlbumRealmProxyInterface {

    @SerializedName("caption")
    String caption;
    @SerializedName("img")
    String img;

    public StoryAlbum() {
        // Realm proxies need their state initialised on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Public accessors go through the realmGet$ and realmSet$ methods, so a subclass that
     * overrides those methods decides where values are read and written; on this class they touch
     * the plain fields directly.
     */
    public String getCaption() {
        return realmGet$caption();
    }

    public String getImg() {
        return realmGet$img();
    }


    public void setCaption(String caption) {
        realmSet$caption(caption);
    }

    public void setImg(String img) {
        realmSet$img(img);
    }

    @Override
    public String realmGet$caption() {
        return caption;
    }

    @Override
    public String realmGet$img() {
        return img;
    }

    @Override
    public void realmSet$caption(String caption) {
        this.caption = caption;
    }

    @Override
    public void realmSet$img(String img) {
        this.img = img;
    }
}
