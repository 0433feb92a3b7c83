/*
 * Receives Firebase data messages, turns them into a Bundle and shows them as Android
 * notifications in one of several templates. It also handles taps on those notifications.
 * onMessageReceived copies the data map with bundleFromMap, which adds a random int under
 * gooogle.yc.a.e that the renderers use as the notification id. It drops messages without pushId
 * and calls showNotification unless silentPush is "true". showNotification checks the notification
 * permission and picks a custom RemoteViews renderer by the template key, falling back to
 * showDefaultNotification. handleIntent and handleClick later use a tapped notification's extras
 * to record ratings, open the app or a URL, report the click and cancel the notification by the
 * same id.
 */
package com.fenvalor;

import androidx.core.content.ContextCompat;
import android.R;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.annotation.NonNull;
import androidx.annotation.DrawableRes;
import gooogle.vc.n;
import gooogle.vc.z;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The static helpers work without a service instance and are called across the tap and render
 * paths; only onMessageReceived, onNewToken and dispatchNotification use the instance.
 */
public class FenvalorSdkPushService extends FirebaseMessagingService {

    /**
     * Both channel-creating methods register this id, and the builders pass the same literal
     * "fenvalor_push". The platform keeps most settings of a channel once it exists, so whichever
     * method registers it first on a device fixes its vibration, lights and sound.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "fenvalor_push";
    private static final String URL_EXTRA_KEY = "URL";
    private static final String URL_KEY = "url";
    /**
     * Zero flag value, used for the broadcast pending intent and for queryIntentActivities.
     */
    private static final int NO_FLAGS = 0;
    private static Class<? extends Activity> clickActivity = null;
    private static final String OPEN_ACTION = "Open";
    /**
     * One shared Gson instance decodes the button1 and button2 JSON strings into ActionButton in
     * both the default and the rating renderer.
     */
    static Gson gson = new Gson();

    /**
     * One entry of the actionButtons payload, filled by Gson through the serialized names. The
     * renderers read only the label and url: the label decides whether a button is shown, and the
     * url becomes buttonActionUrl or the gooogle.yc.a.m value.
     */
    public class ActionButton {

        @com.google.gson.annotations.SerializedName("iconPath")
        public String iconPath;

        /**
         * The JSON key is id, so a payload field named actionId would not be picked up.
         */
        @com.google.gson.annotations.SerializedName("id")
        public String actionId;

        @com.google.gson.annotations.SerializedName("label")
        public String label;

        @com.google.gson.annotations.SerializedName("url")
        public String url;
        
        @com.google.gson.annotations.SerializedName("clickAction")
        public String clickAction;

        /**
         * Arguments come in the order actionId, label, iconPath, clickAction, url, which differs
         * from the field declaration order; callers must match it.
         */
        ActionButton(String actionId, String label, String iconPath, String clickAction, String url) {
            this.actionId = actionId;
            this.label = label;
            this.iconPath = iconPath;
            this.clickAction = clickAction;
            this.url = url;
        }

        String getClickAction() {
            return this.clickAction;
        }

        String getIconPath() {
            return this.iconPath;
        }

        String getActionId() {
            return this.actionId;
        }

        String getLabel() {
            return this.label;
        }

        String getUrl() {
            return this.url;
        }

        void setClickAction(String action) {
           this.clickAction = action;
        }

        void setIconPath(String iconPath) {
            this.iconPath = iconPath;
        }
        
        void setActionId(String actionId) {
            this.actionId = actionId;
        }
        
        void setLabel(String label) {
            this.label = label;
        }
        
        void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Debug-level logger that the carousel renderer uses for the slide count and each resolved
     * image URI.
     */
    private static final SdkLogger logger = SdkLogger.create(SdkCore.LogLevel.DEBUG);

    @DrawableRes
    static Integer accentColor = Res.drawable.notification_icon;

    @androidx.annotation.ColorInt
    static Integer DEFAULT_TEXT_COLOR = 0x333333;

    // Minimum length of a notification body for it to be shown in expanded form
    private static final int LONG_BODY_THRESHOLD = 49;

    /**
     * Returns silently when POST_NOTIFICATIONS is not granted, then chooses a renderer by the
     * template key. Custom templates are tried only from API 23 (M). A null or unknown template, a
     * lower API level, or any exception thrown inside a custom renderer all lead to
     * showDefaultNotification. Example: template "rating" on API 30 goes to
     * showRatingNotification, and if its settings fail to parse and throw, the same bundle is
     * shown with the default layout.
     */
    @SuppressLint({"NotificationTrampoline", "ResourceAsColor"})
    public static void showNotification(final Context context, final Bundle data) throws JSONException {
        // The permission is checked by its string name. Without a grant nothing is posted, and the
        // sound step below is skipped too.
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The whole payload is logged at debug level before any rendering.
        Log.d("notification", data.toString());
        // SdkCore is initialised here before dispatch; each renderer also initialises it again on
        // its own.
        SdkCore.initialize(context);
        final String iconColor = data.getString("iconColor");
        final String id = data.getString("pushId");
        final String title = data.getString("title");
        final String body = data.getString("body");
        final String image = data.getString("image");
        final String url = data.getString("url");
        final String template = data.getString("template");
        final String action = data.getString("action");
        final String sound = data.getString("sound");

        // Sound handling runs once here from the sound key, before a renderer is chosen.
        OSUtils.handleSound(context, sound);

        try {
            // Only this branch can reach the custom RemoteViews renderers; below API 23 the
            // default notification is always used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Dispatch uses the key template, and the comparisons are exact and
                // case-sensitive, so "Rating" falls through to the default renderer.
                if (template != null) {
                    if (template.equals("simple_image_carousel")) {
                        showCarouselNotification(context, data);

                    } else if (template.equals("rating")) {
                        showRatingNotification(context, data);
                    } else if (template.equals("timer")) {
                        showTimerNotification(context, data);
                    } else if (template.equals("zero_bezel")) {
                        showZeroBezelNotification(context, data);
                    } else if(template.equals("stylized_basic")) {
                        showStylizedNotification(context, data);
                    } else if(template.equals("small_image")) {
                        showSmallImageNotification(context, data);
                    }
                    else {
                        showDefaultNotification(context, data);
                    }
                } else {
                    showDefaultNotification(context, data);
                }
            } else {
                showDefaultNotification(context, data);
            }
        } catch (Exception e) {
            // Reached for any Exception from a custom renderer, such as JSONException from a
            // missing settings key or a NullPointerException from absent settings, so the user
            // still sees a plain notification.
            showDefaultNotification(context, data);
        }
    }

    /**
     * Sends the URL stored under trackingClickUrl through SdkCore.sendTrackingUrl. A null or empty
     * value sends nothing. handleClick removes the key right after this call.
     */
    private static void trackClick(Bundle bundle) {
        String trackingUrl = bundle.getString("trackingClickUrl");
        if (!TextUtils.isEmpty(trackingUrl)) {
            SdkCore.sendTrackingUrl(trackingUrl);
        }
    }
    
