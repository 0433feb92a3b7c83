/*
 * Declares the accessors through which code reads and writes one stored section: its name, URL,
 * list position, visibility and customisable flag, plus the three cb-prefixed strings.
 */
package gooogle.model;

/**
 * Realm proxy interface of Section: one realmGet$/realmSet$ pair per stored field.
 */
public interface SectionRealmInterface {
    String realmGet$cbSection();

    String realmGet$cbTitle();

    String realmGet$cbViewId();

    boolean realmGet$customizable();

    boolean realmGet$isVisible();

    /**
     * Position is a plain int; nothing here bounds it or keeps it unique among sections.
     */
    int realmGet$position();

    String realmGet$sectionName();

    String realmGet$sectionUrl();

    void realmSet$cbSection(String value);

    void realmSet$cbTitle(String value);

    void realmSet$cbViewId(String value);

    void realmSet$customizable(boolean value);

    void realmSet$isVisible(boolean value);

    void realmSet$position(int value);

    void realmSet$sectionName(String value);

    void realmSet$sectionUrl(String value);
}
