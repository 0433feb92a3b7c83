/*
 * Checks how the article web view hands a tapped page to the outside. openArticle clears the
 * first-launch flag in Realm, runs the splash, and starts the main screen with a push-tap intent
 * carrying an article link. The single test then asks the web view's client to override the same
 * page load twice and reads the activity intent each call started. Between the two calls it
 * registers, in the shadow package manager, a browser activity that views http links and a service
 * answering the custom tabs action, so only the second call finds a browser offering custom tabs.
 */
package com.veltabex.thestarmobile.ui.news.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.veltabex.thestarmobile.AppTestBase;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.splash.SplashActivity;

import gooogle.migration.AppStore;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Links in an article's text go through CustomTabsHelper: a custom tab of the browser that offers them, or
 * the browser itself when none does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CustomTabsLinkTest extends AppTestBase {

    /**
     * The link the push intent opens as its article; only openArticle uses it.
     */
    private static final String LINK = "https://www.newsportal.example/nation/2021/11/01/flood-relief-centres-open-in-three-states";
    /**
     * The page handed to the web view client in both halves; it differs from LINK, so the intents'
     * data can be told apart from the article's own.
     */
    private static final String PAGE = "https://www.example.org/report";

    @Test
    public void anArticleLinkOpensInACustomTabOrInTheBrowserWithoutOne() throws Exception {
        Activity main = openArticle();
        WebView text = main.findViewById(R.id.wvArticle);

        // No browser offers custom tabs: the page goes to the browser.
        assertTrue(shadowOf(text).getWebViewClient().shouldOverrideUrlLoading(text, PAGE));
        // A true return means the client handled the page itself; reading the started intent
        // removes it from the shadow's queue, so the second read sees only the second launch.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(PAGE, browser.getDataString());
        // A null package leaves the choice of handler to the system, which is the plain browser
        // path.
        assertEquals(null, browser.getPackage());

        // A browser with a custom tabs service: the page opens in its tab, which keeps the app alive.
        ShadowPackageManager packages = shadowOf(main.getPackageManager());
        // The browser activity is registered first so the filter below has a component to attach
        // to.
        ComponentName activity = new ComponentName("org.example.browser", "org.example.browser.Main");
        packages.addActivityIfNotPresent(activity);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit activity resolution matches only filters with the default category.
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("http");
        packages.addIntentFilterForActivity(activity, view);
        ComponentName service = new ComponentName("org.example.browser", "org.example.browser.Tabs");
        packages.addServiceIfNotPresent(service);
        // The service filter on the custom tabs action is what marks this package as offering
        // custom tabs.
        packages.addIntentFilterForService(service, new IntentFilter("android.support.customtabs.action.CustomTabsService"));

        assertTrue(shadowOf(text).getWebViewClient().shouldOverrideUrlLoading(text, PAGE));
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals(PAGE, tab.getDataString());
        // Unlike the first intent, this one is pinned to the browser's package.
        assertEquals("org.example.browser", tab.getPackage());
        // The session extra shows the intent was built as a custom tabs intent.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        Intent keepAlive = tab.getParcelableExtra("android.support.customtabs.extra.KEEP_ALIVE");
        // The keep-alive extra is itself an intent and must resolve to an installed service;
        // MATCH_ALL keeps any flag from filtering it out.
        assertNotNull(main.getPackageManager().resolveService(keepAlive, PackageManager.MATCH_ALL));
    }

    /** Opens the first Home article as a push tap does, after the app's first launch. */
    private static Activity openArticle() throws Exception {
        // Clearing the first-launch flag before the splash runs keeps the splash from leading to
        // onboarding; the instance is closed at once since only the flag is needed.
        Realm realm = Realm.getDefaultInstance();
        AppStore.FirstLaunchStore.setFirstLaunch(realm, false);
        realm.close();
        // The splash's next intent is waited for and dropped; the main screen is built directly
        // from the push intent instead.
        waitForNextActivity(Robolectric.buildActivity(SplashActivity.class).setup().get());
        Intent tap = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("notificationUrl", LINK);
        Activity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        // The feedback prompt among the window's texts is taken as the sign that the article page
        // is shown.
        await(() -> texts(main.getWindow().getDecorView()).contains("How useful was this article?"));
        // Drains every activity started so far, so the test's first read of the queue sees only
        // the page's intent.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the notification permission request is not followed here
        }
        return main;
    }
}
