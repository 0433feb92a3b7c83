/*
 * Models a bookmark filter that Gson reads from a reply and Realm stores as a database object. The
 * public getters and setter go through the realmGet$ and realmSet$ accessors, so a Realm-managed
 * proxy can override those to read and write the database instead of these plain fields.
 */
package com.veltabex.thestarmobile.network.model.bookmarklist;

import com.google.gson.annotations.SerializedName;
import io.realm.internal.RealmObjectProxy;
import gooogle.proxy.BookmarkFilterRealmProxyInterface;

import io.realm.RealmObject;

public class BookmarkFilter extends RealmObject implements BookmarkFilterRealmProxyInterface {

    /**
     * Has no SerializedName, so Gson maps it from a folderId key; setFolderId can also assign it.
     */
    private String folderId;
    @SerializedName("id")
    private String id;
    @SerializedName("text")
    private String text;

    /**
     * Realm needs a public no-argument constructor; the proxy branch runs only for Realm-generated
     * subclasses.
     */
    public BookmarkFilter() {
        // managed proxies need their object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getFolderId() {
        return realmGet$folderId();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getText() {
        return realmGet$text();
    }

    @Override
    public String realmGet$folderId() {
        return folderId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$folderId(String folderId) {
        this.folderId = folderId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    public void setFolderId(String folderId) {
        realmSet$folderId(folderId);
    }
}
