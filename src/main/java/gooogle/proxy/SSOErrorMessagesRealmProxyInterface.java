package gooogle.proxy;

/**
 * Realm proxy interface of SSOErrorMessages: one realmGet$/realmSet$ pair per stored field.
 */
public interface SSOErrorMessagesRealmProxyInterface {
    String realmGet$errorCode();

    String realmGet$errorToDisplay();

    String realmGet$errorFromApi();

    String realmGet$api();

    void realmSet$errorCode(String value);

    void realmSet$errorToDisplay(String value);

    void realmSet$errorFromApi(String value);

    void realmSet$api(String value);
}
