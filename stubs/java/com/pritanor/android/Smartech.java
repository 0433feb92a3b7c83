// Stand-in for Netcore Smartech (package as the app names it): Netcore's engagement service is not here, so events and profile updates are dropped.
package com.pritanor.android;

import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class Smartech {
    private static final Smartech INSTANCE = new Smartech();

    private Smartech() {
    }

    public static Smartech getInstance(WeakReference<Context> context) {
        return INSTANCE;
    }

    public void initializeSdk(Application application) {
    }

    public void trackAppInstall() {
    }

    public void trackAppUpdate() {
    }

    public void trackAppInstallUpdateBySmartech() {
    }

    public void setUserIdentity(String identity) {
    }

    public void login(String identity) {
    }

    public void updateUserProfile(HashMap<String, Object> profile) {
    }

    public void trackEvent(String eventName, HashMap<String, Object> payload) {
    }

    public void clearUserIdentity() {
    }

    public void logoutAndClearUserIdentity(boolean clearUserIdentity) {
    }
}
