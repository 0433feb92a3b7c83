// Stands in for Realm Java (io.realm): its native library cannot load on a desktop JVM, so this is a small in-memory replacement.
package io.realm;

import java.util.List;

/** An ordered collection held by the store: RealmResults or RealmList. */
public interface OrderedRealmCollection<E> extends List<E> {
}
