/*
 * Declares getter and setter pairs for a stored article's fields. Most are strings, such as title,
 * link, creator, kicker and description. Only id, index and pubdateunix are ints, and each setter
 * takes the same type its getter returns.
 */
package gooogle.proxy;

/**
 * Realm proxy interface of MoreStoriesArticle: one realmGet$/realmSet$ pair per stored field.
 */
public interface MoreStoriesArticleRealmProxyInterface {
    String realmGet$catId();

    String realmGet$creator();

    String realmGet$description();

    String realmGet$feedname();

    String realmGet$guid();

    int realmGet$id();

    String realmGet$image();

    int realmGet$index();

    /**
     * isexclusive and paywalltype are typed String, so setters take text here rather than a flag
     * or a number.
     */
    String realmGet$isexclusive();

    String realmGet$kicker();

    String realmGet$link();

    String realmGet$paywalltype();

    String realmGet$pubdate();

    /**
     * pubdateunix is an int held beside the String pubdate; the interface does nothing to keep the
     * two in step.
     */
    int realmGet$pubdateunix();

    String realmGet$title();

    String realmGet$type();

    void realmSet$catId(String value);

    void realmSet$creator(String value);

    void realmSet$description(String value);

    void realmSet$feedname(String value);

    void realmSet$guid(String value);

    void realmSet$id(int value);

    void realmSet$image(String value);

    void realmSet$index(int value);

    void realmSet$isexclusive(String value);

    void realmSet$kicker(String value);

    void realmSet$link(String value);

    void realmSet$paywalltype(String value);

    void realmSet$pubdate(String value);

    void realmSet$pubdateunix(int value);

    void realmSet$title(String value);

    void realmSet$type(String value);
}
