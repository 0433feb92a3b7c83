// Stand-in for Comscore Analytics: the real one needs its native library and Comscore's service, neither of which is here.
package com.comscore;

import android.content.Context;

public class Analytics {
    private static final Configuration CONFIGURATION = new Configuration();

    public static Configuration getConfiguration() {
        return CONFIGURATION;
    }

    public static void start(Context context) {
    }
}
