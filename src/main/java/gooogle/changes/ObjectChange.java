/*
 * Pairs a Realm model object with an optional object change set, null when absent, and gives the
 * pair value equality: equal objects plus equal or both-null change sets make equal instances with
 * equal hash codes.
 */
package gooogle.changes;

import io.realm.ObjectChangeSet;
import io.realm.RealmModel;

import javax.annotation.Nullable;

public class ObjectChange<E extends RealmModel> {
    private final E object;
    private final ObjectChangeSet changeSet;

    public ObjectChange(E object, @Nullable ObjectChangeSet changeSet) {
        this.object = object;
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

        ObjectChange<?> object1 = (ObjectChange<?>) o;

        if (!object.equals(object1.object)) {
            return false;
        }
        return (changeSet != null) ? changeSet.equals(object1.changeSet) : object1.changeSet == null;
    }

    @Override
    public int hashCode() {
        // The object must be non-null, since this line and equals call it; e.g. an object hash of
        // 3 with a null change set gives 31*3+0 = 93.
        int result = object.hashCode();
        result = 31 * result + (changeSet != null ? changeSet.hashCode() : 0);
        return result;
    }

    @Nullable
    public ObjectChangeSet getChangeSet() {
        return changeSet;
    }

    public E getObject() {
        return object;
    }

    @Override
    public String toString() {
        // A null change set prints as the text null through string concatenation.
        return "ObjectChange{" +
                "object=" + object +
                ", changeset=" + changeSet +
                '}';
    }
}
