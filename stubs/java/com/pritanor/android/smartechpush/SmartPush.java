// Stand-in for Netcore SmartPush (package as the app names it): Netcore's push service is not here. A push is
// Smartech's when its payload says so ("smtSrc": "Smartech", as Netcore sends it); such pushes and the device
// token are kept, not sent anywhere. Nothing shows or clicks a Smartech notification but a test's own call.
package com.pritanor.android.smartechpush;

import android.content.Context;
import android.content.Intent;

import com.pritanor.android.smartechpush.notification.SMTNotificationClickListener;
import com.pritanor.android.smartechpush.notification.SMTNotificationOptions;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class SmartPush {
    private static final SmartPush INSTANCE = new SmartPush();

    /** The payloads handed to handlePushNotification, in order. */
    public final List<String> handledPushes = new ArrayList<>();
    /** The last token handed to setDevicePushToken. */
    public String devicePushToken;
    private SMTNotificationClickListener clickListener;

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
        clickListener = listener;
    }

    public boolean isNotificationFromSmartech(JSONObject payload) {
        return "Smartech".equals(payload.optString("smtSrc"));
    }

    public void handlePushNotification(String payload) {
        handledPushes.add(payload);
    }

    public void setDevicePushToken(String token) {
        devicePushToken = token;
    }

    /** A tap on a Smartech notification carrying these extras, as the SDK reports it: only a test calls this. */
    public void clickNotification(Intent intent) {
        if (clickListener != null) {
            clickListener.onNotificationClick(intent);
        }
    }
}
