/*
 * Holds three visibility flags as a Realm object, for subscriber, registered and anonymous users,
 * filled by Gson from keys with those names. Its fields, keys and getters match
 * CustomLinkBottomStrapVisibility, but it is a separate stored type implementing
 * CustomLinkUrlRealmInterface. Each is-getter reads through its realmGet$ accessor so a managed
 * proxy can answer from the database.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.SerializedName;
import gooogle.model.CustomLinkUrlRealmInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

public class CustomLinkUrlVisibility extends RealmObject implements CustomLinkUrlRealmInterface {
    @SerializedName("subscriber")
    private boolean subscriber;

    @SerializedName("registered")
    private boolean registered;

    /**
     * An absent key leaves a flag false, so a payload with none of the three keys yields false for
     * every user kind.
     */
    @SerializedName("anonymous")
    private boolean anonymous;

    public CustomLinkUrlVisibility() {
        // managed proxies set up their realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isAnonymous() {
        return realmGet$anonymous();
    }

    public boolean isRegistered() {
        return realmGet$registered();
    }

    public boolean isSubscriber() {
        return realmGet$subscriber();
    }

    @Override
    public boolean realmGet$anonymous() {
        return anonymous;
    }

    @Override
    public boolean realmGet$registered() {
        return registered;
    }

    @Override
    public boolean realmGet$subscriber() {
        return subscriber;
    }

    @Override
    public void realmSet$anonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    @Override
    public void realmSet$registered(boolean registered) {
        this.registered = registered;
    }

    @Override
    public void realmSet$subscriber(boolean subscriber) {
        this.subscriber = subscriber;
    }
}
