// Stands in for Realm Java (io.realm): its native library cannot load on a desktop JVM, so this is a small in-memory replacement.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

/**
 * The live result of a query: it runs its query again whenever the store has changed since the
 * last read (and on every read while a write transaction is open). Results from findAllAsync are
 * empty until the main looper has loaded them. Iterating goes over a snapshot, so objects may be
 * deleted inside the loop.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final Class<E> clazz;
    private final Supplier<List<E>> query;
    boolean loaded;
    private List<E> rows = Collections.emptyList();
    private long version = -1;

    RealmResults(Class<E> clazz, Supplier<List<E>> query, boolean loaded) {
        this.clazz = clazz;
        this.query = query;
        this.loaded = loaded;
    }

    private List<E> rows() {
        if (loaded && (version != Realm.version() || Realm.writing())) {
            version = Realm.version();
            rows = Collections.unmodifiableList(query.get());
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    public E first() {
        return get(0);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean deleteAllFromRealm() {
        return Realm.delete(rows());
    }

    public RealmResults<E> sort(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        return new RealmResults<>(clazz, () -> RealmQuery.sorted(query.get(), field, Sort.ASCENDING), true);
    }

    public void setLong(String fieldName, long value) {
        Field field = Realm.field(clazz, fieldName);
        for (E row : rows()) {
            Realm.set(field, row, value);
        }
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        Realm.listen(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        Realm.unlisten(this, listener);
    }

    public void removeAllChangeListeners() {
        Realm.unlisten(this, null);
    }
}
