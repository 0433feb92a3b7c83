// The push SDK's bundle keys (scrambled SDK internals, not served by any registry).
package gooogle.yc;

public final class a {
    /** The notification id. */
    public static final String e = "fenvalor_notify_id";
    /** The receiver that redraws the notification ("FenvalorPushReceiver" after a rating choice). */
    public static final String k = "fenvalor_receiver";
    /** The rating chosen. */
    public static final String l = "fenvalor_rating";
    /** The URL a tapped carousel image opens. */
    public static final String m = "fenvalor_target_url";
    /** The rating buttons' ids. */
    public static final String n = "fenvalor_button_ids";

    private a() {
    }
}
