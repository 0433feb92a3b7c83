/*
 * Declares the accessor pairs through which Realm reads and writes each stored article field; a
 * getter and its setter share one field name and one type, so changing a field's type means
 * changing both.
 */
package gooogle.model;

import io.realm.RealmList;

import java.util.Date;

/**
 * Realm proxy interface of ArticleNewCMS: one realmGet$/realmSet$ pair per stored field.
 */
public interface ArticleNewInterface {
    String realmGet$advertisment();

    void realmSet$advertisment(String value);

    String realmGet$articleType();

    void realmSet$articleType(String value);

    /**
     * The four list fields (author, keywords, managingEditor, topic) use the raw RealmList type,
     * so this interface fixes no element type and elements come back as Object.
     */
    RealmList realmGet$author();

    void realmSet$author(RealmList value);

    String realmGet$authorlink();

    void realmSet$authorlink(String value);

    String realmGet$catId();

    void realmSet$catId(String value);

    /**
     * The click time is a long, while pubDate, updatedDate and localUpdateDate below are ints.
     */
    long realmGet$clickIdTimeStamp();

    void realmSet$clickIdTimeStamp(long value);

    String realmGet$columnInfo();

    void realmSet$columnInfo(String value);

    String realmGet$columnKey();

    void realmSet$columnKey(String value);

    String realmGet$columnist();

    void realmSet$columnist(String value);

    String realmGet$content();

    void realmSet$content(String value);

    /**
     * Held as a String, as is isExclusive, not as a number or a boolean.
     */
    String realmGet$contentLength();

    void realmSet$contentLength(String value);

    String realmGet$description();

    void realmSet$description(String value);

    String realmGet$folderId();

    void realmSet$folderId(String value);

    String realmGet$guid();

    void realmSet$guid(String value);

    String realmGet$isExclusive();

    void realmSet$isExclusive(String value);

    RealmList realmGet$keywords();

    void realmSet$keywords(RealmList value);

    String realmGet$kicker();

    void realmSet$kicker(String value);

    String realmGet$lead();

    void realmSet$lead(String value);

    String realmGet$leadcaption();

    void realmSet$leadcaption(String value);

    String realmGet$link();

    void realmSet$link(String value);

    int realmGet$localUpdateDate();

    void realmSet$localUpdateDate(int value);

    RealmList realmGet$managingEditor();

    void realmSet$managingEditor(RealmList value);

    String realmGet$partialcontent();

    void realmSet$partialcontent(String value);

    int realmGet$position();

    void realmSet$position(int value);

    int realmGet$pubDate();

    void realmSet$pubDate(int value);

    String realmGet$ratingClickId();

    void realmSet$ratingClickId(String value);

    /**
     * readOfflineDate is the only Date field; the other dates are plain int values.
     */
    Date realmGet$readOfflineDate();

    void realmSet$readOfflineDate(Date value);

    int realmGet$readOfflineStatus();

    void realmSet$readOfflineStatus(int value);

    String realmGet$section();

    void realmSet$section(String value);

    String realmGet$cbSection();

    void realmSet$cbSection(String value);

    String realmGet$shorthandlink();

    void realmSet$shorthandlink(String value);

    String realmGet$thumbUrl();

    void realmSet$thumbUrl(String value);

    String realmGet$title();

    void realmSet$title(String value);

    RealmList realmGet$topic();

    void realmSet$topic(RealmList value);

    int realmGet$updatedDate();

    void realmSet$updatedDate(int value);

    /**
     * isArchive is the only boolean field in the interface.
     */
    boolean realmGet$isArchive();

    void realmSet$isArchive(boolean value);
}
