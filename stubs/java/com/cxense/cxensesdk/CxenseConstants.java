// Stand-in for the Cxense SDK's constants: Cxense's services are not here.
package com.cxense.cxensesdk;

public final class CxenseConstants {
    private CxenseConstants() {
    }

    /** Shortest dispatch period the SDK accepts, in milliseconds. */
    public static long getMinDispatchPeriod() {
        return 10_000L;
    }
}
