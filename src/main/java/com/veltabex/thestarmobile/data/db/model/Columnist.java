/*
 * Holds one columnist entry as a Realm object: id, display name, column title, image URL and a
 * followed flag. Gson maps these from the keys id, name, columnname, image and followed. Public
 * getters and setters pass through the realmGet$/realmSet$ accessors, so a managed proxy serves
 * the stored row and an unmanaged copy uses the plain fields. Two public names differ from the
 * stored ones: ColumnName maps to columnname, and ImageUrl maps to image.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.SerializedName;
import gooogle.model.ColumnRealmInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

public class Columnist extends RealmObject implements ColumnRealmInterface {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("columnname")
    private String columnname;

    @SerializedName("image")
    private String image;

    /**
     * This is a primitive boolean, so a payload without the followed key leaves it false rather
     * than null.
     */
    @SerializedName("followed")
    private boolean followed;

    /**
     * Writes each argument through its realmSet$ accessor after the proxy context step, so on a
     * proxy instance the values land in its storage.
     */
    public Columnist(String id, String name, String columnname, String image, boolean followed) {
        // managed proxies set up their realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$name(name);
        realmSet$columnname(columnname);
        realmSet$image(image);
        realmSet$followed(followed);
    }


    /**
     * This no-argument form leaves every String null and followed false until a setter or Gson
     * fills them.
     */
    public Columnist() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setColumnName(String columnname) {
        realmSet$columnname(columnname);
    }

    public void setImageUrl(String imageUrl) {
        realmSet$image(imageUrl);
    }

    public void setFollowed(boolean followed) {
        realmSet$followed(followed);
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getColumnName() {
        return realmGet$columnname();
    }

    public String getImageUrl() {
        return realmGet$image();
    }

    public boolean isFollowed() {
        return realmGet$followed();
    }

    @Override
    public String realmGet$columnname() {
        return columnname;
    }

    @Override
    public boolean realmGet$followed() {
        return followed;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$columnname(String columnname) {
        this.columnname = columnname;
    }

    @Override
    public void realmSet$followed(boolean followed) {
        this.followed = followed;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
