package gooogle.settings;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * News alerts are the app's push notifications; they are switched on and off in the system's
 * notification settings for the app (see SettingsFragment).
 */
public class NewsAlertSettings {

    private static NewsAlertSettings instance;

    private final Context context;

    private NewsAlertSettings(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized NewsAlertSettings getInstance(Context context) {
        if (instance == null) {
            instance = new NewsAlertSettings(context);
        }
        return instance;
    }

    public boolean isNewsAlertEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
