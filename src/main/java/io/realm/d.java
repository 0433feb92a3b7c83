/*
 * Fills in the byte-array set operations of r2 by passing each call to b_4. Single-element calls
 * hand the array over directly. Bulk calls wrap the collection in a NativeRealmAnyCollection and
 * name an OsSet.b operation.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

class d extends r2<byte[]> {

    @Override
    boolean G(@javax.annotation.Nullable Object object) {
        return b_4.a0((byte[]) object);
    }

    @Override
    boolean a(@javax.annotation.Nullable byte[] element) {
        return b_4.m(element);
    }

    @Override
    boolean D(Collection<?> collection) {
        NativeRealmAnyCollection anyCollection = NativeRealmAnyCollection.c((Collection) collection);
        return b_4.r(anyCollection, OsSet.b.REMOVE_ALL);
    }

    @Override
    boolean I(Collection<?> collection) {
        NativeRealmAnyCollection anyCollection = NativeRealmAnyCollection.c((Collection) collection);
        return b_4.r(anyCollection, OsSet.b.RETAIN_ALL);
    }

    @Override
    boolean c(Collection<? extends byte[]> collection) {
        NativeRealmAnyCollection anyCollection = NativeRealmAnyCollection.c(collection);
        return b_4.r(anyCollection, OsSet.b.ADD_ALL);
    }

    @Override
    boolean i(Collection<?> collection) {
        NativeRealmAnyCollection anyCollection = NativeRealmAnyCollection.c((Collection) collection);
        return b_4.r(anyCollection, OsSet.b.CONTAINS_ALL);
    }

    @Override
    boolean j(@javax.annotation.Nullable Object object) {
        // A null argument is passed on as null; any other value is cast to byte[] first.
        byte[] value = null;
        if (object != null) {
            value = (byte[]) object;
        }
        return b_4.B(value);
    }

    d(io.realm.a baseRealm, OsSet osSet, Class<byte[]> clazz) {
        super(baseRealm, osSet, clazz);
    }
}