    /**
     * Builds the activity intent for a tapped notification. A non-empty action becomes an
     * ACTION_VIEW intent for that URI, pinned to one of the app's own activities when one
     * resolves. Otherwise the app's launch intent is used with the full payload and
     * NEW_TASK|CLEAR_TOP. The result is null when the package has no launcher activity.
     */
    @TargetApi(31)
    private static Intent createClickIntent(Context context, Bundle bundle) {
        String action = bundle.getString("action");
        // An empty action string is treated like a missing one and leads to the launch intent.
        if (action != null && !action.equals("")) {
            Intent intent = createViewIntent(bundle);
            if (intent != null) {
                setPackageForIntent(context, intent);
                // The payload is attached to the VIEW intent only when pushId is present; without
                // it the link opens with no extras.
                if (bundle.getString("pushId") != null) {
                    intent.putExtras(bundle);
                }
                return intent;
            }
        }
        Intent intent = getLaunchIntent(context);
        // No launcher activity is declared for the package, so null goes back to
        // createPendingIntent.
        if (intent == null) return null;
        intent.putExtras(bundle);
        // NEW_TASK is required to start an activity from a non-activity context, and CLEAR_TOP
        // brings an existing instance of the launch activity forward instead of stacking a new
        // copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
    
    /**
     * An explicit broadcast to FenvalorPushReceiver that carries the whole payload as extras.
     */
    private static Intent createReceiverIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FenvalorPushReceiver.class);
        intent.putExtras(bundle);
        return intent;
    }
    
    /**
     * Chooses between launching an activity directly and going through FenvalorPushReceiver,
     * depending on n.e(context); both branches pass their flags through n.a. Each call uses a
     * fresh random request code, so pending intents whose intents are otherwise equal stay
     * distinct and keep their own extras. Example: the carousel calls this once per image with a
     * different target under gooogle.yc.a.m, and each image slot keeps its own target.
     */
    public static PendingIntent createPendingIntent(Context context, Bundle bundle) {
        PendingIntent intent = null;
        if (n.e(context)) {
            Intent clickIntent = createClickIntent(context, bundle);
            // UPDATE_CURRENT replaces the extras of a matching pending intent, and IMMUTABLE stops
            // the sender from filling in or changing the intent.
            int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            
            intent = PendingIntent.getActivity(context, new Random().nextInt(),
                    clickIntent, n.a(flag));
        } else {
            // The broadcast branch uses the application context and passes zero flags through n.a.
            Intent receiverIntent = createReceiverIntent(context, bundle);
            intent = PendingIntent.getBroadcast(context.getApplicationContext(),
                    new Random().nextInt(), receiverIntent, n.a(NO_FLAGS));
        }
        
        return intent;
    }

    /**
     * Registers the fenvalor_push channel on API 26+ with high importance, badge, lights,
     * vibration and a lock-screen visibility taken from lockscreenVisibility. It is called only by
     * showDefaultNotification, and only below API 26 does nothing happen. Mapping: "private" gives
     * 0, "secret" gives -1, and any other, empty or missing value gives 1. These match the
     * platform's VISIBILITY_PRIVATE, VISIBILITY_SECRET and VISIBILITY_PUBLIC values.
     */
    private static void configureChannel(final Context context, final Bundle bundle) {
        int lockscreenVisibility = 1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                final String visibility = bundle.getString("lockscreenVisibility");
                if (!TextUtils.isEmpty(visibility)) {
                    if (visibility.equals("private")) {
                        lockscreenVisibility = 0;
                    } else if (visibility.equals("secret")) {
                        lockscreenVisibility = -1;
                    } else {
                        lockscreenVisibility = 1;
                    }
                }
            } catch (Throwable e){
                // Any failure while reading the value keeps the public visibility of 1.
                lockscreenVisibility = 1;
            }
            // Channel id and user-visible name are both fenvalor_push.
            final NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(true);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(lockscreenVisibility);
            // The platform reads the array as alternating off and on durations in milliseconds,
            // starting with an off period. Here that is a 100 ms wait, 200 ms on, 300 ms off, and
            // so on through nine values.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            channel.enableLights(true);
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Registering an existing id again does not reset vibration, lights or visibility, so
            // changed values here only take effect on devices where the channel does not yet
            // exist.
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Returns the package's launcher intent, or null when there is none; every caller in this
     * class checks for null before using it.
     */
    public static Intent getLaunchIntent(Context context) {
        return context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
    }

    /**
     * Copies every data entry as a string extra, then adds a random int under gooogle.yc.a.e. The
     * renderers post under that int, and handleClick cancels by it. A null map gives a bundle that
     * holds only that int. nextInt may return 0, and the renderers then post under a different
     * random id instead.
     */
    private static Bundle bundleFromMap(Map<String, String> map) {
        Bundle bundle = new Bundle();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        bundle.putInt(gooogle.yc.a.e, new Random().nextInt());
        return bundle;
    }

    /**
     * The local named url holds the action value, which is wrapped as an ACTION_VIEW URI with
     * NEW_TASK. The result is null only when action is absent.
     */
    private static Intent createViewIntent(final Bundle bundle) {
        final String url = bundle.getString("action");
        if (url != null) {
            final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }
        return null;
    }

    /**
     * Returns the system NotificationManager and first registers fenvalor_push on API 26+ with
     * high importance, no badge, red lights, vibration and the default notification sound. All six
     * custom renderers post through this method, while showDefaultNotification uses
     * configureChannel. Which channel settings a device keeps therefore depends on which path
     * created the channel first.
     */
    private static NotificationManager getNotificationManager(final Context context) {
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            final AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            final NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "AcmePushNotification", NotificationManager.IMPORTANCE_HIGH);
            channel.setShowBadge(false);
            channel.setDescription("AcmePush");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            channel.setSound(soundUri, audioAttributes);
            notificationManager.createNotificationChannel(channel);
        }
        return notificationManager;
    }

    /**
     * Resolves a drawable name to a resource id. Null or invalid names per
     * OSUtils.isValidResourceName give 0. Next the app's own drawables are searched by the trimmed
     * name, and then the android.R.drawable field of that name is read by reflection. A result of
     * 0 means nothing matched, including any reflection failure.
     */
    public static int getDrawableId(final Context context, final String name) {
        if (name == null) return 0;
        final String value = name.trim();
        if (!OSUtils.isValidResourceName(value)) {
            return 0;
        }
        final String packageName = context.getPackageName();
        final Resources resources = context.getResources();
        final int resourceId = resources.getIdentifier(value, "drawable", packageName);
        if (resourceId != 0) return resourceId;
        try {
            Class<R.drawable> drawableClass = R.drawable.class;
            // The field is static, so getInt takes a null receiver; a missing field throws and
            // falls through to 0.
            return drawableClass.getField(name).getInt(null);
        } catch (Throwable ignored) {
        }
        return 0;
    }

    /**
     * Same steps as getDrawableId, but the app lookup searches the raw resource type. The
     * reflective step reads android.R.drawable by the given name. Returns 0 when nothing matches.
     */
    private static int getRawId(final Context context, final String name) {
        if (name == null) return 0;
        final String value = name.trim();
        if (!OSUtils.isValidResourceName(value)) {
            return 0;
        }
        final String packageName = context.getPackageName();
        final Resources resources = context.getResources();
        final int resourceId = resources.getIdentifier(value, "raw", packageName);
        if (resourceId != 0) return resourceId;
        try {
            Class<R.drawable> drawableClass = R.drawable.class;
            return drawableClass.getField(name).getInt(null);
        } catch (Throwable ignored) {
        }
        return 0;
    }

    /**
     * Reads proc_type from the extras; only click_rating does anything, by sending the same extras
     * back through showNotification. When those extras still carry the gooogle.yc.a.e int, the
     * re-rendered notification uses that id and replaces the one on screen instead of adding
     * another. Other proc_type values are ignored, and an intent without extras is only logged.
     */
    static void handleClickIntent(Context context, Intent intent) throws JSONException {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String proc_type = bundle.getString("proc_type", "");
            switch (proc_type) {
                case "click_rating":
                    showNotification(context, bundle);
                    break;
                default: break;
            }
        } else {
            Log.e("ERROR", "Intent dont have any extra");
        }
    }
    
    /**
     * A null intent or an intent without extras stops here, so handleClick always receives a
     * non-null bundle.
     */
    static void handleIntent(final Context context, final Intent intent) {
        final Bundle intentExtras = extractExtras(context, intent);
        if (intentExtras == null) return;
        handleClick(context, intentExtras);
    }
    
    /**
     * Processes a tap. The URL to open is, in order of preference, the value under gooogle.yc.a.m,
     * then buttonActionUrl, then action, then url; if all are null, only the app is opened.
     * Example: a carousel image that stored its target under gooogle.yc.a.m opens that target even
     * when action and url are also set.
     */
    static void handleClick(final Context context, @NonNull final Bundle bundle) {
        String url = bundle.getString(gooogle.yc.a.m);
        String action = bundle.getString("action");
        if (url == null) {
            if (bundle.getString("buttonActionUrl") != null) {
                url = bundle.getString("buttonActionUrl");
            } else if (action != null) {
                url = action;
            } else {
                url = bundle.getString("url");
            }
        }
        String template = bundle.getString("template");
        // Xử lí với template đặc biệt ở đây
        if (TextUtils.equals(template, "rating")) {
            // The rating is read as an int under gooogle.yc.a.l and defaults to 0 when absent.
            int rate = bundle.getInt(gooogle.yc.a.l, 0);
            final String ratingSettings = bundle.getString("ratingSettings");
            final String leadSourceId = bundle.getString("leadSourceId", "123");
            RatingSettings ratingConfig = RatingSettings.parse(ratingSettings);
            String selectedValue = rate + "";
            // For the textEmoji style the 1-based rating picks the emoji text, so rating 3 reads
            // index 2 of getTextEmojis. For other styles, or a rating of 0, the number itself is
            // sent as text, for example "4".
            if (rate > 0 && TextUtils.equals(ratingConfig.getStyle(), "textEmoji")) {
                ArrayList<String> selectedList = ratingConfig.getTextEmojis();
                --rate;
                selectedValue = selectedList.get(rate);
            }

            // The submit_rating event carries the rating scale and the selected value as params.
            // Under referParams it carries story, campaign and variant bundles, each holding its
            // id, or an empty string when the payload lacks it.
            final TrackingEvent event = new TrackingEvent("submit_rating");
            event.setLeadSourceId(leadSourceId);

            Bundle params = new Bundle();

            params.putInt("rating_scale", ratingConfig.getScale());
            params.putString("selected_rating", selectedValue);

            event.setParams(params);

            Bundle referParams = new Bundle();
            Bundle story = new Bundle();
            story.putString("id", bundle.getString("storyId", ""));

            Bundle campaign = new Bundle();
            campaign.putString("id", bundle.getString("campaignId", ""));

            Bundle variant = new Bundle();
            variant.putString("id", bundle.getString("variantId", ""));
            referParams.putBundle("story", story);
            referParams.putBundle("campaign", campaign);
            referParams.putBundle("variant", variant);
            event.setReferParams(referParams);

            // The event is tracked before any activity starts, so a later failure to open a link
            // does not lose the rating.
            SdkCore.getInstance().trackEvent(event);
        }

// Chỉ mở app
        if (ActivityTracker.getCurrentActivity() == null) {
            // The launch intent is used only when ActivityTracker reports no current activity. If
            // the package has no launcher intent the method returns here, so no URL opens, no
            // click is tracked and the notification is not cancelled.
            final Intent intent = getLaunchIntent(context);
            if (intent == null) return;

            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
        // Mở link
        if (url != null) {
            Log.d("finalUrl", url);
            // Any non-null URL, including a plain action string, is opened as ACTION_VIEW.
            // NEW_TASK is needed because the context is not an activity, and this can run right
            // after the app launch above.
            final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
          // Tracking runs before the key is removed, so SdkCore.onNotificationClicked receives the
          // payload without trackingClickUrl.
          trackClick(bundle);
          bundle.remove("trackingClickUrl");
          SdkCore.onNotificationClicked(context, bundle);
        // Disable được push + dropdown
        int notifyId = bundle.getInt(gooogle.yc.a.e, 0);
        Log.d("notifyId", notifyId + "");
        Log.d("notification", bundle.toString());
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels by the int that bundleFromMap stored. A bundle without it cancels id 0.
        notificationManager.cancel(notifyId);
    }

    /**
     * Plays the given ringtone. If it is null, the default notification sound is used, and if that
     * is also null, the default ringtone. Nothing plays when RingtoneManager returns no Ringtone
     * for the chosen URI.
     */
    private static void playRingtone(Context context, final Uri ringtone) {
        Uri uri = ringtone;
        if (uri == null) {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        if (uri == null) {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        }
        final Ringtone musicRingtone = RingtoneManager.getRingtone(context, uri);
        if (musicRingtone != null) {
            musicRingtone.play();
        }
    }

    /**
     * Returns the intent's extras, or null when the intent or its extras are missing; the context
     * argument is not read.
     */
    public static Bundle extractExtras(final Context context, final Intent intent) {
        if (intent == null) return null;
        final Bundle extras = intent.getExtras();
        if (extras == null) return null;
        return extras;
    }

    /**
     * Standard NotificationCompat renderer and the fallback for every template. It posts under the
     * gooogle.yc.a.e int, with a delete intent to FenvalorCancelReceiver, a content intent from
     * createPendingIntent, up to two action buttons and one expanded style. Styles are applied as
     * big text, then big picture, then inbox. Each setStyle replaces the previous one, so
     * groupMessage wins over image, and image wins over a long body.
     */
    @SuppressLint({"NotificationTrampoline", "ResourceAsColor"})
    private static void showDefaultNotification(final Context context, final Bundle bundle) {
        SdkCore.initialize(context);
        final String iconColor = bundle.getString("iconColor");
        final String id = bundle.getString("pushId");
        final String largeIIcon = bundle.getString("largeIcon");
        final String title = bundle.getString("title");
        final String body = bundle.getString("body");
        final String image = bundle.getString("image");
        final String url = bundle.getString("url");
        final String template = bundle.getString("templateType");
        final String action = bundle.getString("action");
        final String sound = bundle.getString("sound");

        OSUtils.handleSound(context, sound);

        // A missing or zero id becomes a random one. That id is not written back, so a later
        // cancel by the bundle's value targets a different id.
        int notifyId = bundle.getInt(gooogle.yc.a.e, 0);
        if (notifyId == 0) {
            notifyId = new Random().nextInt();
        }


        // Swiping the notification away broadcasts only pushId to FenvalorCancelReceiver.
        Intent intent = new Intent(context, FenvalorCancelReceiver.class);
        intent.putExtra("pushId", id);
        

        PendingIntent swipePendingIntent = PendingIntent.getBroadcast(context,
                intent.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
        // The content intent is built from the bundle before any button writes buttonActionUrl
        // into it.
        final PendingIntent contentIntent = createPendingIntent(context, bundle);
        // On API 26+ the channel must exist before posting, or the platform drops the
        // notification.
        configureChannel(context, bundle);

        // priority 2 = maximum
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "fenvalor_push")
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setDeleteIntent(swipePendingIntent)
                .setChannelId("fenvalor_push")
                .setPriority(NotificationCompat.PRIORITY_MAX)
                ;
        // Runs before the color calls below, so the colors set there apply after whatever
        // gooogle.yc.d.k does with the builder.
        gooogle.yc.d.k(context, bundle, builder);
        // The default accent is Res.color.notification_color. A parseable iconColor, such as
        // "#FF0000", replaces it; an invalid one throws, is printed, and the default stays.
        builder.setColor(ContextCompat.getColor(context, Res.color.notification_color));

        if (iconColor != null) {
            try {
                Integer color = Color.parseColor(iconColor);
                if (color != null) {
                    builder.setColor(color);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // actionButtons is a JSON object whose button1 and button2 values are themselves JSON
        // strings decoded into ActionButton. A missing button1 is swallowed by the inner catch, so
        // button2 is still tried. A missing button2, or an object that fails to parse, ends the
        // outer try and keeps any button1 already added.
        final String actionButtons = bundle.getString("actionButtons");
        if (!TextUtils.isEmpty(actionButtons)) {
                try {
                    JSONObject actionButtonObj = JsonUtils.parseObject(actionButtons);
                    try {
                        final String buttonOne = actionButtonObj.getString("button1");
                        if (!TextUtils.isEmpty(buttonOne)) {
                            Type actionButtonClassType = new TypeToken<ActionButton>() {
                        }.getType();
                        ActionButton actionBtn = gson.fromJson(buttonOne, actionButtonClassType);
                        
                        // Buttons without a label are skipped. The button url is written into the
                        // shared payload as buttonActionUrl, which handleClick prefers over action
                        // and url. button2 then writes the same key after button1.
                        if (!TextUtils.isEmpty(actionBtn.getLabel())) {
                                Intent receiverIntent = new Intent(context, FenvalorPushReceiver.class);
                                bundle.putString("buttonActionUrl", actionBtn.getUrl());
                                receiverIntent.putExtras(bundle);
                                int actionBtnFlag = PendingIntent.FLAG_IMMUTABLE;     
                        
                                PendingIntent pendingActionBtnIntent = PendingIntent.getBroadcast(
                                    context, actionBtn.hashCode(), receiverIntent, actionBtnFlag);
                                builder.addAction(Res.drawable.action_icon, actionBtn.getLabel(), pendingActionBtnIntent);
                            }
                        }
                    } catch (JSONException e) {
                        // Do nothing
                    }
                    // Same decoding as button1, but outside the inner try, so a missing button2
                    // key ends the outer block.
                    final String buttonTwo = actionButtonObj.getString("button2");
                    if (!TextUtils.isEmpty(buttonTwo)) {
                        Type actionButtonClassType = new TypeToken<ActionButton>() {
                    }.getType();
                    ActionButton actionBtn = gson.fromJson(buttonTwo, actionButtonClassType);
                    if (!TextUtils.isEmpty(actionBtn.getLabel())) {
                            Intent receiverIntent = new Intent(context, FenvalorPushReceiver.class);
                            bundle.putString("buttonActionUrl", actionBtn.getUrl());
                            receiverIntent.putExtras(bundle);
                            int actionBtnFlag = PendingIntent.FLAG_IMMUTABLE;     
                    
                            PendingIntent pendingActionBtnIntent = PendingIntent.getBroadcast(
                                context, actionBtn.hashCode(), receiverIntent, actionBtnFlag);
                            builder.addAction(Res.drawable.action_icon, actionBtn.getLabel(), pendingActionBtnIntent);
                        }
                    }

                } catch (JSONException e) {
                    // Do nothing
                }
        }

        // Example: a 49-character body gets BigTextStyle and a 48-character one does not; a later
        // image or groupMessage style still replaces it.
        if (body != null && body.length() >= LONG_BODY_THRESHOLD) {
            builder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(body));
        }

        // The bitmap comes from gooogle.vc.r.c; a null result leaves the notification without a
        // large icon.
        if (!TextUtils.isEmpty(largeIIcon)) {
            final Bitmap bitmap = gooogle.vc.r.c(largeIIcon);
            if (bitmap != null) {
                builder.setLargeIcon(bitmap);
            }
        }
        // Any non-null image sets BigPictureStyle, even when the bitmap comes back null.
        if (image != null) {
            final Bitmap bitmap = gooogle.vc.r.c(image);
            builder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap));
        }
        final String groupKey = bundle.getString("groupKey");
        // Setting a group key also marks this notification as the summary of that group.
        if (!TextUtils.isEmpty(groupKey)) {
            builder.setGroup(groupKey);
            builder.setGroupSummary(true);
        }
        final String groupMessage = bundle.getString("groupMessage");
        // A non-empty groupMessage fills both the inbox title and its summary text, and this style
        // replaces any style set above.
        if (!TextUtils.isEmpty(groupMessage)) {
            builder.setStyle(new NotificationCompat.InboxStyle()
                    .setBigContentTitle(groupMessage)
                    .setSummaryText(groupMessage)
            );
        }

        final NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        // Posting under an existing id replaces that notification.
        notificationManagerCompat.notify(notifyId, builder.build());
    }

    /**
     * Renders imageCarouselSettings as a custom layout with one to five image slots. A base
     * notification is built first, and gooogle.yc.d.i fills its small and big RemoteViews. The
     * image URLs go through gooogle.vc.r.b, and each image's URI comes from gooogle.vc.s.c and is
     * set into its slot. Images with a target URL get their own click intent. A missing settings
     * string makes Gson return null, the size check below throws, and showNotification falls back
     * to the default layout.
     */
    @SuppressLint("RemoteViewLayout")
    private static void showCarouselNotification(final Context context, final Bundle bundle) throws JSONException {
        SdkCore.initialize(context);
        final String iconColor = bundle.getString("iconColor");
        final String id = bundle.getString("pushId");
        final String title = bundle.getString("title");
        final String body = bundle.getString("body");
        final String image = bundle.getString("image");
        final String url = bundle.getString("url");
        final String template = bundle.getString("templateType");
        final String carouselSetting = bundle.getString("imageCarouselSettings");
        final String backgroundColor = bundle.getString("backgroundColor");
        ImageCarouselSettings imageCarousel = new Gson().fromJson(carouselSetting, ImageCarouselSettings.class);
        // An empty image list returns without posting anything.
        if (imageCarousel.getImages().size() == 0) {
            return;
        }
        final String action = bundle.getString("action");
        final String sound = bundle.getString("sound");

        OSUtils.handleSound(context, sound);

        Intent intent = new Intent(context, FenvalorCancelReceiver.class);
        intent.putExtra("pushId", id);

        PendingIntent swipePendingIntent = PendingIntent.getBroadcast(context,
                intent.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
        PendingIntent contentIntent = createPendingIntent(context, bundle);

        
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "fenvalor_push")
                .setContentIntent(contentIntent)
                .setDeleteIntent(swipePendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        
        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle()
        );
        gooogle.yc.d.k(context, bundle, builder);
        gooogle.yc.d.l(context, builder);
        // The notification is built before the RemoteViews because gooogle.yc.d.i takes it as an
        // argument; the custom views are then assigned directly to its fields.
        final Notification notification = builder.build();
        int notifyId = bundle.getInt(gooogle.yc.a.e, 0);
        if (notifyId == 0) {
            notifyId = new Random().nextInt();
        }
        List<Integer> resImg = new ArrayList<>();
        final int slideCount = imageCarousel.getImages().size();
        int layoutId = Res.layout.carousel_5;
        logger.log("slideCount %s", slideCount);
        // The layout depends on the image count: 1 to 4 pick carousel_1 to carousel_4, and 5 or
        // more fall to the default carousel_5 with five slots. Example: seven images give five
        // slots, and the loop below stops after the fifth.
        switch (slideCount) {
            default:
                resImg.add(Res.id.carousel_5_image_1);
                resImg.add(Res.id.carousel_5_image_2);
                resImg.add(Res.id.carousel_5_image_3);
                resImg.add(Res.id.carousel_5_image_4);
                resImg.add(Res.id.carousel_5_image_5);
                break;

            case 4:
                resImg.add(Res.id.carousel_4_image_1);
                resImg.add(Res.id.carousel_4_image_2);
                resImg.add(Res.id.carousel_4_image_3);
                resImg.add(Res.id.carousel_4_image_4);
                layoutId = Res.layout.carousel_4;
                break;

            case 3:
                resImg.add(Res.id.carousel_3_image_1);
                resImg.add(Res.id.carousel_3_image_2);
                resImg.add(Res.id.carousel_3_image_3);
                layoutId = Res.layout.carousel_3;
                break;

            case 2:
                resImg.add(Res.id.carousel_2_image_1);
                resImg.add(Res.id.carousel_2_image_2);
                layoutId = Res.layout.carousel_2;
                break;

            case 1:
                resImg.add(Res.id.carousel_1_image);
                layoutId = Res.layout.carousel_1;
                break;

        }

        final RemoteViews layoutAction = new RemoteViews(context.getPackageName(), layoutId);
        // The big view uses the chosen carousel layout and the small view uses small_content, with
        // different last flags passed to gooogle.yc.d.i.
        RemoteViews bigContentView = gooogle.yc.d.i(context, layoutAction, bundle, "big", notification, notifyId, true);
        RemoteViews smallContentView = gooogle.yc.d.i(context, new RemoteViews(context.getPackageName(), Res.layout.small_content), bundle, "small", notification, notifyId, false);

        List<String> urls = new ArrayList<>();
        for (ImageCarouselSettings.Image image1 : imageCarousel.getImages()) {
            urls.add(image1.getImageUrl());
        }

        gooogle.vc.r.b(context, urls);

        final gooogle.vc.s imageLoader = new gooogle.vc.s(context);
        int iImg = 0;
        for (final ImageCarouselSettings.Image image1 : imageCarousel.getImages()) {
            // Images beyond the available slots are ignored.
            if (iImg >= resImg.size()) break;
            final String imageUrl = image1.getImageUrl();
            image1.getOrder();
            final String targetUrl = image1.getTargetUrl();
            Uri uri = null;
            uri = imageLoader.c(context, "fenvalor", imageUrl);
            logger.log("imageUri %s", uri);
            // Each slot shows the URI returned for its image and is made visible, even when that
            // URI is null.
            bigContentView.setImageViewUri(resImg.get(iImg), uri);
            bigContentView.setViewVisibility(resImg.get(iImg), View.VISIBLE);
            // Images without a target keep the notification's main content intent. Otherwise the
            // target is written to gooogle.yc.a.m in the shared payload before a new pending
            // intent is created. Each slot's random request code keeps its own target, so
            // handleClick opens the target of the tapped image.
            if (TextUtils.isEmpty(targetUrl)) {
            } else {
                bundle.putString(gooogle.yc.a.m, targetUrl);
                PendingIntent urlPendingIntent = createPendingIntent(context, bundle);
                bigContentView.setOnClickPendingIntent(resImg.get(iImg), urlPendingIntent);
            }
            iImg += 1;

        }
// Set background color
        bigContentView.setInt(Res.id.container, "setBackgroundColor", gooogle.yc.d.b(backgroundColor, "#FFFFFF"));
        smallContentView.setInt(Res.id.container, "setBackgroundColor", gooogle.yc.d.b(backgroundColor, "#FFFFFF"));

        // The custom views are assigned to the built notification's contentView and bigContentView
        // fields just before posting.
        notification.bigContentView = bigContentView;
        notification.contentView = smallContentView;
        // getNotificationManager also registers the channel on API 26+ before notify runs.
        getNotificationManager(context).notify(notifyId, notification);
    }


    /**
     * Renders a row of rating views whose style comes from ratingSettings: systemIcon, textEmoji
     * or uploadIcon. Each id from getViewIds is made visible, drawn, and given a click intent from
     * z.b. That intent carries notifyId, the payload and the matching value from getRatingValues.
     * When gooogle.yc.a.k holds FenvalorPushReceiver, the rating under gooogle.yc.a.l is also
     * drawn as selected. setOnlyAlertOnce stops re-posts under the same id from sounding again.
     */
    @SuppressLint("RemoteViewLayout")
    private static void showRatingNotification(final Context context, final Bundle bundle) {
        SdkCore.initialize(context);
        final NotificationManager notificationManager = getNotificationManager(context);
        final String iconColor = bundle.getString("iconColor");
        final String id = bundle.getString("pushId");
        final String title = bundle.getString("title");
        final String subtitle = bundle.getString("sub_title");
        final String body = bundle.getString("body");
        final String image = bundle.getString("image");
        final String url = bundle.getString("url");
        final String template = bundle.getString("templateType");
        final String backgroundColor = bundle.getString("backgroundColor");
        final String ratingSettings = bundle.getString("ratingSettings");
        Log.d("notification", bundle.toString());
        
        RatingSettings ratingConfig = RatingSettings.parse(ratingSettings);
        final String action = bundle.getString("action");
        final String sound = bundle.getString("sound");

        OSUtils.handleSound(context, sound);

        Intent intent = new Intent(context, FenvalorCancelReceiver.class);
        intent.putExtra("pushId", id);
        
        PendingIntent swipePendingIntent = PendingIntent.getBroadcast(context,
                intent.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
        final PendingIntent contentIntent = createPendingIntent(context, bundle);
        // This value decides below whether the current rating is drawn as selected; it defaults to
        // an empty string.
        String receiver = bundle.getString(gooogle.yc.a.k, "");

        
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "fenvalor_push")
                .setContentIntent(contentIntent)
                .setDeleteIntent(swipePendingIntent)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        gooogle.yc.d.k(context, bundle, builder);
        gooogle.yc.d.l(context, builder);
        final Notification notification = builder.build();

        int notifyId = bundle.getInt(gooogle.yc.a.e, 0);
        if (notifyId == 0) {
            notifyId = new Random().nextInt();
        }

        // When absent, five random ids are generated and stored back under gooogle.yc.a.n in the
        // payload. Everything built from the bundle afterwards, including the z.b intents,
        // therefore sees the same five values.
        int[] buttonsIds = bundle.getIntArray(gooogle.yc.a.n);
        
        if (buttonsIds == null || buttonsIds.length == 0) {
            buttonsIds = new int[] {
                    new Random().nextInt(),
                    new Random().nextInt(),
                    new Random().nextInt(),
                    new Random().nextInt(),
                    new Random().nextInt()
            };
            bundle.putIntArray(gooogle.yc.a.n, buttonsIds);
        } 

        // The rating views below are changed on layoutAction, the object passed to gooogle.yc.d.i
        // for the big layout, and not on the separately inflated small one.
        final RemoteViews layoutAction = new RemoteViews(context.getPackageName(), Res.layout.rating);

        
        RemoteViews bigContentView = gooogle.yc.d.i(context, layoutAction, bundle, "big", notification, notifyId, false);
        RemoteViews smallContentView = gooogle.yc.d.i(context, new RemoteViews(context.getPackageName(), Res.layout.rating), bundle, "small", notification, notifyId, false);

        
         // ACTION BUTTON
        final String actionBtns = bundle.getString("actionButtons");
        // Only button1 is used here, shown in Res.id.action_button. It gets a click intent when
        // either the button url or the payload url is non-empty. A button url is put under
        // gooogle.yc.a.m in a copy of the payload, so handleClick opens it first and the shared
        // bundle stays unchanged.
        if (!TextUtils.isEmpty(actionBtns)) {
            try {
                JSONObject actionButtonObj = JsonUtils.parseObject(actionBtns);
                final String buttonOne = actionButtonObj.getString("button1");
                if (!TextUtils.isEmpty(buttonOne)) {
                    Type actionButtonClassType = new TypeToken<ActionButton>() {
                    }.getType();
                    ActionButton actionBtn = gson.fromJson(buttonOne, actionButtonClassType);
                    
                    if (!TextUtils.isEmpty(actionBtn.getLabel())) {
                        int id1 = Res.id.action_button;
                        bigContentView.setTextViewText(id1, actionBtn.getLabel());
                        bigContentView.setViewVisibility(id1, View.VISIBLE);
                        String mainUrl = bundle.getString("url");
                        // Example: an empty button url with a non-empty payload url still attaches
                        // an intent, but without a gooogle.yc.a.m entry, so handleClick falls back
                        // through buttonActionUrl, action and url.
                        if (!TextUtils.isEmpty(!TextUtils.isEmpty(actionBtn.getUrl()) ? actionBtn.getUrl() : mainUrl)) {
                            Bundle buttonBundle = new Bundle(bundle);
                            if (!TextUtils.isEmpty(actionBtn.getUrl())) {
                                buttonBundle.putString(gooogle.yc.a.m, actionBtn.getUrl());
                            }
                            bigContentView.setOnClickPendingIntent(id1, createPendingIntent(context, buttonBundle)); 
                        }
                    }
                }
            } catch (JSONException e) {
                    // Do nothing
            }
        }

        
        // The switch needs a non-null style, because switching on a null String throws
        // NullPointerException; showNotification would then show the default layout. An unknown
        // style matches no case and leaves the rating views as the layout defines them.
        String ratingStyle = ratingConfig.getStyle();
        
        // These are the packaged drawables used unless systemIcon replaces them.
        // systemBlankStarIcon is the image that selected views receive later.
        int systemStarIcon = Res.drawable.rating_icon;
        int systemBlankStarIcon = Res.drawable.rating_selected_icon;
        ArrayList<Integer> starIds = ratingConfig.getViewIds();
        ArrayList<Integer> ratings = ratingConfig.getRatingValues();
        switch(ratingStyle) {
            case "systemIcon":
                /*
                 1. Xác định sao xanh, sao trắng
                 2. Xác định vị trí click (setOnClickPendingIntent) ?
                 3. Xác định lượt rating
                */
                 // SYSTEMIC ICON HANDLE
                 // 1.Setup 5 sao xanh rỗng ban đầu
                systemStarIcon = ratingConfig.getSystemIconId(ratingConfig.getIcon());
                systemBlankStarIcon = ratingConfig.getSystemIconId(ratingConfig.getSelectedIcon());
                int si = 0;

                // starIds and ratings are walked in step, so ratings needs at least as many
                // entries as starIds. Example: with three views and ratings [1, 2, 3], the second
                // view's intent carries 2.
                for (Integer starId : starIds) {
                    // Set the current image resource
                    layoutAction.setViewVisibility(starId, View.VISIBLE);
                    layoutAction.setImageViewResource(starId, systemStarIcon);

                    // 2. Định nghĩa sao đại diện là bao nhiêu sao
                    layoutAction.setOnClickPendingIntent(starId, 
                    z.b(context, notifyId, bundle, ratings.get(si)));
                    si++;
                }
                break;
            case "textEmoji":
                // TEXT EMOJI HANDLE
// Setup 5 emoji xám ban đầu
                int textEmojiIndex = 0;
                // The emoji texts are indexed in step with the views too, so the list needs at
                // least as many entries as getViewIds.
                ArrayList<String> text = ratingConfig.getTextEmojis();
                for (int starId : starIds) {
                    layoutAction.setViewVisibility(starId, View.VISIBLE);
                    layoutAction.setTextViewText(starId, text.get(textEmojiIndex));
                    layoutAction.setOnClickPendingIntent(starId, 
                    z.b(context, notifyId, bundle, ratings.get(textEmojiIndex)));
                    textEmojiIndex++;
                }
                break;
            // Each view is passed, together with getIcon() and the built notification, to
            // gooogle.yc.d.h, and then gets its click intent.
            case "uploadIcon":
                int index = 0;
                for (int r : starIds) {
                    layoutAction.setViewVisibility(r, View.VISIBLE);
                    gooogle.yc.d.h(r, ratingConfig.getIcon(), layoutAction, context, notification, notifyId);
                    layoutAction.setOnClickPendingIntent(r, 
                    z.b(context, notifyId, bundle, ratings.get(index)));
                    index++;
                }
                break;
        }

        // When the key is absent or names another receiver, every view keeps the look set in the
        // switch above.
        if (TextUtils.equals(receiver, "FenvalorPushReceiver")) {
            int rating = bundle.getInt(gooogle.yc.a.l, 0);
            // 1. Đổ màu sao xanh hoặc đổi text
            if (TextUtils.equals(ratingConfig.getStyle(), "textEmoji")) {
                // Selected emoji only change their text color, taken from getSelectedIcon through
                // gooogle.yc.d.b with "#CCCCCC" as the second argument; unselected emoji are not
                // reset.
                for (int selectedStar : ratingConfig.getSelectedViewIds(rating)) {
                    layoutAction.setTextColor(selectedStar, gooogle.yc.d.b(ratingConfig.getSelectedIcon(), "#CCCCCC"));
                }
            } else {
                // Both lists come from RatingSettings for the current rating, and both are redrawn
                // in full on every pass.
                ArrayList<Integer> selectedStarIds = ratingConfig.getSelectedViewIds(rating);
                ArrayList<Integer> unselectedStarIds = ratingConfig.getUnselectedViewIds(rating);
                // Đặt lại vì có thể re-rate
                if (TextUtils.equals(ratingConfig.getStyle(), "systemIcon")) {
                    // Selected system icons use the resource from getSelectedIcon, and unselected
                    // ones go back to the getIcon resource.
                    for (int selectedStar : selectedStarIds) {
                        layoutAction.setImageViewResource(selectedStar, systemBlankStarIcon);
                    }
                    for (int unselectedStar : unselectedStarIds) {
                        layoutAction.setImageViewResource(unselectedStar, systemStarIcon);
                    }
                } else {
                    for (int selectedStar : selectedStarIds) {
                        gooogle.yc.d.h(selectedStar, ratingConfig.getSelectedIcon(), layoutAction, context, notification, notifyId);
                    }
                    for (int unselectedStar : unselectedStarIds) {
                        gooogle.yc.d.h(unselectedStar, ratingConfig.getIcon(), layoutAction, context, notification, notifyId);
                    }
                }
            }
        }
// Set background color
        bigContentView.setInt(Res.id.container, "setBackgroundColor", gooogle.yc.d.b(backgroundColor, "#FFFFFF"));
        smallContentView.setInt(Res.id.container, "setBackgroundColor", gooogle.yc.d.b(backgroundColor, "#FFFFFF"));

        // Custom views go straight onto the built notification before it is posted under notifyId.
        notification.bigContentView = bigContentView;
        notification.contentView = smallContentView;
        notificationManager.notify(notifyId, notification);
    }

    /**
     * Renders the small_image layout, or small_image_right when smallImageSettings.imageAlignment
     * is exactly "right". A missing imageAlignment key throws JSONException, and showNotification
     * then shows the default notification instead.
     */
    private static void showSmallImageNotification(final Context context, final Bundle bundle) throws JSONException {
        SdkCore.initialize(context);
        final NotificationManager notificationManager = getNotificationManager(context);
        final String iconColor = bundle.getString("iconColor");
        final String id = bundle.getString("pushId");
        final String title = bundle.getString("title");
        final String smallTitle = bundle.getString("title");
        final String body = bundle.getString("body");
        final String image = bundle.getString("image");
        final String url = bundle.getString("url");
        final String backgroundColor = bundle.getString("backgroundColor");
        final String template = bundle.getString("templateType");
        JSONObject smallImageSettings = JsonUtils.parseObject(bundle.getString("smallImageSettings"));
        /*
        "smallImageSettings": {
    "imageAlignment": "right | left"
}*/
        final String ImageAlignment = smallImageSettings.getString("imageAlignment");
        Log.d("notification", bundle.toString());
        final String action = bundle.getString("action");
        final String sound = bundle.getString("sound");

        OSUtils.handleSound(context, sound);

        Intent intent = new Intent(context, FenvalorCancelReceiver.class);
        intent.putExtra("pushId", id);

        PendingIntent swipePendingIntent = PendingIntent.getBroadcast(context,
                intent.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
        final PendingIntent contentIntent = createPendingIntent(context, bundle);

        
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "fenvalor_push")
                .setContentIntent(contentIntent)
                .setDeleteIntent(swipePendingIntent)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        gooogle.yc.d.k(context, bundle, builder);
        gooogle.yc.d.l(context, builder);

        int notifyId = bundle.getInt(gooogle.yc.a.e, 0);
        if (notifyId == 0) {
            notifyId = new Random().nextInt();
        }
        final Notification notification = builder.build();

        int contentViewIds = Res.layout.small_image;
        // Any value other than "right", including "left", keeps the default small_image layout.
        if (TextUtils.equals(ImageAlignment, "right")) {
             contentViewIds = Res.layout.small_image_right;
        }
        
        // Both views are filled by gooogle.yc.d.i with true as the last argument, after the base
        // notification is built.
        RemoteViews bigContentView = gooogle.yc.d.i(context, new RemoteViews(context.getPackageName(), contentViewIds), bundle, "big", notification, notifyId, true);
        RemoteViews smallContentView = gooogle.yc.d.i(context, new RemoteViews(context.getPackageName(), Res.layout.small_content), bundle, "small", notification, notifyId, true);

// Set background color
        bigContentView.setInt(Res.id.container, "setBackgroundColor", gooogle.yc.d.b(backgroundColor, "#FFFFFF"));
        // The collapsed view's background goes on Res.id.small_container, and the expanded view's
        // on Res.id.container.
        smallContentView.setInt(Res.id.small_container, "setBackgroundColor", gooogle.yc.d.b(backgroundColor, "#FFFFFF"));

        notification.bigContentView = bigContentView;
        notification.contentView = smallContentView;
        notificationManager.notify(notifyId, notification);


    }
    
    
    /**
     * Inflates stylized_basic twice, one for the collapsed view and one for the expanded view,
     * filled by gooogle.yc.d.i as "small" and "big". It then applies backgroundColor to each
     * view's container and posts under notifyId through getNotificationManager.
     */
    private static void showStylizedNotification(final Context context, final Bundle bundle) {
        SdkCore.initialize(context);
        final NotificationManager notificationManager = getNotificationManager(context);
        final String iconColor = bundle.getString("iconColor");
        final String id = bundle.getString("pushId");
        final String title = bundle.getString("title");
        final String smallTitle = bundle.getString("title");
        final String body = bundle.getString("body");
        final String image = bundle.getString("image");
        final String url = bundle.getString("url");
        final String backgroundColor = bundle.getString("backgroundColor");
        final String template = bundle.getString("templateType");
        final String action = bundle.getString("action");
        final String sound = bundle.getString("sound");

        OSUtils.handleSound(context, sound);

        Intent intent = new Intent(context, FenvalorCancelReceiver.class);
        intent.putExtra("pushId", id);

        PendingIntent swipePendingIntent = PendingIntent.getBroadcast(context,
                intent.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
        Log.d("jdoe", "1");
        final PendingIntent contentIntent = createPendingIntent(context, bundle);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "fenvalor_push")
                .setContentIntent(contentIntent)
                .setDeleteIntent(swipePendingIntent)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        gooogle.yc.d.k(context, bundle, builder);
        gooogle.yc.d.l(context, builder);
        int notifyId = bundle.getInt(gooogle.yc.a.e, 0);
        if (notifyId == 0) {
            notifyId = new Random().nextInt();
        }
        // The notification is built after notifyId is settled, because both are passed to
        // gooogle.yc.d.i.
        final Notification notification = builder.build();
        
        RemoteViews bigContentView = gooogle.yc.d.i(context, new RemoteViews(context.getPackageName(), Res.layout.stylized_basic), bundle, "big", notification, notifyId, true);
        RemoteViews smallContentView = gooogle.yc.d.i(context, new RemoteViews(context.getPackageName(), Res.layout.stylized_basic), bundle, "small", notification, notifyId, true);
        
        // Set background color
        bigContentView.setInt(Res.id.container, "setBackgroundColor", gooogle.yc.d.b(backgroundColor, "#FFFFFF"));
        smallContentView.setInt(Res.id.container, "setBackgroundColor", gooogle.yc.d.b(backgroundColor, "#FFFFFF"));

        notification.bigContentView = bigContentView;
        notification.contentView = smallContentView;
        notificationManager.notify(notifyId, notification);


    }

    /**
     * Shows a notification with a 20 second countdown chronometer.
     *
     * @param context application context
     * @param bundle  the push payload
     */
    private static void showTimerNotification(final Context context, final Bundle bundle) {
        SdkCore.initialize(context);
        final NotificationManager notificationManager = getNotificationManager(context);
        final String iconColor = bundle.getString("iconColor");
        final String id = bundle.getString("pushId");
        final String title = bundle.getString("title");
        final String body = bundle.getString("body");
        final String image = bundle.getString("image");
        final String url = bundle.getString("url");
        final String template = bundle.getString("templateType");
        final String action = bundle.getString("action");
        final String sound = bundle.getString("sound");
        OSUtils.handleSound(context, sound);
        Intent intent = new Intent(context, FenvalorCancelReceiver.class);
        intent.putExtra("pushId", id);
        
        PendingIntent swipePendingIntent = PendingIntent.getBroadcast(context,
                intent.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
        // The base is 20000 ms ahead on the elapsed-realtime clock, the clock Chronometer uses. In
        // count-down mode the view starts at 00:20 and reaches zero around when
        // setTimeoutAfter(20000) removes the notification.
        final long chronometerBase = SystemClock.elapsedRealtime() + 20000;
        final PendingIntent contentIntent = createPendingIntent(context, bundle);


// Apply the application icon
        ApplicationInfo applicationInfo = context.getApplicationInfo();

        // The small icon is the application's own icon. This builder does not call gooogle.yc.d.k
        // or gooogle.yc.d.l as the other custom renderers do, and it sets no background color.
        final Notification notification = new NotificationCompat.Builder(context, "fenvalor_push").setSmallIcon(applicationInfo.icon)
                .setContentIntent(contentIntent)
                .setDeleteIntent(swipePendingIntent)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setTimeoutAfter(20000)
                .build();


        int notifyId = bundle.getInt(gooogle.yc.a.e, 0);
        if (notifyId == 0) {
            notifyId = new Random().nextInt();
        }
        RemoteViews bigRemoteViews = new RemoteViews(context.getPackageName(), Res.layout.timer_big);

        RemoteViews bigContentView = gooogle.yc.d.i(context, bigRemoteViews, bundle, "big", notification, notifyId, true);
// Apply the remote view
        RemoteViews smallRemoteViews = new RemoteViews(context.getPackageName(), Res.layout.timer_small);
        RemoteViews smallContentView = gooogle.yc.d.i(context, smallRemoteViews, bundle, "small", notification, notifyId, true);

       
        // SETUP CHRONOMETER
        int id1 = Res.id.chronometer;

        // The chronometer is set on the raw view objects that were handed to gooogle.yc.d.i.
        // Count-down mode needs API 24, so on older devices the chronometer counts up instead.
        bigRemoteViews.setChronometer(id1, chronometerBase, null, true);
        if (Build.VERSION.SDK_INT >= 24) {
            bigRemoteViews.setChronometerCountDown(id1, true);
        }

        smallRemoteViews.setChronometer(id1, chronometerBase, null, true);
        if (Build.VERSION.SDK_INT >= 24) {
            smallRemoteViews.setChronometerCountDown(id1, true);
        }
        
        
 // Set the remote view
        notification.contentView = smallContentView;
        // Both sizes are assigned after the chronometer setup, so the notification is posted with
        // those views.
        notification.bigContentView = bigContentView;

        notificationManager.notify(notifyId, notification);
    }

      /**
     * Shows a notification that uses one custom layout for both sizes.
     *
     * @param context application context
     * @param bundle  the push payload
     */
    private static void showZeroBezelNotification(final Context context, final Bundle bundle) {
        // No background color and no gooogle.yc.d.k or gooogle.yc.d.l step are applied here; the
        // layout is filled only through gooogle.yc.d.i.
        SdkCore.initialize(context);
        final NotificationManager notificationManager = getNotificationManager(context);
        final String iconColor = bundle.getString("iconColor");
        final String id = bundle.getString("pushId");
        final String title = bundle.getString("title");
        final String body = bundle.getString("body");
        final String image = bundle.getString("image");
        final String url = bundle.getString("url");
        final String template = bundle.getString("templateType");
        final String action = bundle.getString("action");
        final String sound = bundle.getString("sound");
        OSUtils.handleSound(context, sound);
        Intent intent = new Intent(context, FenvalorCancelReceiver.class);
        intent.putExtra("pushId", id);
        
        PendingIntent swipePendingIntent = PendingIntent.getBroadcast(context, 
                intent.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
        final PendingIntent contentIntent = createPendingIntent(context, bundle);


// Apply the application icon
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        final Notification notification = new NotificationCompat.Builder(context, 
                "fenvalor_push").setSmallIcon(applicationInfo.icon)
                .setContentIntent(contentIntent)
                .setDeleteIntent(swipePendingIntent)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .build();
        
        int notifyId = bundle.getInt(gooogle.yc.a.e, 0);
        if (notifyId == 0) {
            notifyId = new Random().nextInt();
        }
        
        // A single RemoteViews filled as "big" is used as both the collapsed and the expanded
        // view.
        RemoteViews remoteViews = gooogle.yc.d.i(context,
            new RemoteViews(context.getPackageName(), Res.layout.zero_bezel), bundle, "big", notification, notifyId, true);
        
        notification.contentView = remoteViews;
        notification.bigContentView = remoteViews;

        notificationManager.notify(notifyId, notification);
    }

    /**
     * Looks through the activities that can handle the intent and pins the intent to the package
     * of the first one whose class name contains the app's package name. When nothing matches, the
     * intent is left open to any handler. Example: for package com.example.app, the activity
     * com.example.app.LinkActivity matches, and the intent's package becomes com.example.app.
     */
    private static void setPackageForIntent(Context context, Intent intent) {
        final List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, NO_FLAGS);
        if (resolveInfos == null || resolveInfos.isEmpty()) {
            return;
        }
        for (ResolveInfo resolveInfo : resolveInfos) {
            if (resolveInfo == null) continue;
            if (resolveInfo.activityInfo == null) continue;
            if (resolveInfo.activityInfo.name == null) continue;
            if (resolveInfo.activityInfo.name.contains(context.getPackageName())) {
                intent.setPackage(resolveInfo.activityInfo.packageName);
                return;
            }
        }
    }

    /**
     * Instance entry that goes through the same permission check and template dispatch as
     * showNotification.
     */
    void dispatchNotification(final Context context, final Bundle serverBundle) throws JSONException {
        showNotification(context, serverBundle);
    }

    /**
     * Only messages with a data payload are handled; a message with empty data returns before
     * anything is copied.
     */
    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        if (remoteMessage.getData().size() <= 0) {
            return;
        }
        Map<String, String> msgMap = remoteMessage.getData();
        Bundle msgMapBundle = bundleFromMap(msgMap);
        final String id = msgMap.get("pushId");
        // A message without pushId is dropped before it is displayed or reported.
        if (id == null) {
            return;
        }
        // silentPush compared case-insensitively with "true" suppresses display only;
        // SdkCore.onNotificationReceived is still called with the same bundle.
        final boolean silentPush = "true".equalsIgnoreCase(msgMap.get("silentPush"));
        if (!silentPush) {
            try {
                // A JSONException while displaying is swallowed, so the message is still reported
                // below.
                showNotification(getApplicationContext(), msgMapBundle);
            } catch (JSONException e) {
            }
        }
        SdkCore.onNotificationReceived(getApplicationContext(), msgMapBundle);
    }

    /**
     * Only logs that a token arrived; the token value itself is neither logged nor stored here.
     */
    @Override
    public void onNewToken(final @NonNull String s) {
        Log.d("token", "Received new token");
    }


}
