// The push SDK's OS helpers (not served by any registry).
package com.fenvalor;

import android.content.Context;

public final class OSUtils {
    private OSUtils() {
    }

    /** The sound is the notification channel's; a named sound has no file here, so nothing more plays. */
    public static void handleSound(Context context, String sound) {
    }

    /** A resource name as aapt accepts it: lower case letters, digits and underscores. */
    public static boolean isValidResourceName(String name) {
        return name.matches("[a-z][a-z0-9_]*");
    }
}
