// Stands in for Realm Java (io.realm): its native library cannot load on a desktop JVM, so this is a small in-memory replacement.
package io.realm;

import java.util.Collections;

/** Base of the stored models. A managed instance is the very object the store holds. */
public abstract class RealmObject implements RealmModel {
    transient boolean managed;
    transient boolean deleted;

    public final void deleteFromRealm() {
        Realm.delete(Collections.singletonList(this));
    }

    public final boolean isManaged() {
        return managed;
    }

    public final boolean isValid() {
        return !deleted;
    }
}
