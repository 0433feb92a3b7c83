package gooogle.model;

/**
 * Realm proxy interface of CxFooter: one realmGet$/realmSet$ pair per stored field.
 */
public interface CxFooterRealmInterface {
    String realmGet$campaignId();

    String realmGet$paywallMsg();

    void realmSet$campaignId(String value);

    void realmSet$paywallMsg(String value);
}
