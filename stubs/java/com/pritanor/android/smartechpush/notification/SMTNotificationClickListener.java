// Stand-in for Netcore SmartPush's click listener: Netcore's push service is not here, so no Smartech notification is ever clicked.
package com.pritanor.android.smartechpush.notification;

import android.content.Intent;

public interface SMTNotificationClickListener {
    void onNotificationClick(Intent intent);
}
