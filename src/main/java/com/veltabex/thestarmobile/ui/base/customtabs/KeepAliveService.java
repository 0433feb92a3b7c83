/*
 * A bound service whose onBind hands every client the same static Binder and does nothing else.
 */
package com.veltabex.thestarmobile.ui.base.customtabs;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class KeepAliveService extends Service {
    private static final Binder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
