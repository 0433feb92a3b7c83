package gooogle.tracking;

import java.util.ArrayList;
import java.util.List;

/**
 * Events tracked while a session is open. No session is open unless one is set as current.
 */
public class TrackingSession {

    private static TrackingSession current;

    private final List<String> events = new ArrayList<>();

    public static TrackingSession getCurrent() {
        return current;
    }

    public void track(String event) {
        events.add(event);
    }
}
