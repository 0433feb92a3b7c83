// The push SDK's dismiss receiver (not served by any registry): the SDK reports a swiped-away push to its
// server, which is not here, so nothing is done.
package com.fenvalor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class FenvalorCancelReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
