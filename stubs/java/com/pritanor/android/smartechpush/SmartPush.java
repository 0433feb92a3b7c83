// Stand-in for Netcore SmartPush (package as the app names it): Netcore's push service is not here, so no push is ever Smartech's.
package com.pritanor.android.smartechpush;

import android.content.Context;

import com.pritanor.android.smartechpush.notification.SMTNotificationClickListener;
import com.pritanor.android.smartechpush.notification.SMTNotificationOptions;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

public final class SmartPush {
    private static final SmartPush INSTANCE = new SmartPush();

    private SmartPush() {
    }

    public static SmartPush getInstance(WeakReference<Context> context) {
        return INSTANCE;
    }

    public void fetchAlreadyGeneratedTokenFromFCM() {
    }

    public void setNotificationOptions(SMTNotificationOptions options) {
    }

    public void setSMTNotificationClickListener(SMTNotificationClickListener listener) {
    }

    public boolean isNotificationFromSmartech(JSONObject payload) {
        return false;
    }

    public void handlePushNotification(String payload) {
    }

    public void setDevicePushToken(String token) {
    }
}
