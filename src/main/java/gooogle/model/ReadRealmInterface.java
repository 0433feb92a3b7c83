package gooogle.model;

import java.util.Date;

/**
 * Realm proxy interface of Read: one realmGet$/realmSet$ pair per stored field.
 */
public interface ReadRealmInterface {
    Date realmGet$createdAt();

    String realmGet$guid();

    boolean realmGet$isRead();

    void realmSet$createdAt(Date value);

    void realmSet$guid(String value);

    void realmSet$isRead(boolean value);
}
