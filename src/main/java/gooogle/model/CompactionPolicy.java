package gooogle.model;

import io.realm.CompactOnLaunchCallback;

public class CompactionPolicy implements CompactOnLaunchCallback {
    /**
     * Example: total 60 MB with 20 MB used gives 0.33, so it compacts; with 40 MB used it does
     * not. The size test runs first, so the division never sees zero, and the double cast avoids
     * integer division.
     */
    @Override
    public boolean shouldCompact(long total, long used) {
        // Compact realm if its size is greater than 50MB and less than 50 percent is used.
        return total > 50 * 1024 * 1024 && ((double) used / total) < 0.5;
    }
}
