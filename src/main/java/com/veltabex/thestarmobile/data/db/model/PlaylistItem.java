/*
 * Plain in-memory value for one playlist entry, holding an id string, a title and a URL; it does
 * not extend RealmObject, so Realm cannot store it as a model, and all three values are required
 * at construction.
 */
package com.veltabex.thestarmobile.data.db.model;

public class PlaylistItem {

    private String intId;
    private String title;
    private String url;

    public PlaylistItem(String intId, String title, String url) {
        this.intId = intId;
        this.title = title;
        this.url = url;
    }

    public String getIntId() {
        return intId;
    }

    public void setIntId(String intId) {
        this.intId = intId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
