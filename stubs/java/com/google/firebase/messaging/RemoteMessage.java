// Stand-in for Firebase Messaging's RemoteMessage (no Firebase service here): reads a push from its Bundle the way FCM delivers it.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The app's key/value pairs: every entry but FCM's own ("google.*", "gcm.*", "from", ...). */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** Null for a data-only message. */
    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                return new Notification(bundle);
            }
        }
        return null;
    }

    public static class Notification {
        private final Bundle bundle;

        Notification(Bundle bundle) {
            this.bundle = bundle;
        }

        private String get(String name) {
            String value = bundle.getString("gcm.n." + name);
            return value != null ? value : bundle.getString("gcm.notification." + name);
        }

        public String getTitle() {
            return get("title");
        }

        public String getBody() {
            return get("body");
        }
    }
}
