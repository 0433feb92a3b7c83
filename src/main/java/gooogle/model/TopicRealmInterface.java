/*
 * Declares Realm accessor pairs for a topic's id, name and followed flag. parent has a getter only
 * and returns RealmResults of ParentTopic rather than a settable list.
 */
package gooogle.model;

import com.veltabex.thestarmobile.data.db.model.ParentTopic;

import io.realm.RealmResults;

public interface TopicRealmInterface {

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$name();

    void realmSet$name(String value);

    boolean realmGet$followed();

    void realmSet$followed(boolean value);

    RealmResults<ParentTopic> realmGet$parent();

}
