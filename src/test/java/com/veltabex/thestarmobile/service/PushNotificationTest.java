/*
 * Checks how pushes reach the app: FCM messages are built from bundles and handed to a freshly
 * created MyFirebaseMessagingService, and what it posted is read back from the NotificationManager
 * shadow. Smartech taps go through the shared SmartPush instance's clickNotification, and the
 * activity it started is read from the application's shadow. Each tap intent is then started as
 * the main screen by assertArticleOpens, which first marks the first launch done and runs the
 * splash. The two tablet tests switch the qualifiers to sw800dp landscape, so the tap targets
 * MainTabletActivity instead of MainActivity.
 */
package com.veltabex.thestarmobile.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;
import com.pritanor.android.smartechpush.SmartPush;
import com.veltabex.thestarmobile.AppTestBase;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.main.tablet.MainTabletActivity;
import com.veltabex.thestarmobile.ui.splash.SplashActivity;

import gooogle.migration.AppStore;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Pushes as Android hands them over: FCM messages to the app's messaging service, and taps on Smartech
 * notifications to the click listener the application sets; each tap opens the pushed article.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushNotificationTest extends AppTestBase {

    /**
     * LINK is the url every push carries, and TITLE is the headline that assertArticleOpens waits
     * for on the opened article's page.
     */
    private static final String LINK = "https://www.newsportal.example/nation/2021/11/01/flood-relief-centres-open-in-three-states";
    private static final String TITLE = "Flood relief centres open in three states";

    @Test
    public void aNotificationMessagePostsItsNotificationWhoseTapOpensTheArticle() throws Exception {
        // The title and body travel under the gcm.n keys and must come back as the notification's
        // title and text extras.
        Notification notification = receive(message(LINK, "Breaking", "Relief centres open"));
        assertEquals("Breaking", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Relief centres open", notification.extras.getString(Notification.EXTRA_TEXT));
        // The content intent is a PendingIntent, so its saved intent shows which screen a tap
        // starts and with which url.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(LINK, tap.getStringExtra("notificationUrl"));
        assertArticleOpens(tap, "target/push-article.png");
    }

    @Test
    public void aLaterPushOpensItsOwnUrlAndOneWithoutBodyShowsNoChannelId() throws Exception {
        // The first push only sets up state, since receive cancels it before the later one
        // arrives, so the returned notification is the later one and must carry its own url.
        receive(message(LINK, "Breaking", "Relief centres open"));
        String later = "https://www.newsportal.example/world/2021/11/01/later-story";
        Notification notification = receive(message(later, "Later", null));
        assertEquals(later, shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("notificationUrl"));
        // With no body the text must not fall back to the default channel id string.
        assertNotEquals(context().getString(R.string.default_notification_channel_id),
                notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onATabletTheTapOpensTheArticleInTheTabletMainScreen() throws Exception {
        // Under the tablet qualifiers the same message must target the tablet main screen.
        Intent tap = shadowOf(receive(message(LINK, "Breaking", null)).contentIntent).getSavedIntent();
        assertEquals(MainTabletActivity.class.getName(), tap.getComponent().getClassName());
        assertArticleOpens(tap, "target/push-article-tablet.png");
    }

    @Test
    public void messagesWithoutATitleOrUrlPostNothingAndSmartechsGoToSmartPush() throws Exception {
        // SmartPush is a single shared instance, so its handled list is cleared to count only this
        // test's pushes.
        SmartPush smartPush = SmartPush.getInstance(new WeakReference<>(context()));
        smartPush.handledPushes.clear();
        // No url; no title; a data-only message (the service shows only messages with a notification part).
        assertNull(receive(message(null, "Breaking", "Body")));
        assertNull(receive(message(LINK, null, "Body")));
        Bundle data = new Bundle();
        data.putString("url", LINK);
        data.putString("title", "Breaking");
        // A bundle without gcm.n.e has no notification part, so even with url and title it posts
        // nothing.
        assertNull(receive(new RemoteMessage(data)));
        // None of the three non-Smartech messages may reach SmartPush.
        assertTrue(smartPush.handledPushes.isEmpty());

        Bundle smartech = new Bundle();
        smartech.putString("smtSrc", "Smartech");
        smartech.putString("smtPayload", "{\"trid\":\"t1\",\"deeplink\":\"" + LINK + "\"}");
        // An smtSrc of Smartech routes the message to SmartPush instead of posting a notification;
        // its payload, with the trid, is what gets recorded.
        assertNull(receive(new RemoteMessage(smartech)));
        assertEquals(1, smartPush.handledPushes.size());
        assertTrue(smartPush.handledPushes.get(0).contains("trid"));

        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // A new FCM token must be passed on to SmartPush.
        service.onNewToken("token-2");
        assertEquals("token-2", smartPush.devicePushToken);
    }

    @Test
    public void aSmartechTapWithADeepLinkOrAPayloadUrlOpensThatArticle() throws Exception {
        SmartPush smartPush = SmartPush.getInstance(new WeakReference<>(context()));
        smartPush.clickNotification(new Intent().putExtra("clickDeepLinkPath", LINK));
        // getNextStartedActivity consumes the intent, so each later call sees only what the next
        // click started.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(LINK, opened.getStringExtra("notificationUrl"));

        // A link to another app is handed to the system, not to the main screen.
        smartPush.clickNotification(new Intent().putExtra("clickDeepLinkPath", "market://details?id=x"));
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=x", opened.getDataString());
        // A tap without either click key opens nothing.
        smartPush.clickNotification(new Intent().putExtra("other", "x"));
        // Null here means the click started no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The custom payload's url wins over the deep link.
        smartPush.clickNotification(new Intent().putExtra("clickDeepLinkPath", "https://www.newsportal.example/x")
                .putExtra("clickCustomPayload", "{\"url\":\"" + LINK + "\"}"));
        // Both keys are set, and the payload's url must be the one the main screen receives.
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LINK, opened.getStringExtra("notificationUrl"));
        assertArticleOpens(opened, "target/push-smartech-article.png");
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onATabletASmartechTapOpensTheTabletMainScreen() throws Exception {
        SmartPush.getInstance(new WeakReference<>(context())).clickNotification(new Intent().putExtra("clickDeepLinkPath", LINK));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainTabletActivity.class.getName(), opened.getComponent().getClassName());
        assertArticleOpens(opened, "target/push-smartech-article-tablet.png");
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Each null argument leaves its key out, which is how the tests build messages missing a url,
     * title or body.
     */
    private static RemoteMessage message(String url, String title, String body) {
        Bundle bundle = new Bundle();
        if (url != null) bundle.putString("url", url);
        if (title != null) bundle.putString("gcm.n.title", title);
        if (body != null) bundle.putString("gcm.n.body", body);
        // gcm.n.e set to 1 is the key FCM uses to mark a message as having a notification part, so
        // every message built here is one the service may show.
        bundle.putString("gcm.n.e", "1");
        return new RemoteMessage(bundle);
    }

    /** Hands the message to the service as FCM does and returns the notification it posted, or null. */
    private static Notification receive(RemoteMessage message) {
        // A new service per message keeps no state between deliveries.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing earlier notifications makes the first posted one this message's, and leaves the
        // list empty when the message posts nothing.
        manager.cancelAll();
        service.onMessageReceived(message);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        return posted.isEmpty() ? null : posted.get(0);
    }

    /**
     * Starts the main screen with the tap's intent, after the app has been launched once (the sections and
     * settings that the main screen reads are stored), and waits for the pushed article's page.
     */
    private static void assertArticleOpens(Intent tap, String png) throws Exception {
        Realm realm = Realm.getDefaultInstance();
        // With the first launch marked done, the splash leads to the main screen instead of
        // onboarding.
        AppStore.FirstLaunchStore.setFirstLaunch(realm, false);
        realm.close();
        // The splash is only run for its side effects; the intent it leads to is ignored and the
        // tap intent is started instead.
        waitForNextActivity(Robolectric.buildActivity(SplashActivity.class).setup().get());
        Activity main = start(tap);
        View root = main.getWindow().getDecorView();
        // Waits until the article page shows the pushed headline, then idles so the rest of the
        // page lays out before drawing.
        await(() -> texts(root).contains(TITLE));
        idle(500);
        List<String> shown = texts(root);
        boolean tablet = main instanceof MainTabletActivity;
        // The phone size, 720 by 1280 pixels, is 360 by 640 dp at xhdpi's factor of two; the
        // tablet is drawn landscape at 1280 by 800.
        int width = tablet ? 1280 : 720;
        int height = tablet ? 800 : 1280;
        // The file path also serves as the name drawToPng is given.
        drawToPng(root, png, width, height, png);
        // The headline and the rating prompt together show that the full article page opened; the
        // message lists the texts that were shown.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(TITLE, "How useful was this article?")));
    }
}
