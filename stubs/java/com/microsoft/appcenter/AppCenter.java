// Stand-in for App Center: its analytics and crash services are not here, so starting it does nothing.
package com.microsoft.appcenter;

import android.app.Application;

public final class AppCenter {
    private AppCenter() {
    }

    public static void start(Application application, String appSecret, Class<?>... services) {
    }
}
