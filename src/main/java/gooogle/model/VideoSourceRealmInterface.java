/*
 * Declares Realm accessor pairs for a video source: link, videoId, platform and accountId, all
 * Strings.
 */
package gooogle.model;

public interface VideoSourceRealmInterface {
    String realmGet$link();

    void realmSet$link(String value);

    String realmGet$videoId();

    void realmSet$videoId(String value);

    String realmGet$platform();

    void realmSet$platform(String value);

    String realmGet$accountId();

    void realmSet$accountId(String value);
}
