/*
 * Realm-stored holder for one flag, whether night mode is on, with a plain getter and setter.
 */
package com.veltabex.thestarmobile.data.db.model;

import io.realm.RealmObject;

public class NightmodeSettings extends RealmObject {

    private boolean isNightmode;

    public boolean isNightmode() {
        return isNightmode;
    }

    public void setNightmode(boolean nightmode) {
        isNightmode = nightmode;
    }
}
