// Stand-in for Netcore SmartPush's notification options: Netcore's push service is not here, so nothing is ever drawn with them.
package com.pritanor.android.smartechpush.notification;

import android.content.Context;

public final class SMTNotificationOptions {
    public SMTNotificationOptions(Context context) {
    }

    public void setSmallIconTransparent(String iconName) {
    }

    public void setTransparentIconBgColor(String color) {
    }
}
