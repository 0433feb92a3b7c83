package gooogle.model;

/**
 * Realm proxy interface of CxFallbackStatus: one realmGet$/realmSet$ pair per stored field.
 */
public interface CxFallbackStatusRealmInterface {
    boolean realmGet$showPaywall();

    void realmSet$showPaywall(boolean value);
}
