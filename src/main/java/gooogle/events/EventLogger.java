/*
 * Keeps one shared logger and writes each event as a single info line under the EventLogger tag:
 * the event name, then a space and key=value for each parameter, e.g. "open id=5".
 */
package gooogle.events;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * App event log: writes each event with its parameters to the device log.
 */
public class EventLogger {

    private static final String TAG = "EventLogger";
    private static EventLogger instance;

    private EventLogger() {
    }

    /**
     * The context is not used; the first call creates the instance and later calls return it.
     */
    public static synchronized EventLogger getInstance(Context context) {
        if (instance == null) {
            instance = new EventLogger();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder(name);
        if (params != null) {
            for (String key : params.keySet()) {
                text.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        Log.i(TAG, text.toString());
    }
}
