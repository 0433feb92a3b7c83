// Stands in for Realm Java (io.realm): its native library cannot load on a desktop JVM, so this is a small in-memory replacement.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * A list field of a model. Once its owner is managed, objects added to it are stored (an unmanaged
 * object is copied into the store first), so they can be queried by their own class as well.
 */
public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final List<E> items = new ArrayList<>();
    boolean managed;

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        items.add(index, stored(element));
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, stored(element));
    }

    @Override
    public E remove(int index) {
        modCount++;
        return items.remove(index);
    }

    @SuppressWarnings("unchecked")
    private E stored(E element) {
        return managed ? (E) Realm.copy(element, true, new IdentityHashMap<>()) : element;
    }
}
