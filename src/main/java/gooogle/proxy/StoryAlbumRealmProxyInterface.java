package gooogle.proxy;

/**
 * Realm proxy interface of StoryAlbum: one realmGet$/realmSet$ pair per stored field.
 */
public interface StoryAlbumRealmProxyInterface {
    String realmGet$caption();

    String realmGet$img();

    void realmSet$caption(String value);

    void realmSet$img(String value);
}
