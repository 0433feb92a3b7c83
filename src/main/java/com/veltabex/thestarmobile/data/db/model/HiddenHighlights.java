/*
 * Realm row holding one screen id, set only through the constructor; the empty constructor is the
 * one Realm uses.
 */
package com.veltabex.thestarmobile.data.db.model;

import io.realm.RealmObject;

public class HiddenHighlights extends RealmObject {
    private String screenId;

    public HiddenHighlights() {
    }

    public HiddenHighlights(String screenId) {
        this.screenId = screenId;
    }

    public String getScreenId() {
        return screenId;
    }
}
