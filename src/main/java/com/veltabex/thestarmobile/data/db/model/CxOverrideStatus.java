/*
 * Holds one integer paywall_type as a Realm object that Gson fills from JSON. The getter and
 * setter both pass through the realmGet$/realmSet$ pair, so a managed proxy reads and writes its
 * stored column.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.SerializedName;
import gooogle.model.CxOverrideStatusRealmInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

public class CxOverrideStatus extends RealmObject implements CxOverrideStatusRealmInterface {
    /**
     * No range check is made on this value, and an absent key leaves it 0.
     */
    @SerializedName("paywall_type")
    private int paywallType;

    public CxOverrideStatus() {
        // managed proxies set up their realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getPaywallType() {
        return realmGet$paywallType();
    }

    public void setPaywallType(int paywallType) {
        realmSet$paywallType(paywallType);
    }

    @Override
    public int realmGet$paywallType() {
        return paywallType;
    }

    @Override
    public void realmSet$paywallType(int paywallType) {
        this.paywallType = paywallType;
    }
}
