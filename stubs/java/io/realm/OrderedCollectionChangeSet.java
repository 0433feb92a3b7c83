// Stands in for Realm Java (io.realm): its native library cannot load on a desktop JVM, so this is a small in-memory replacement.
package io.realm;

/** Fine-grained change sets are not computed here; listeners are told only that a collection changed. */
public interface OrderedCollectionChangeSet {
}
