package gooogle.proxy;

/**
 * Realm proxy interface of BookmarkFilter: one realmGet$/realmSet$ pair per stored field.
 */
public interface BookmarkFilterRealmProxyInterface {
    String realmGet$folderId();

    String realmGet$id();

    String realmGet$text();

    void realmSet$folderId(String value);

    void realmSet$id(String value);

    void realmSet$text(String value);
}
