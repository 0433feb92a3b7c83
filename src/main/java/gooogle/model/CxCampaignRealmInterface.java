package gooogle.model;

/**
 * Realm proxy interface of CxCampaign: one realmGet$/realmSet$ pair per stored field.
 */
public interface CxCampaignRealmInterface {
    String realmGet$campaignId();

    String realmGet$paywallImg();

    String realmGet$paywallMsg();

    String realmGet$paywallTitle();

    void realmSet$campaignId(String value);

    void realmSet$paywallImg(String value);

    void realmSet$paywallMsg(String value);

    void realmSet$paywallTitle(String value);
}
