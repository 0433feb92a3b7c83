/*
 * Stores a read marker for one item: a guid string, a read flag and the time the marker was
 * created. Public getters and setters never touch the fields directly but call the
 * realmGet$/realmSet$ pairs, which a Realm proxy subclass can override to use the database, while
 * an unmanaged instance keeps the values in its own fields.
 */
package com.veltabex.thestarmobile.data.db.model;

import gooogle.model.ReadRealmInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

import java.util.Date;

public class Read extends RealmObject implements ReadRealmInterface {

    private String guid;
    private boolean isRead;
    private Date createdAt;

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public String getGuid() {
        return realmGet$guid();
    }

    public boolean isRead() {
        return realmGet$isRead();
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setGuid(String guid) {
        realmSet$guid(guid);
    }

    public void setRead(boolean read) {
        realmSet$isRead(read);
    }

    public Read() {
        // a managed proxy sets up its object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Stamps the creation time on every new instance through the setter pair rather than the
        // field; setCreatedAt can replace it later.
        realmSet$createdAt(new Date());
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$guid() {
        return guid;
    }

    @Override
    public boolean realmGet$isRead() {
        return isRead;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$guid(String guid) {
        this.guid = guid;
    }

    @Override
    public void realmSet$isRead(boolean isRead) {
        this.isRead = isRead;
    }
}
