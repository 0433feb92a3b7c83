package gooogle.logging;

import java.util.logging.Level;

/**
 * Logs failures that the caller recovers from.
 */
public final class Logger {
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("gooogle");

    private Logger() {
    }

    /**
     * Logs an exception after which the caller carries on with partial results.
     */
    public static void logException(String message, Throwable throwable) {
        LOG.log(Level.WARNING, message, throwable);
    }

    /**
     * Logs an error that made the caller give up its result.
     */
    public static void logError(String message, Throwable throwable) {
        LOG.log(Level.SEVERE, message, throwable);
    }
}
