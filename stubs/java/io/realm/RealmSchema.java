// Stands in for Realm Java (io.realm): its native library cannot load on a desktop JVM, so this is a small in-memory replacement.
package io.realm;

/** No-op: the in-memory store takes its schema from the model classes by reflection. */
public class RealmSchema {
    RealmSchema() {
    }

    public boolean contains(String className) {
        return false;
    }

    public RealmObjectSchema get(String className) {
        return new RealmObjectSchema();
    }

    public RealmObjectSchema create(String className) {
        return new RealmObjectSchema();
    }

    public void remove(String className) {
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        return new RealmObjectSchema();
    }
}
