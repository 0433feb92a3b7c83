/*
 * Holds one first-launch flag as a Realm object. isFirstLaunch and setFirstLaunch go through the
 * realmGet$/realmSet$ pair, so a managed proxy reads and writes the stored value while an
 * unmanaged instance uses the field.
 */
package com.veltabex.thestarmobile.data.db.model;

import gooogle.model.FirstLaunchRealmInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

public class FirstLaunchSettings extends RealmObject implements FirstLaunchRealmInterface {

    /**
     * This field has no Gson key annotation, and it stays false on a new instance until
     * setFirstLaunch changes it.
     */
    private boolean isFirstLaunch;

    public FirstLaunchSettings() {
        // managed proxies set up their realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isFirstLaunch() {
        return realmGet$isFirstLaunch();
    }

    public void setFirstLaunch(boolean isFirstLaunch) {
        realmSet$isFirstLaunch(isFirstLaunch);
    }

    @Override
    public boolean realmGet$isFirstLaunch() {
        return isFirstLaunch;
    }

    @Override
    public void realmSet$isFirstLaunch(boolean isFirstLaunch) {
        this.isFirstLaunch = isFirstLaunch;
    }

}
