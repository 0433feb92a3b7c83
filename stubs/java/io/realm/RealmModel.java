// Stands in for Realm Java (io.realm): its native library cannot load on a desktop JVM, so this is a small in-memory replacement.
package io.realm;

/** Marks a class whose instances the store can hold. */
public interface RealmModel {
}
