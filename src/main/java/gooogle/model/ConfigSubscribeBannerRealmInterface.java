package gooogle.model;

/**
 * Realm proxy interface of ConfigSubscribeBanner: one realmGet$/realmSet$ pair per stored field.
 */
public interface ConfigSubscribeBannerRealmInterface {
    boolean realmGet$enabled();

    String realmGet$img_url_phone();

    String realmGet$img_url_tablet();

    String realmGet$link_url();

    void realmSet$enabled(boolean value);

    void realmSet$img_url_phone(String value);

    void realmSet$img_url_tablet(String value);

    void realmSet$link_url(String value);
}
