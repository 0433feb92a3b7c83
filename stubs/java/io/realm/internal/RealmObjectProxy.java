// Stands in for Realm Java (io.realm): its native library cannot load on a desktop JVM, so this is a small in-memory replacement.
package io.realm.internal;

/** Realm's generated proxies implement this; the in-memory store keeps plain model instances, so nothing does. */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
