// Stand-in for the push SDK's core (its tracking server is not here): tracked events, tracking URLs and the
// pushes received and clicked are kept in memory, not sent.
package com.fenvalor;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class SdkCore {
    public enum LogLevel { DEBUG }

    private static final SdkCore INSTANCE = new SdkCore();

    public final List<TrackingEvent> trackedEvents = new ArrayList<>();
    public final List<String> trackingUrls = new ArrayList<>();
    public final List<Bundle> received = new ArrayList<>();
    public final List<Bundle> clicked = new ArrayList<>();

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    /** Starts following the app's activities (once). */
    public static void initialize(Context context) {
        ActivityTracker.register((Application) context.getApplicationContext());
    }

    public static void sendTrackingUrl(String url) {
        INSTANCE.trackingUrls.add(url);
    }

    public static void onNotificationReceived(Context context, Bundle bundle) {
        INSTANCE.received.add(bundle);
    }

    public static void onNotificationClicked(Context context, Bundle bundle) {
        INSTANCE.clicked.add(bundle);
    }

    public void trackEvent(TrackingEvent event) {
        trackedEvents.add(event);
    }
}
