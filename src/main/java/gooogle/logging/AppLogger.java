package gooogle.logging;

import android.content.Context;

/**
 * Session logger of the main screen: set up for the site's domain when the main screen starts,
 * released when it ends.
 */
public final class AppLogger {
    private static AppLogger instance;

    private final String domain;
    private final Context context;

    private AppLogger(String domain, Context context) {
        this.domain = domain;
        this.context = context.getApplicationContext();
    }

    /**
     * Starts a session for the domain; a later setup replaces the earlier session.
     */
    public static synchronized void setup(String domain, Context context) {
        instance = new AppLogger(domain, context);
    }

    /**
     * The current session, or null when none is set up.
     */
    public static synchronized AppLogger getInstance() {
        return instance;
    }

    public void release() {
        synchronized (AppLogger.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
