/*
 * Declares Realm accessor pairs for an article record in the realmGet$/realmSet$ form, and every
 * field has both a getter and a setter. Most fields are Strings, flags such as isArchive included.
 * author, managingEditor and keywords are RealmList<String>. Time is kept in two types: addedAt as
 * a Date and pubDate as a long.
 */
package gooogle.model;

import io.realm.RealmList;

import java.util.Date;

public interface ArticleRealmInterface {
    Date realmGet$addedAt();

    String realmGet$link();

    String realmGet$authorlink();

    /**
     * isArchive is a String rather than a boolean, so callers compare text.
     */
    String realmGet$isArchive();

    String realmGet$kicker();

    String realmGet$lead();

    String realmGet$leadcaption();

    String realmGet$lotamebehavior();

    String realmGet$partialcontent();

    void realmSet$addedAt(Date value);

    void realmSet$link(String value);

    void realmSet$authorlink(String value);

    void realmSet$isArchive(String value);

    void realmSet$kicker(String value);

    void realmSet$lead(String value);

    void realmSet$leadcaption(String value);

    void realmSet$lotamebehavior(String value);

    void realmSet$partialcontent(String value);

    String realmGet$columnInfo();

    String realmGet$columnist();

    void realmSet$columnInfo(String value);

    void realmSet$columnist(String value);

    void realmSet$guid(String value);

    void realmSet$title(String value);

    void realmSet$description(String value);

    void realmSet$contentLifestyle(String value);

    /**
     * pubDate is a raw long while addedAt is a Date, so comparing the two needs a conversion.
     */
    long realmGet$pubDate();

    void realmSet$pubDate(long value);

    String realmGet$guid();

    String realmGet$title();

    String realmGet$description();

    String realmGet$contentLifestyle();

    RealmList<String> realmGet$author();

    RealmList<String> realmGet$managingEditor();

    String realmGet$thumbUrl();

    String realmGet$thumbDefault();

    String realmGet$advertisment();

    String realmGet$content();

    RealmList<String> realmGet$keywords();

    String realmGet$articleType();

    String realmGet$section();

    void realmSet$author(RealmList<String> value);

    void realmSet$managingEditor(RealmList<String> value);

    void realmSet$thumbUrl(String value);

    void realmSet$thumbDefault(String value);

    void realmSet$advertisment(String value);

    void realmSet$content(String value);

    void realmSet$keywords(RealmList<String> value);

    void realmSet$articleType(String value);

    void realmSet$section(String value);
}
