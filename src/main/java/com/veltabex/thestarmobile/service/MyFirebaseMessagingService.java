/*
 * Receives Firebase Cloud Messaging pushes and either hands them to the SmartPush SDK or shows a
 * local notification. onMessageReceived first asks SmartPush whether the data belongs to it. If it
 * does not, and the message has both a data map and a notification block with a non-empty title
 * and url, showNotification posts a notification that opens the phone or tablet main activity with
 * the url as an extra. onNewToken forwards each refreshed registration token to SmartPush.
 */
package com.veltabex.thestarmobile.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.main.tablet.MainTabletActivity;
import com.pritanor.android.smartechpush.SmartPush;

import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService
        extends FirebaseMessagingService
{
    /**
     * Both parts are required: the title and body come from the notification block, and the url
     * comes from the data map.
     */
    private boolean hasNotificationPayload(RemoteMessage remoteMessage)
    {
        return (remoteMessage.getData() != null) && (remoteMessage.getNotification() != null);
    }

    /**
     * When called from onMessageReceived, title and url are non-empty and body is never null.
     */
    private void showNotification(String title, String url, String body)
    {
        String channelId = getString(R.string.default_notification_channel_id);
        Uri notificationSound = RingtoneManager.getDefaultUri(2);
        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel id passed to the builder.
        if (Build.VERSION.SDK_INT >= 26)
        {
            String channelName = getString(R.string.channel_name);
            String channelDescription = getString(R.string.channel_description);
            // Creating a channel again with an existing id does not add a second channel.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(channelDescription);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        Intent intent;
        // AppUtils.isTablet decides between the tablet and phone main activity; both receive the
        // same url extra.
        if (AppUtils.isTablet(this)) {
            intent = new Intent(this, MainTabletActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        // A main activity already on top receives the intent instead of a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intent.putExtra("notificationUrl", url);
        // Android 12 and later require every PendingIntent to declare its mutability.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // The expanded BigTextStyle view shows the title again, not the body; the collapsed view
        // shows title and body.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notf_statusbar)
                .setColor(getResources().getColor(R.color.colorRedLipstick))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(title))
                .setContentText(body)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setSound(notificationSound);

        // Because the id is fixed at 0, each new notification replaces the one still shown. With
        // request code 0, the tap intent also switches to the newest url.
        NotificationManagerCompat.from(this).notify(0, mBuilder.build());
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage)
    {
        // Stays false when the data cannot be parsed into a JSONObject, so such messages fall
        // through to the regular notification path.
        boolean status = false;
        try
        {
            status = SmartPush.getInstance(new WeakReference<>(this))
                    .isNotificationFromSmartech(new JSONObject(remoteMessage.getData().toString()));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // SmartPush messages are handled entirely by the SDK here; none of them reach
        // showNotification.
        if (status) {
            SmartPush.getInstance(new WeakReference<>(
                    getApplicationContext())).handlePushNotification(remoteMessage.getData().toString());
        } else if (hasNotificationPayload(remoteMessage))
        {
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();
            // A missing body is shown as empty text instead of dropping the notification.
            if (body == null) {
                body = "";
            }
            String url = (String)remoteMessage.getData().get("url");
            // Without a title or a url nothing is shown, because the tap target needs the url.
            if ((title != null) && (!title.isEmpty()) &&
                    (url != null) && (!url.isEmpty())) {
                showNotification(title, url, body);
            }
        }
    }

    @Override
    public void onNewToken(@NonNull String token)
    {
        // The base method runs first; SmartPush then receives every token Firebase issues, so its
        // push delivery uses the current token.
        super.onNewToken(token);
        SmartPush.getInstance(new WeakReference<>(this))
                .setDevicePushToken(token);
    }
}
