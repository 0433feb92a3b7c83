/*
 * Holds a single show_paywall flag as a Realm object that Gson fills from JSON. isShowPaywall
 * reads it through realmGet$showPaywall so a managed proxy can return the stored value.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.SerializedName;
import gooogle.model.CxFallbackStatusRealmInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

public class CxFallbackStatus extends RealmObject implements CxFallbackStatusRealmInterface {
    /**
     * This is a primitive boolean, so it is false when the key is absent.
     */
    @SerializedName("show_paywall")
    private boolean showPaywall;

    public CxFallbackStatus() {
        // managed proxies set up their realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isShowPaywall() {
        return realmGet$showPaywall();
    }

    @Override
    public boolean realmGet$showPaywall() {
        return showPaywall;
    }

    @Override
    public void realmSet$showPaywall(boolean showPaywall) {
        this.showPaywall = showPaywall;
    }
}
