// The push SDK's PendingIntent helpers (scrambled SDK internals, not served by any registry).
package gooogle.vc;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public final class n {
    private n() {
    }

    /** True where a notification tap must start its activity itself (Android 12 blocks trampolines). */
    public static boolean e(Context context) {
        return Build.VERSION.SDK_INT >= 31 && context.getApplicationInfo().targetSdkVersion >= 31;
    }

    /** The flags, immutable unless asked mutable (Android 12 requires one of the two). */
    public static int a(int flags) {
        if (Build.VERSION.SDK_INT >= 23 && (flags & PendingIntent.FLAG_MUTABLE) == 0) {
            return flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return flags;
    }
}
