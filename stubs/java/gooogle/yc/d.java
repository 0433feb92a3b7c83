// The push SDK's notification view helpers (scrambled SDK internals, not served by any registry).
package gooogle.yc;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.fenvalor.FenvalorSdkPushService;
import com.fenvalor.Res;

import gooogle.vc.r;

public final class d {
    private d() {
    }

    /** The colour, or the fallback colour when it is missing or not a colour. */
    public static int b(String color, String fallback) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.parseColor(fallback);
        }
    }

    /** Shows the image at the URL in the view. */
    public static void h(int viewId, String imageUrl, RemoteViews views, Context context, Notification notification, int notifyId) {
        Bitmap bitmap = r.c(imageUrl);
        if (bitmap != null) {
            views.setImageViewBitmap(viewId, bitmap);
        }
    }

    /** Puts the push's title, body and (when asked) image in a template's views. */
    public static RemoteViews i(Context context, RemoteViews views, Bundle bundle, String size, Notification notification,
            int notifyId, boolean withImage) {
        views.setTextViewText(Res.id.title, bundle.getString("title"));
        views.setTextViewText(Res.id.body, bundle.getString("body"));
        if (withImage) {
            h(Res.id.image, bundle.getString("image"), views, context, notification, notifyId);
        }
        return views;
    }

    /** The push's small icon (a drawable named in "smallIcon", else the SDK's) and its texts. */
    public static void k(Context context, Bundle bundle, NotificationCompat.Builder builder) {
        int icon = FenvalorSdkPushService.getDrawableId(context, bundle.getString("smallIcon"));
        builder.setSmallIcon(icon != 0 ? icon : Res.drawable.notification_icon)
                .setContentTitle(bundle.getString("title"))
                .setContentText(bundle.getString("body"));
    }

    /** The SDK's accent colour. */
    public static void l(Context context, NotificationCompat.Builder builder) {
        builder.setColor(ContextCompat.getColor(context, Res.color.notification_color));
    }
}
