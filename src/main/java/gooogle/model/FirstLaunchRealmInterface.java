package gooogle.model;

/**
 * Realm proxy interface of FirstLaunchSettings: one realmGet$/realmSet$ pair per stored field.
 */
public interface FirstLaunchRealmInterface {
    boolean realmGet$isFirstLaunch();

    void realmSet$isFirstLaunch(boolean value);
}
