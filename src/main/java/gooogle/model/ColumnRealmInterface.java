/*
 * Declares Realm accessor pairs for a column record: name, id, image and columnname Strings plus a
 * followed flag, each with a getter and a setter.
 */
package gooogle.model;

public interface ColumnRealmInterface {
    String realmGet$name();

    void realmSet$name(String value);

    boolean realmGet$followed();

    void realmSet$followed(boolean value);

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$image();

    void realmSet$image(String value);

    String realmGet$columnname();

    void realmSet$columnname(String value);
}
