// The push SDK's logger (not served by any registry): formatted lines to logcat.
package com.fenvalor;

import android.util.Log;

public final class SdkLogger {
    private final SdkCore.LogLevel level;

    private SdkLogger(SdkCore.LogLevel level) {
        this.level = level;
    }

    public static SdkLogger create(SdkCore.LogLevel level) {
        return new SdkLogger(level);
    }

    public void log(String format, Object... args) {
        Log.d("Fenvalor/" + level, String.format(format, args));
    }
}
