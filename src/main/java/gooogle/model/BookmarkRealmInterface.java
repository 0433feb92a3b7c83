package gooogle.model;

/**
 * Realm proxy interface of BookmarkItem: one realmGet$/realmSet$ pair per stored field.
 */
public interface BookmarkRealmInterface {
    String realmGet$folderId();

    String realmGet$folderName();

    String realmGet$storyId();

    void realmSet$folderId(String value);

    void realmSet$folderName(String value);

    void realmSet$storyId(String value);
}
