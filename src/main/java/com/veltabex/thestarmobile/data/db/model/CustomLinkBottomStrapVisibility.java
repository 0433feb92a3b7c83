/*
 * Holds three visibility flags as a Realm object, one each for subscriber, registered and
 * anonymous users. Gson fills them from keys with those names. Each is-getter calls its realmGet$
 * accessor so a managed proxy can supply the stored value. The fields change only through the
 * realmSet$ accessors.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.SerializedName;
import gooogle.model.RealmObjectAccessor;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

public class CustomLinkBottomStrapVisibility extends RealmObject implements RealmObjectAccessor {
    @SerializedName("subscriber")
    private boolean subscriber;

    @SerializedName("registered")
    private boolean registered;

    /**
     * The three flags are independent primitives. An absent key leaves that flag false, and
     * nothing requires exactly one of them to be set.
     */
    @SerializedName("anonymous")
    private boolean anonymous;

    public CustomLinkBottomStrapVisibility() {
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
