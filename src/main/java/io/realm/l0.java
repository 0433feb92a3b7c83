/*
 * Set view of Float values over an OsSet; only adds a constructor to q2.
 */
package io.realm;

import io.realm.internal.OsSet;

class l0 extends q2<Float> {
    l0(OsSet osSet, BaseRealm realm) {
        super(osSet, realm);
    }
}
