// The push SDK's activity tracker (not served by any registry): the activity in front, followed through the
// application's lifecycle callbacks.
package com.fenvalor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static ActivityTracker tracker;
    private static Activity current;

    static void register(Application application) {
        if (tracker == null) {
            tracker = new ActivityTracker();
            application.registerActivityLifecycleCallbacks(tracker);
        }
    }

    public static Activity getCurrentActivity() {
        return current;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (current == activity) current = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
