/*
 * Reports connectivity changes to one static listener. The connected state is computed from the
 * active network at the moment of each broadcast.
 */
package com.veltabex.thestarmobile.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity broadcast receiver. Each change is passed to the one listener set through
 * MyApplication.setConnectionListener.
 */
public class ConnectionReceiver extends BroadcastReceiver {

    /**
     * Static and single-valued, so setting it replaces any earlier listener. Broadcasts that
     * arrive while it is null are dropped.
     */
    public static ConnectionListener connectionReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectionReceiverListener != null) {
            connectionReceiverListener.onNetworkConnectionChanged(isConnected(context));
        }
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager == null ? null : manager.getActiveNetworkInfo();
        // Returns false when the service or the active network is missing, so having no network
        // and being not connected look the same.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public interface ConnectionListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
