// The push SDK's broadcast receiver (not served by any registry): a tap on a rating choice redraws the
// rating notification with the choice; any other tap (content, action button) is handled as a click.
package com.fenvalor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;

public class FenvalorPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("proc_type")) {
            try {
                FenvalorSdkPushService.handleClickIntent(context, intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            FenvalorSdkPushService.handleIntent(context, intent);
        }
    }
}
