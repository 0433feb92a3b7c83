// Stand-in for RootBeer: the real check inspects the machine it runs on, and here that is the build host (which has su), not a device; so not rooted.
package com.scottyab.rootbeer;

import android.content.Context;

public class RootBeer {
    public RootBeer(Context context) {
    }

    public boolean isRooted() {
        return false;
    }
}
