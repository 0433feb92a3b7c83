package gooogle.customtabs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

import com.veltabex.thestarmobile.ui.base.customtabs.KeepAliveService;

/**
 * Opens web pages in a Custom Tab of a browser that supports them; without one the fallback
 * gets the page (by default the browser, through ACTION_VIEW).
 */
public class CustomTabsHelper {

    private static final String EXTRA_KEEP_ALIVE = "android.support.customtabs.extra.KEEP_ALIVE";

    public interface CustomTabFallback {
        void openUri(Activity activity, Uri uri);
    }

    private CustomTabsHelper() {
    }

    public static void openCustomTab(Activity activity, Uri uri, CustomTabsOptions options) {
        openCustomTab(activity, uri, options, CustomTabsHelper::openInBrowser);
    }

    public static void openCustomTab(Activity activity, Uri uri, CustomTabFallback fallback) {
        openCustomTab(activity, uri, new CustomTabsOptions(), fallback);
    }

    private static void openCustomTab(Activity activity, Uri uri, CustomTabsOptions options, CustomTabFallback fallback) {
        String packageName = CustomTabsClient.getPackageName(activity, null);
        if (packageName == null) {
            fallback.openUri(activity, uri);
            return;
        }
        CustomTabsIntent customTabsIntent = options.build();
        customTabsIntent.intent.setPackage(packageName);
        // Keeps this app's process alive while the tab is in front.
        customTabsIntent.intent.putExtra(EXTRA_KEEP_ALIVE,
                new Intent().setClassName(activity.getPackageName(), KeepAliveService.class.getCanonicalName()));
        customTabsIntent.launchUrl(activity, uri);
    }

    private static void openInBrowser(Activity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
