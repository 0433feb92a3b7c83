/*
 * Set view of Byte values over an OsSet: stored Long values are narrowed to byte, and null stays
 * null.
 */
package io.realm;

import io.realm.internal.OsSet;

class l extends q2<Byte> {
    @Override
    protected Byte a(int index) {
        Object o = a.L(index);
        if (o == null) {
            return null;
        } else {
            return ((Long) o).byteValue();
        }
    }

    l(OsSet osSet, BaseRealm realm) {
        super(osSet, realm);
    }
}
