/*
 * Realm-stored titled group holding a RealmList of Topic entries, which setTopics replaces as a
 * whole rather than merging.
 */
package com.veltabex.thestarmobile.data.db.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ParentTopic extends RealmObject {

    private String title;
    private RealmList<Topic> topics;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RealmList<Topic> getTopics() {
        return topics;
    }

    public void setTopics(RealmList<Topic> topics) {
        this.topics = topics;
    }
}
