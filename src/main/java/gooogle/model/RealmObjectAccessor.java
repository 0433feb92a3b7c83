package gooogle.model;

/**
 * Realm proxy interface of CustomLinkBottomStrapVisibility: one realmGet$/realmSet$ pair per stored field.
 */
public interface RealmObjectAccessor {
    boolean realmGet$anonymous();

    boolean realmGet$registered();

    boolean realmGet$subscriber();

    void realmSet$anonymous(boolean value);

    void realmSet$registered(boolean value);

    void realmSet$subscriber(boolean value);
}
