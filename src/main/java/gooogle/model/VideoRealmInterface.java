/*
 * Declares Realm accessor pairs for a video record. Most fields are Strings; tags is a
 * RealmList<String>, distributions a RealmList<VideoDistributions> and pubDate an int. Each field
 * has one getter and one setter.
 */
package gooogle.model;

import com.veltabex.thestarmobile.data.db.model.VideoDistributions;

import io.realm.RealmList;

public interface VideoRealmInterface {
    String realmGet$vmsId();

    void realmSet$vmsId(String value);

    String realmGet$title();

    void realmSet$title(String value);

    String realmGet$url();

    void realmSet$url(String value);

    String realmGet$thumbnail();

    void realmSet$thumbnail(String value);

    String realmGet$programmeName();

    void realmSet$programmeName(String value);

    String realmGet$programmeId();

    void realmSet$programmeId(String value);

    String realmGet$programmeDesc();

    void realmSet$programmeDesc(String value);

    String realmGet$desc();

    void realmSet$desc(String value);

    RealmList<String> realmGet$tags();

    void realmSet$tags(RealmList<String> value);

    /**
     * duration is a String here, so any arithmetic needs parsing first.
     */
    String realmGet$duration();

    void realmSet$duration(String value);

    String realmGet$relatedLink();

    void realmSet$relatedLink(String value);

    /**
     * pubDate is an int, unlike the long pubDate on articles, so values move between the two types
     * only with a narrowing or widening step.
     */
    int realmGet$pubDate();

    void realmSet$pubDate(int value);

    RealmList<VideoDistributions> realmGet$distributions();

    void realmSet$distributions(RealmList<VideoDistributions> value);
}
