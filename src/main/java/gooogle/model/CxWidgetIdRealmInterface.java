package gooogle.model;

/**
 * Realm proxy interface of CxWidgetId: one realmGet$/realmSet$ pair per stored field.
 */
public interface CxWidgetIdRealmInterface {
    String realmGet$idFooterProd();

    String realmGet$idFooterTest();

    String realmGet$idProd();

    String realmGet$idTest();

    void realmSet$idFooterProd(String value);

    void realmSet$idFooterTest(String value);

    void realmSet$idProd(String value);

    void realmSet$idTest(String value);
}
