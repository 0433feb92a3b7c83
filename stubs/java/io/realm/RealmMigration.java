// Stands in for Realm Java (io.realm): its native library cannot load on a desktop JVM, so this is a small in-memory replacement.
package io.realm;

/** Never run here: the in-memory store starts empty on every launch. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
