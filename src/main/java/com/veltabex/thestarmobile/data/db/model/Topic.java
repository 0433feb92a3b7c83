/*
 * A stored topic with an id, a name and a followed flag, plus a parent list that Realm fills with
 * the ParentTopic objects whose topics field links to this topic. Accessors call
 * realmGet$/realmSet$ pairs so a Realm proxy subclass can serve them from the database.
 */
package com.veltabex.thestarmobile.data.db.model;

import io.realm.annotations.LinkingObjects;
import gooogle.model.TopicRealmInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;
import io.realm.RealmResults;

public class Topic extends RealmObject implements TopicRealmInterface {
    private String id;
    private String name;
    private boolean followed;

    @LinkingObjects("topics")
    private RealmResults<ParentTopic> parent;

    /**
     * Sets id, name and followed through their setter pairs; there is no setId or setName, so
     * outside this constructor those two change only through the realmSet$ methods.
     */
    public Topic(String id,String name,boolean followed)
    {
        // a managed proxy sets up its object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both constructors clear the backlink on the instance itself; only a managed topic gets a
        // live result for it from Realm.
        realmSet$parent(null);
        realmSet$id(id);
        realmSet$name(name);
        realmSet$followed(followed);
    }

    public Topic()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$parent(null);
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public boolean isFollowed() {
        return realmGet$followed();
    }

    public void setFollowed(boolean followed) {
        realmSet$followed(followed);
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmResults realmGet$parent() {
        return parent;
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
    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$parent(RealmResults parent) {
        this.parent = parent;
    }

}
