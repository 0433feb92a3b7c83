/*
 * Declares Realm accessor pairs for a banner: separate image Strings for phone and tablet, a link
 * String and an enabled flag.
 */
package gooogle.model;

public interface BannerRealmInterface {
    String realmGet$bannerImgPhone();

    String realmGet$bannerImgTablet();

    String realmGet$linkUrl();

    boolean realmGet$enabled();

    void realmSet$bannerImgPhone(String value);

    void realmSet$bannerImgTablet(String value);

    void realmSet$linkUrl(String value);

    void realmSet$enabled(boolean value);
}
