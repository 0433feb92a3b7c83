package gooogle.model;

/**
 * Realm proxy interface of CxOverrideStatus: one realmGet$/realmSet$ pair per stored field.
 */
public interface CxOverrideStatusRealmInterface {
    int realmGet$paywallType();

    void realmSet$paywallType(int value);
}
