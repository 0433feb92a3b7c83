// Stands in for the push/engagement SDK's logger (the SDK is not served on Maven Central): writes
// caught errors to the Android log.
package com.pritanor.android.logger;

import android.util.Log;

public final class SMTLogger {
    private static final String TAG = "SMTLogger";

    private SMTLogger() {
    }

    public static void printStackTrace(Throwable th) {
        Log.e(TAG, String.valueOf(th.getMessage()), th);
    }
}
