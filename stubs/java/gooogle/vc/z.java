// The push SDK's rating choice intent (scrambled SDK internals, not served by any registry).
package gooogle.vc;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenvalor.FenvalorPushReceiver;

import gooogle.yc.a;

public final class z {
    private z() {
    }

    /** A tap on one rating choice: the receiver redraws the notification with that rating. */
    public static PendingIntent b(Context context, int notifyId, Bundle bundle, int rating) {
        Intent intent = new Intent(context, FenvalorPushReceiver.class).putExtras(bundle)
                .putExtra("proc_type", "click_rating")
                .putExtra(a.e, notifyId)
                .putExtra(a.k, "FenvalorPushReceiver")
                .putExtra(a.l, rating);
        return PendingIntent.getBroadcast(context, notifyId + rating, intent, n.a(PendingIntent.FLAG_UPDATE_CURRENT));
    }
}
