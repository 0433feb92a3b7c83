/*
 * Pairs an ordered Realm collection with an optional change set, null when absent, and gives the
 * pair value equality: equal collections plus equal or both-null change sets make equal instances
 * with equal hash codes, so the pair works as a map or set key.
 */
package gooogle.changes;

import io.realm.OrderedCollectionChangeSet;

import io.realm.OrderedRealmCollection;

import javax.annotation.Nullable;

public class CollectionChange<E extends OrderedRealmCollection> {
    private final E collection;
    private final OrderedCollectionChangeSet changeSet;

    public CollectionChange(E collection, @Nullable OrderedCollectionChangeSet changeSet) {
        this.collection = collection;
        this.changeSet = changeSet;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CollectionChange<?> object = (CollectionChange<?>) o;

        if (!collection.equals(object.collection)) {
            return false;
        }
        return (changeSet != null) ? changeSet.equals(object.changeSet) : object.changeSet == null;
    }

    @Override
    public int hashCode() {
        // The collection must be non-null, since this line and equals call it; e.g. a collection
        // hash of 7 with a null change set gives 31*7+0 = 217.
        int result = collection.hashCode();
        result = 31 * result + (changeSet != null ? changeSet.hashCode() : 0);
        return result;
    }

    @Nullable
    public OrderedCollectionChangeSet getChangeSet() {
        return changeSet;
    }

    public E getCollection() {
        return collection;
    }
}
