/*
 * Declares Realm accessor pairs for app settings: five boolean switches and two int limits,
 * offlineLimit and topStoriesLimit. Each field has one getter and one setter.
 */
package gooogle.model;

public interface ConfigRealmInterface {
    boolean realmGet$isPodcastEnabled();

    void realmSet$isPodcastEnabled(boolean value);

    boolean realmGet$isBottomStrapEnabled();

    void realmSet$isBottomStrapEnabled(boolean value);

    boolean realmGet$tsm_under_maintenance();

    void realmSet$tsm_under_maintenance(boolean tsm_under_maintenance);

    /**
     * The limits are plain ints with no bound set here, so zero or negative values are not
     * rejected by this interface.
     */
    int realmGet$offlineLimit();

    void realmSet$offlineLimit(int value);

    int realmGet$topStoriesLimit();

    void realmSet$topStoriesLimit(int value);

    boolean realmGet$isForYouEnabled();

    void realmSet$isForYouEnabled(boolean value);

    boolean realmGet$isLegacyPodcastEnabled();

    void realmSet$isLegacyPodcastEnabled(boolean isEnabled);
}
