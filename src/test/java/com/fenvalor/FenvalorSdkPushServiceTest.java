/*
 * Drives the push service the way Android does and checks what it posts. receive() clears all
 * notifications, builds a data bundle, hands it to a freshly created service and returns the
 * single notification left. shown() inflates that notification's RemoteViews inside a parent, so
 * tests can read their texts and click their views. Setup must run first, because it grants the
 * notification permission and writes the local image that messages point to.
 */
package com.fenvalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.veltabex.thestarmobile.AppTestBase;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.splash.SplashActivity;

import gooogle.migration.AppStore;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The push SDK's FCM service as Android calls it: given a data message, each template posts its notification
 * with the message's texts, images and actions; a rating choice comes back through the SDK's receiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FenvalorSdkPushServiceTest extends AppTestBase {

    /**
     * Sent as every message's url; the splash path expects it back as the notificationUrl extra.
     */
    private static final String ARTICLE = "https://www.newsportal.example/nation/2021/11/01/flood-relief-centres-open-in-three-states";

    private Application app;
    /**
     * A file: URI of the PNG written in setup, so image fields resolve to a local file.
     */
    private String imageUrl;

    @Before
    public void grantAndDrawAnImage() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        File png = new File(app.getCacheDir(), "push-image.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 4x4 ARGB bitmap; PNG is lossless, so the quality of 100 has no effect.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        imageUrl = png.toURI().toString();
    }

    @Test
    public void eachTemplatePostsItsNotificationWithTheMessagesTextsAndActions() throws Exception {
        // Simple: texts, the image as a big picture, the action button.
        Notification simple = receive("simple", "image", imageUrl, "actionButtons",
                "{\"button1\":\"{\\\"label\\\":\\\"Read now\\\",\\\"url\\\":\\\"https://www.newsportal.example/a\\\"}\"}");
        // receive() builds the texts as "Title " or "Body " plus the template, so for "simple"
        // these are "Title simple" and "Body simple".
        assertEquals("Title simple", simple.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Body simple", simple.extras.getString(Notification.EXTRA_TEXT));
        // actions[0] is the first button, button1 in the message's actionButtons.
        assertEquals("Read now", simple.actions[0].title.toString());
        assertNotNull(simple.extras.get(Notification.EXTRA_PICTURE));
        // Its tap opens the app from its launcher with the message, which leads to the pushed article.
        Intent open = shadowOf(simple.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        Realm realm = Realm.getDefaultInstance();
        // Follows the same steps as AppTestBase.launch: first launch is marked done before the
        // splash starts.
        AppStore.FirstLaunchStore.setFirstLaunch(realm, false);
        realm.close();
        // The splash is built with the tap's own intent, so any extras the tap carries reach the
        // next screen.
        Intent main = waitForNextActivity(Robolectric.buildActivity(SplashActivity.class, open).setup().get());
        assertEquals(ARTICLE, main.getStringExtra("notificationUrl"));
        // Its button opens the button's link and is counted as a click.
        started();
        // Hands the button's saved intent straight to the receiver, as the system would on a tap;
        // the started() call just before drains older starts.
        new FenvalorPushReceiver().onReceive(app, shadowOf(simple.actions[0].actionIntent).getSavedIntent());
        assertTrue(started().contains("https://www.newsportal.example/a"));
        // The last click record must carry this message's pushId, "push-" + "simple".
        assertEquals("push-simple", SdkCore.getInstance().clicked.get(SdkCore.getInstance().clicked.size() - 1).getString("pushId"));

        // The carousel's images are files in the SDK's cache (not read here: the host JVM keeps file descriptors
        // closed to Robolectric); a tap on an image with a target opens that target.
        String missing = imageUrl + "-missing";
        // Both images point at a file that does not exist, so only the layout and the tap are
        // checked here.
        Notification carousel = receive("simple_image_carousel", "imageCarouselSettings",
                "{\"images\":[{\"imageUrl\":\"" + missing + "\",\"order\":1,\"targetUrl\":\"https://www.newsportal.example/b\"},"
                        + "{\"imageUrl\":\"" + missing + "\",\"order\":2}]}");
        View big = shown(carousel.bigContentView);
        assertEquals(Arrays.asList("Title simple_image_carousel", "Body simple_image_carousel"), texts(big));
        // The second image slot stays shown even though its file is missing.
        assertEquals(View.VISIBLE, big.findViewById(R.id.fenvalor_carousel_2_image_2).getVisibility());
        big.findViewById(R.id.fenvalor_carousel_2_image_1).performClick();
        Intent tap = shadowOf(app).getNextStartedActivity();
        // Image 1 has a targetUrl, so its tap starts an activity carrying that URL.
        assertEquals("https://www.newsportal.example/b", tap.getStringExtra(gooogle.yc.a.m));

        Notification rating = receive("rating", "ratingSettings",
                "{\"style\":\"textEmoji\",\"scale\":3,\"textEmojis\":[\"Bad\",\"Fine\",\"Great\"],\"selectedIcon\":\"#DA2128\"}");
        // With scale 3 and three textEmojis, each label follows the title and body in array order.
        assertEquals(Arrays.asList("Title rating", "Body rating", "Bad", "Fine", "Great"), texts(shown(rating.bigContentView)));

        Notification timer = receive("timer", "image", imageUrl);
        View timerView = shown(timer.bigContentView);
        assertTrue(texts(timerView).containsAll(Arrays.asList("Title timer", "Body timer")));
        assertNotNull(timerView.findViewById(R.id.fenvalor_chronometer));
        // The timer's image view must hold a drawable decoded from the local PNG.
        assertNotNull(((ImageView) timerView.findViewById(R.id.fenvalor_image)).getDrawable());

        // These two templates only need to show the message's title and body, in that order.
        for (String template : new String[] {"zero_bezel", "stylized_basic"}) {
            Notification posted = receive(template, "image", imageUrl);
            assertEquals(Arrays.asList("Title " + template, "Body " + template), texts(shown(posted.bigContentView)));
        }

        Notification smallImage = receive("small_image", "smallImageSettings", "{\"imageAlignment\":\"right\"}");
        View right = shown(smallImage.bigContentView);
        assertEquals(Arrays.asList("Title small_image", "Body small_image"), texts(right));
        // The image stands right of the texts.
        FrameLayout frame = (FrameLayout) right.getParent();
        // The frame's child 0 is the applied view itself, which shown() added, so the image must
        // be its second child, after the texts.
        assertEquals(R.id.fenvalor_image, ((android.view.ViewGroup) frame.getChildAt(0)).getChildAt(1).getId());
    }

    @Test
    public void aRatingChoiceRedrawsTheStarsAndAMessageWithoutItsSettingsFallsBackToTheSimpleNotification() {
        // Scale 5 with system icons: star_big_off for unselected stars and star_big_on for
        // selected ones.
        Notification rating = receive("rating", "ratingSettings", "{\"style\":\"systemIcon\",\"scale\":5,"
                + "\"icon\":\"star_big_off\",\"selectedIcon\":\"star_big_on\"}");
        View stars = shown(rating.bigContentView);
        // A star tap does not redraw anything by itself; it sends a broadcast.
        stars.findViewById(R.id.fenvalor_rating_star_4).performClick();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast sent is the one from this tap.
        Intent choice = sent.get(sent.size() - 1);
        assertEquals(FenvalorPushReceiver.class.getName(), choice.getComponent().getClassName());
        // The broadcast is delivered to the receiver by hand, so its redraw runs within the test.
        new FenvalorPushReceiver().onReceive(app, choice);
        // latest() asserts that exactly one notification exists, so the redraw must replace the
        // rating rather than add a second one.
        View redrawn = shown(latest().bigContentView);
        // Choosing star 4 marks stars up to 4 as selected and leaves star 5 unselected.
        assertEquals(android.R.drawable.star_big_on, shadowOf(((ImageView) redrawn.findViewById(R.id.fenvalor_rating_star_4))
                .getDrawable()).getCreatedFromResId());
        assertEquals(android.R.drawable.star_big_off, shadowOf(((ImageView) redrawn.findViewById(R.id.fenvalor_rating_star_5))
                .getDrawable()).getCreatedFromResId());

        // A small image message without its settings, and a message without a template, post the plain one,
        // in the app's colour or the message's icon colour.
        for (String template : new String[] {"small_image", null}) {
            // "other" is not a settings key of any template, so small_image lacks its settings and
            // null has no template at all.
            Notification plain = receive(template, "other", "x");
            assertEquals("Title " + template, plain.extras.getString(Notification.EXTRA_TITLE));
            // A missing big view means the plain notification was posted.
            assertEquals(null, plain.bigContentView);
            assertEquals(0xFFDA2128, plain.color);
        }
        // A six-digit "#00FF00" gains full alpha, giving 0xFF00FF00.
        assertEquals(0xFF00FF00, receive(null, "iconColor", "#00FF00").color);
    }

    /** Hands the service a data message with the template, its texts and more fields, and returns what it posted. */
    private Notification receive(String template, String... fields) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first lets latest() find only this message's notification.
        manager.cancelAll();
        Bundle data = new Bundle();
        // Concatenation turns a null template into "push-null", and the texts into "Title null"
        // and "Body null".
        data.putString("pushId", "push-" + template);
        // The key is left out for null, so the no-template fallback is exercised.
        if (template != null) data.putString("template", template);
        data.putString("title", "Title " + template);
        data.putString("body", "Body " + template);
        data.putString("url", ARTICLE);
        // fields holds name and value pairs; an odd count would index past the array.
        for (int i = 0; i < fields.length; i += 2) {
            data.putString(fields[i], fields[i + 1]);
        }
        // A new service is created for each message, so no state carries over between calls.
        Robolectric.buildService(FenvalorSdkPushService.class).create().get().onMessageReceived(new RemoteMessage(data));
        return latest();
    }

    /** The links of the activities started since the last call. */
    private List<String> started() {
        List<String> links = new java.util.ArrayList<>();
        // Pops started activities until none remain, so the next call sees only newer starts.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            links.add(started.getDataString());
        }
        return links;
    }

    private Notification latest() {
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Exactly one notification is expected, because receive() cancels all before posting.
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    /** The notification's views as the system shows them. */
    private View shown(android.widget.RemoteViews views) {
        FrameLayout parent = new FrameLayout(app);
        // Applied within a parent and then added to it, so getParent() works on the result.
        View view = views.apply(app, parent);
        parent.addView(view);
        return view;
    }
}
