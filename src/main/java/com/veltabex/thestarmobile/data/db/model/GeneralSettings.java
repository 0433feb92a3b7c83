/*
 * Realm-stored holder for one app-wide setting, the text zoom value, with a plain getter and
 * setter.
 */
package com.veltabex.thestarmobile.data.db.model;

import io.realm.RealmObject;

public class GeneralSettings extends RealmObject {
    private int textZoom;

    public int getTextZoom() {
        return textZoom;
    }

    public void setTextZoom(int textZoom) {
        this.textZoom = textZoom;
    }
}
