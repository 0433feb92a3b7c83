/*
 * Static helpers that report app activity to several analytics back ends. Most methods fill an
 * Android Bundle with item fields (id, name, category, brand, variant, content type and an item
 * list) and log one named Firebase Analytics event. A few methods first check for a network
 * connection and then send one user action to several sinks: Firebase, Comscore labels, a Cxense
 * page view and the app's EventLogger. The Netcore methods push profile attributes and custom
 * events to the Smartech SDK, and keep install and version state in a private SharedPreferences
 * file. Most GA360 methods catch any exception and record it to Crashlytics, so bad input drops
 * only that event. A few methods have no try block and let the exception reach the caller.
 */
package gooogle.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.cxense.cxensesdk.CxenseSdk;
import com.cxense.cxensesdk.model.CustomParameter;
import com.cxense.cxensesdk.model.ExternalUserId;
import com.cxense.cxensesdk.model.PageViewEvent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.Columnist;
import com.veltabex.thestarmobile.data.db.model.Topic;
import com.veltabex.thestarmobile.data.db.model.User;
import com.veltabex.thestarmobile.data.db.model.Video;
import com.veltabex.thestarmobile.network.model.RegistrationDetails;
import com.veltabex.thestarmobile.network.model.manageprofile.ProfileResponse;
import com.veltabex.thestarmobile.network.model.sso.updateprofile.req.UpdateUserProfileDetails;
import com.pritanor.android.Smartech;

import gooogle.events.EventLogger;
import gooogle.settings.NewsAlertSettings;
import gooogle.tracking.TrackingSession;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * A holder for static tracking calls. It has no instance state. The one mutable static field is
 * socialMediaLoginType, which any caller in the process can read or overwrite.
 */
public class AnalyticsTracker {

    /**
     * Starts as "Facebook" and keeps that value until trackSocialMediaLogin stores the caller's
     * login type. It lives only in memory, so a new process starts again from "Facebook".
     */
    private static String socialMediaLoginType = "Facebook";

    /**
     * The private constructor blocks instances, so every call goes through the static methods.
     */
    private AnalyticsTracker() {}

    /**
     * Returns the last type stored by trackSocialMediaLogin, or "Facebook" if that method has not
     * run in this process.
     */
    public static String getSocialMediaLoginType() {
        return socialMediaLoginType;
    }

    /**
     * Fills five content keys: byline, agency, tags and length are set to empty strings, and
     * language is set to the English resource. Bundle.putString replaces an existing key, so a
     * caller that set any of these keys earlier loses those values.
     * trackArticleScrollToBottomGA360 calls this last and sets only date and tier itself, so both
     * of those survive.
     */
    private static void addContentDefaults(Context context, Bundle bundle) {
        bundle.putString(context.getString(R.string.ga360_content_byline),
                "");
        bundle.putString(context.getString(R.string.ga360_content_agency),
                "");
        bundle.putString(context.getString(R.string.ga360_content_language),
                context.getString(R.string.ga360_content_language_english));
        bundle.putString(context.getString(R.string.ga360_content_tags), "");
        bundle.putString(context.getString(R.string.ga360_content_length), "");
    }

    /**
     * Name of the private preferences file that holds the Netcore install flag, version name and
     * version code between launches.
     */
    private static final String NETCORE_PREFS_NAME = "NETCORE_PREFS";
    /**
     * The MOBILE, FIRST_NAME and LAST_NAME keys are shared by the registration, profile-update and
     * manage-profile maps, so all three send these attributes under the same names.
     */
    private static final String MOBILE_KEY = "MOBILE";
    /**
     * Serves as item_name in every subscription event, and as item_category when the plan is not
     * monthly or when the item comes from buildOrderItemBundle.
     */
    private static final String SUBSCRIPTION_ITEM_NAME = "Google Play In-App Subscription";
    private static final String PREMIUM_MONTHLY_PLAN = "Premium Monthly Plan";
    /**
     * The event name that four bookmark methods log when isAddingBookmark is false. They log
     * "add_to_wishlist" when it is true.
     */
    private static final String REMOVE_FROM_BOOKMARK = "remove_from_bookmark";
    private static final String FIRST_NAME_KEY = "FIRST_NAME";
    private static final String LAST_NAME_KEY = "LAST_NAME";

    /**
     * Sends one story view to four sinks, in this order: a Firebase view_story event with the
     * section, a Comscore label view_story set to the URL, a Cxense page view for the user, and an
     * EventLogger view_story event with both the URL and the section. Nothing here catches
     * exceptions, so a failure in an earlier sink stops the later ones.
     */
    public static void trackViewStory(Context context, String storyUrl, String section, User loggedInUser) {

        // With no connection the method does nothing. The view is not queued or retried here.
        if (AppUtils.isNetworkAvailable(context)) {
            logFirebaseEvent(context, "section", section, "view_story");
            startComscore(context, "view_story", storyUrl);
            // Passing false means this path never adds the newsletter user parameter to the Cxense
            // event.
            trackCxense(storyUrl, loggedInUser, false);
            Bundle params = new Bundle();
            params.putString("url", storyUrl);
            params.putString("section", section);
            EventLogger.getInstance(context).logEvent("view_story", params);
        }
    }


    /**
     * Has package access only. The same share gets a different name in each sink: Firebase
     * click_share, the Comscore label click_share and EventLogger share_story. The story URL is
     * the only Firebase parameter; the section goes only to EventLogger.
     */
    static void trackStoryShare(Context context, String section, String storyUrl) {

        if (AppUtils.isNetworkAvailable(context)) {
            logFirebaseEvent(context, "story_url", storyUrl, "click_share");
            startComscore(context, "click_share", storyUrl);
            Bundle params = new Bundle();
            params.putString("url", storyUrl);
            params.putString("section", section);
            EventLogger.getInstance(context).logEvent("share_story", params);
        }
    }


    /**
     * Firebase names this event notification_open, while Comscore and EventLogger use
     * view_notification. No section is sent, because only the URL is known when a notification is
     * opened.
     */
    public static void trackViewNotification(Context context, String storyUrl) {

        if (AppUtils.isNetworkAvailable(context)) {
            logFirebaseEvent(context, "story_url", storyUrl, "notification_open");
            startComscore(context, "view_notification", storyUrl);
            Bundle params = new Bundle();
            params.putString("url", storyUrl);
            EventLogger.getInstance(context).logEvent("view_notification", params);
        }
    }


    /**
     * Logs select_content for a Cxense recommendation. A single item bundle is nested inside the
     * event bundle. A null section or category throws inside the try, is recorded to Crashlytics,
     * and no event is logged.
     */
    public static void trackCxenseArticleClickGA360(Context context, int position, String articleNuuId, String category, String brand, String title, String section) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            // Removes every "More Stories" occurrence before the prefix is added again below. For
            // example, section "Sport" passes through unchanged and gives the item list "More
            // Stories Sport".
            if (section.contains("More Stories")) {
                section = section.replace("More Stories", "");
            }
            Bundle itemBundle = new Bundle();
            // The index is 1-based: position 0 is reported as index 1.
            itemBundle.putLong("index", position + 1);
            itemBundle.putString("item_id", articleNuuId);
            itemBundle.putString("item_name", title);
            // The category is upper-cased first, and String.replace is case-sensitive. The
            // ga360_more_stories text is removed only where it matches the upper-cased category
            // exactly.
            itemBundle.putString("item_category", category.toUpperCase().replace(context.getString(R.string.ga360_more_stories), ""));
            itemBundle.putString("item_brand", brand);
            itemBundle.putString("item_variant", context.getString(R.string.ga360_variant_na));
            itemBundle.putString("content_type", context.getString(R.string.ga360_itemlist_article));

            Bundle bundle = new Bundle();
            // The item goes in as one nested Bundle under the ga360_items key, not as a list. The
            // outer bundle repeats item_name and content_type.
            bundle.putBundle(context.getString(R.string.ga360_items), itemBundle);
            bundle.putString(context.getString(R.string.param_item_list),"More Stories "+ section);
            bundle.putString("item_name", title);
            bundle.putString("content_type", context.getString(R.string.ga360_itemlist_article));
            firebaseAnalytics.logEvent("select_content", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Unlike most listing methods, this one has no try block. A null articleNewCMS or contentType
     * problem reaches the caller instead of Crashlytics.
     */
    public static void trackArticleListingContentSelectGA360(Context context, int position, ArticleNewCMS articleNewCMS, String contentType) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle item = new Bundle();
        // Converts the 0-based adapter position to a 1-based index, so the third row (position 2)
        // is sent as 3.
        item.putLong("index", position + 1);
        // String.valueOf turns a null guid into the text "null". Methods that pass getGuid()
        // directly put a real null instead.
        item.putString("item_id", String.valueOf(articleNewCMS.getGuid()));
        item.putString("item_name", articleNewCMS.getTitle());
        // The kicker is null-checked here, so a missing kicker gives a null item_category instead
        // of an exception.
        item.putString("item_category", articleNewCMS.getKicker() != null ? articleNewCMS.getKicker().toUpperCase() : null);
        item.putString("item_brand", AppUtils.authorsArrayToString(articleNewCMS.getAuthor()));
        item.putString("item_variant", context.getString(R.string.ga360_variant_na));

        item.putString("content_type", contentType);

        Bundle bundle = new Bundle();
        bundle.putBundle(context.getString(R.string.ga360_items), item);
        // Uses the article's own category id as the item list, so listings report under each
        // article's category, not under a screen name.
        bundle.putString(context.getString(R.string.param_item_list), articleNewCMS.getCatId());
        bundle.putString("item_name", articleNewCMS.getTitle());
        bundle.putString("content_type", contentType);
        firebaseAnalytics.logEvent("select_content", bundle);
    }

    /**
     * Logs a bookmark toggle from an article listing, with the item fields flat in one bundle and
     * no index. A null kicker throws at toUpperCase; the exception is recorded and no event is
     * sent.
     */
    public static void trackArticleListingBookmarkClickGA360(Context context, ArticleNewCMS articleNewCMS, String contentType, boolean isAddingBookmark) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), articleNewCMS.getCatId());
            bundle.putString("item_id", String.valueOf(articleNewCMS.getGuid()));
            bundle.putString("item_name", articleNewCMS.getTitle());
            bundle.putString("item_category", articleNewCMS.getKicker().toUpperCase());
            bundle.putString("item_brand", AppUtils.authorsArrayToString(articleNewCMS.getAuthor()));
            bundle.putString("item_variant", context.getString(R.string.ga360_variant_na));
            bundle.putString("content_type", contentType);
            // isAddingBookmark picks the event name. Both events carry the same parameters.
            firebaseAnalytics.logEvent((isAddingBookmark) ? "add_to_wishlist" : REMOVE_FROM_BOOKMARK, bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Logs select_content for a row in the bookmark list. The item list is fixed to the bookmark
     * resource, whatever category the article has.
     */
    public static void trackBookmarkListingContentSelectGA360(Context context, int position, ArticleNewCMS articleNewCMS) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle itemBundle = new Bundle();
            itemBundle.putLong("index", position + 1);
            // The guid goes in as is, so a null guid becomes a null item_id rather than the text
            // "null".
            itemBundle.putString("item_id", articleNewCMS.getGuid());
            itemBundle.putString("item_name", articleNewCMS.getTitle());
            // A null kicker throws here; the catch records it and skips the event.
            itemBundle.putString("item_category", articleNewCMS.getKicker().toUpperCase());
            itemBundle.putString("item_brand", AppUtils.authorsArrayToString(articleNewCMS.getAuthor()));
            itemBundle.putString("item_variant", context.getString(R.string.ga360_variant_na));
            itemBundle.putString("content_type", context.getString(R.string.ga360_content_type_article));

            Bundle bundle = new Bundle();
            bundle.putBundle(context.getString(R.string.ga360_items), itemBundle);
            bundle.putString(context.getString(R.string.param_item_list), context.getString(R.string.ga360_itemlist_bookmark));
            bundle.putString("item_name", articleNewCMS.getTitle());
            bundle.putString("content_type", context.getString(R.string.ga360_content_type_article));
            firebaseAnalytics.logEvent("select_content", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * A top story opened from the stories viewer, logged as select_content of that list.
     */
    public static void trackOpenTopStories(Context context, String itemList, ArticleNewCMS articleNewCMS) {
        // Sends only the item list, id, name and content type. Unlike the listing variants, there
        // is no index, nested item bundle, category or brand.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), itemList);
            bundle.putString("item_id", articleNewCMS.getGuid());
            bundle.putString("item_name", articleNewCMS.getTitle());
            bundle.putString("content_type", context.getString(R.string.ga360_content_type_article));
            FirebaseAnalytics.getInstance(context).logEvent("select_content", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * A top story shown while browsing the stories viewer, logged as view_item of that list.
     */
    public static void trackBrowseTopStories(Context context, String itemList, String kicker, String guid, String title) {
        // The kicker, guid and title are used exactly as given: no upper-casing and no null
        // checks, so null values go through as null parameters.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), itemList);
            bundle.putString("item_category", kicker);
            bundle.putString("item_id", guid);
            bundle.putString("item_name", title);
            FirebaseAnalytics.getInstance(context).logEvent("view_item", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Logs select_content when a columnist is picked on the edit-For-You screen. The item list
     * comes from that screen's resource, and content type from the columnist resource.
     */
    public static void trackColumnistListingClickGA360(Context context, Columnist columnist) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), context.getString(R.string.ga360_screenname_edit_foryou_columnist));
            bundle.putString("item_id", columnist.getId());
            bundle.putString("item_name", columnist.getColumnName());
            bundle.putString("content_type", context.getString(R.string.ga360_contenttype_columnist));
            firebaseAnalytics.logEvent("select_content", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shares the ga360_articleview event name, read from resources, with the topic and article
     * load methods. The item list resource tells columnist pages apart.
     */
    public static void trackColumnistContentloadGA360(Context context, Columnist columnist) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), context.getString(R.string.ga360_itemlist_columnist));
            bundle.putString("item_id", columnist.getId());
            bundle.putString("item_name", columnist.getColumnName());
            bundle.putString("content_type", context.getString(R.string.ga360_contenttype_columnist));
            firebaseAnalytics.logEvent(context.getString(R.string.ga360_articleview), bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Matches trackArticleListingBookmarkClickGA360 except that the item list is fixed to the
     * columnist resource instead of the article's category id.
     */
    public static void trackColumnistListingBookmarkClickGA360(Context context, ArticleNewCMS articleNewCMS, String contentType, boolean isAddingBookmark) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), context.getString(R.string.ga360_itemlist_columnist));
            bundle.putString("item_id", String.valueOf(articleNewCMS.getGuid()));
            bundle.putString("item_name", articleNewCMS.getTitle());
            bundle.putString("item_category", articleNewCMS.getKicker().toUpperCase());
            bundle.putString("item_brand", AppUtils.authorsArrayToString(articleNewCMS.getAuthor()));
            bundle.putString("item_variant", context.getString(R.string.ga360_variant_na));
            bundle.putString("content_type", contentType);
            firebaseAnalytics.logEvent((isAddingBookmark) ? "add_to_wishlist" : REMOVE_FROM_BOOKMARK, bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Logs select_content for a topic on the edit-For-You topics list. String.valueOf turns the
     * topic id into text, whatever its declared type.
     */
    public static void trackTopicListingClickGA360(Context context, Topic topic) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), context.getString(R.string.ga360_itemlist_edit_foryou_topics));
            bundle.putString("item_id", String.valueOf(topic.getId()));
            bundle.putString("item_name", topic.getName());
            bundle.putString("content_type", context.getString(R.string.ga360_contenttype_topic));
            firebaseAnalytics.logEvent("select_content", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Logs the article-view event for a topic page, with the topic item list and content type
     * resources.
     */
    public static void trackTopicContentloadGA360(Context context, Topic topic) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), context.getString(R.string.ga360_itemlist_topic));
            bundle.putString("item_id", String.valueOf(topic.getId()));
            bundle.putString("item_name", topic.getName());
            bundle.putString("content_type", context.getString(R.string.ga360_contenttype_topic));
            firebaseAnalytics.logEvent(context.getString(R.string.ga360_articleview), bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Firebase darkmode_toggle event with toggle "on" or "off". It runs only with a network
     * connection. trackDarkmodeGA360 is a separate method with a different event name and no
     * network check.
     */
    public static void trackDarkModeToggle(Context context, boolean isDarkModeOn) {
        if (AppUtils.isNetworkAvailable(context)) {
            logFirebaseEvent(context, "toggle", isDarkModeOn ? "on" : "off", "darkmode_toggle");
        }
    }

    /**
     * Logs change_dark_mode with the caller's string and the item list fixed to "Settings".
     */
    public static void trackDarkmodeGA360(Context context, String darkMode) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), "Settings");
            bundle.putString("dark_mode", darkMode);
            firebaseAnalytics.logEvent("change_dark_mode", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * When online, logs Firebase app_open with a fixed open_app value and sets the Comscore
     * open_app label to the app name.
     */
    public static void trackAppLaunch(Context context) {
        if (AppUtils.isNetworkAvailable(context)) {
            logFirebaseEvent(context, "open_app", "Daily News App", "app_open");
            startComscore(context, "open_app", context.getResources().getString(R.string.app_name));
        }
    }


    /**
     * Logs Firebase login_success with no parameters, because both null arguments take the
     * null-bundle branch of logFirebaseEvent. It then passes provider to trackLoginNetcore, which
     * uses it as the Smartech identity and login value.
     */
    public static void trackLoginSuccess(Context context, String provider) {
        if (AppUtils.isNetworkAvailable(context)) {
            logFirebaseEvent(context, null, null, "login_success");
            trackLoginNetcore(context, provider);
        }
    }

    /**
     * Passes nulls, so register_success is logged with no parameter bundle.
     */
    public static void trackRegisterSuccess(Context context) {
        if (AppUtils.isNetworkAvailable(context)) {
            logFirebaseEvent(context, null, null, "register_success");
        }
    }

    /**
     * Sets the Firebase user id and a customer-id user property before logging login. The id is
     * also copied into the event parameters, so it shows both as an attribute and on the event
     * itself.
     */
    public static void trackLoginSuccessGA360(Context context, String method, String customerId) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            firebaseAnalytics.setUserId(customerId);
            firebaseAnalytics.setUserProperty(context.getString(R.string.ga_360_customerId), customerId);
            Bundle bundle = new Bundle();
            bundle.putString("method", method);
            bundle.putString(context.getString(R.string.ga_360_customerId), customerId);
            firebaseAnalytics.logEvent("login", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The same steps as trackLoginSuccessGA360, but the event name is sign_up.
     */
    public static void trackSignUpSuccessGA360(Context context, String method, String customerId) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            firebaseAnalytics.setUserId(customerId);
            firebaseAnalytics.setUserProperty(context.getString(R.string.ga_360_customerId), customerId);
            Bundle bundle = new Bundle();
            bundle.putString("method", method);
            bundle.putString(context.getString(R.string.ga_360_customerId), customerId);
            firebaseAnalytics.logEvent("sign_up", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Always reports method "Email", whatever method the user signed in with.
     */
    public static void trackLogoutGA360(Context context) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString("method", "Email");
            firebaseAnalytics.logEvent("logout", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Stores loginType in the static field before logging. trackClickEventGA360 has no try block,
     * so if logging throws, the field has already changed and the exception reaches the caller.
     */
    public static void trackSocialMediaLogin(Context context, String loginType, String itemName) {
        socialMediaLoginType = loginType;
        trackClickEventGA360(context, context.getString(R.string.ga360_event_navigation),
                context.getString(R.string.ga360_screenname_welcome), itemName);
    }

    /**
     * Puts payMode under the literal key "screen_name" on the screen-view event.
     * trackScreenNameGA360 uses the ga360_screenname resource as its key instead.
     */
    public static void trackOrderFailGA360(Context context, String payMode) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", payMode);
            firebaseAnalytics.logEvent(context.getString(R.string.ga360_screenview), bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Attaches the ad error's domain, code and message, plus the calling file name, as Crashlytics
     * custom keys. It then records a new non-fatal exception, so the report carries them.
     */
    public static void logAdsFailedToLoad(LoadAdError loadAdError, String fileName) {
        try {
            FirebaseCrashlytics.getInstance().setCustomKey("FileName", fileName);
            FirebaseCrashlytics.getInstance().setCustomKey("Domain", loadAdError.getDomain());
            FirebaseCrashlytics.getInstance().setCustomKey("Code", String.valueOf(loadAdError.getCode()));
            FirebaseCrashlytics.getInstance().setCustomKey("Message", loadAdError.getMessage());

            AdError causeError = loadAdError.getCause();
            // The cause keys are written only when a cause exists. Otherwise CauseCode and
            // CauseMessage keep whatever an earlier call set on the shared instance.
            if (causeError != null) {
                FirebaseCrashlytics.getInstance().setCustomKey("CauseCode", String.valueOf(causeError.getCode()));
                FirebaseCrashlytics.getInstance().setCustomKey("CauseMessage", causeError.getMessage());
            }

            // A new Exception is created so that a non-fatal report is recorded. No exception was
            // actually thrown.
            FirebaseCrashlytics.getInstance().recordException(new Exception("Ads failed to load."));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Always reports error code 401, whatever the emitter or API status. There is no try block, so
     * a Crashlytics failure reaches the caller.
     */
    public static void logTokenExpiration(String emitter, String apiStatus) {
        String errorCode = String.valueOf(401);
        FirebaseCrashlytics.getInstance().setCustomKey("error code", errorCode);
        FirebaseCrashlytics.getInstance().setCustomKey("from", emitter);
        FirebaseCrashlytics.getInstance().setCustomKey("API status", apiStatus);
        FirebaseCrashlytics.getInstance().recordException(new Exception("Unexpected token expiry: User logged out due to token expiry"));
    }

    /**
     * Forwards the event name to the current TrackingSession and does nothing when there is none.
     */
    private static void trackInSession(String event) {
        if (TrackingSession.getCurrent() != null) {
            TrackingSession.getCurrent().track(event);
        }
    }

    //===========================Firebase=================================

    private static void logFirebaseEvent(Context context, String paramName, String value, String eventName) {
        // Sends one string parameter only when both paramName and value are non-null. If either is
        // null, the event is logged with a null bundle, so a null value drops the parameter but
        // not the event.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        if(paramName != null && value != null) {
            Bundle params = new Bundle();
            params.putString(paramName, value);
            // Log the Firebase event
            mFirebaseAnalytics.logEvent(eventName, params);
        }else {
            mFirebaseAnalytics.logEvent(eventName, null);
        }
    }

    //===========================Comscore=================================

    private static void startComscore(Context context, String paramName, String param2) {
        // Builds a new publisher configuration on every call, with the fixed publisher id.
        PublisherConfiguration myPublisherConfig = new PublisherConfiguration.Builder()
                .publisherId("YOUR_COMSCORE_PUBLISHER_ID")
                .build();
        // Persistent labels stay on the shared Comscore configuration. A label set by an earlier
        // call with a different paramName, such as view_story followed later by click_share, stays
        // on the configuration next to the new one.
        Analytics.getConfiguration().setPersistentLabel("ns_site", context.getResources().getString(R.string.app_name));
        Analytics.getConfiguration().setPersistentLabel(paramName, param2);
        // Adds the client and starts Analytics each time this helper runs, not once at launch.
        Analytics.getConfiguration().addClient(myPublisherConfig);
        Analytics.start(context);
    }

    //===========================Cxense===============================
    public static void trackCxense(String storyUrl, User user, boolean isNewsletterSubscribed) {

        // Each call builds a new page view for the fixed site id. The story URL is the location,
        // and the referrer is a fixed site address.
        PageViewEvent.Builder pageViewEventBuilder = new PageViewEvent.Builder("YOUR_CXENSE_SITE_ID");
        pageViewEventBuilder.setLocation(storyUrl);
        pageViewEventBuilder.setReferrer("https://www.dailynews.example/");

        String manufacturer;

        manufacturer = Build.MANUFACTURER;

        // Custom parameters: OS, device manufacturer, the fixed app version and code name, and
        // whether a user object was passed ("true" when user is non-null).
        pageViewEventBuilder.addCustomParameters(new CustomParameter("smg-mobileos", "android"),
                new CustomParameter("smg-mobilebrand", manufacturer),
                new CustomParameter("smg-appversion", "6.2.4"),
                new CustomParameter("smg-appcodename", "Arwen"),
                new CustomParameter("smg-registereduser", (user == null) ? "false" : "true"));
        // The newsletter flag is a custom user parameter, not a page parameter, and is added only
        // when the flag is true.
        if (isNewsletterSubscribed) {
            pageViewEventBuilder.addCustomUserParameters(new CustomParameter("newsletter", Boolean.TRUE.toString()));
        }
        // isSubscriber is "y" only when the user type equals "subscriber" exactly (null or any
        // other value gives "n"). The user's id is attached under the external id type "smg".
        if (user != null) {
            pageViewEventBuilder
                    .addCustomParameters(
                            new CustomParameter("isSubscriber",
                                    ("subscriber".equals(user.getCceUserType())) ? "y" : "n"))
                    .addExternalUserIds(new ExternalUserId("smg", user.getCceUserId()));
        } else {
            // With no user, the event is still sent, marked as not a subscriber and with no
            // external user id.
            pageViewEventBuilder.addCustomParameters(new CustomParameter("isSubscriber", "n"));
        }

        // Only the push is guarded. An exception while the builder is being filled above reaches
        // the caller.
        try {
            CxenseSdk.getInstance().pushEvents(pageViewEventBuilder.build());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    //===========================Google Analytics=================================

    private static void sendGaEvent(Context context, String category, String action, String label, String screenName) {
        // Gets a new tracker for the fixed tracking id on each call. The screen name is set on the
        // tracker before the hit is built, so it goes out with that event.
        Tracker tracker = GoogleAnalytics.getInstance(context).newTracker("YOUR_GA_TRACKING_ID");
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());


    }

    public static void trackScreenName(Context context, String screenName) {
        // Sends a screen-view hit on a new tracker each time, so no screen name is carried over
        // between calls.
        Tracker tracker = GoogleAnalytics.getInstance(context).newTracker("YOUR_GA_TRACKING_ID");
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Logs edit_news_feed with the chosen list type, and the item list fixed to the settings
     * resource.
     */
    public static void trackEditNewsChangeGA360(Context context, String listtype) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), context.getString(R.string.ga360_itemlist_settings));
            bundle.putString("news_feed", listtype);
            firebaseAnalytics.logEvent("edit_news_feed", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * First logs a screen view for the thank-you screen, then a paywall_purchase event. Both run
     * inside one try block, so if the screen view throws, the purchase is not logged.
     */
    public static void trackSubscriptionSuccess(Context context, String orderId, boolean isMonthlyPlan) {
        try {
            trackScreenNameGA360(context, context.getString(R.string.ga360_subscribe_thank_you));

            // A monthly plan sets item_category to PREMIUM_MONTHLY_PLAN. Any other plan falls back
            // to SUBSCRIPTION_ITEM_NAME, the same string used for item_name.
            String itemCategory = isMonthlyPlan ? PREMIUM_MONTHLY_PLAN : SUBSCRIPTION_ITEM_NAME;
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle item = new Bundle();
            item.putString("item_id", "ANDROID DEFAULT");
            item.putString("item_name", SUBSCRIPTION_ITEM_NAME);
            item.putString("item_category", itemCategory);
            item.putString("item_brand", "DAILYNEWS");
            item.putString("item_variant", "");
            // Price and value are fixed at 1.00 and quantity at 1, so the event counts purchases
            // and does not report the real amount.
            item.putDouble("price", 1.00);
            item.putLong("quantity", 1);
            ArrayList<Bundle> items = new ArrayList<>();
            items.add(item);
            Bundle bundle = new Bundle();
            // Here items is a one-element ParcelableArrayList. trackOrderPaidGA360 logs the same
            // event with a single Bundle under "items".
            bundle.putParcelableArrayList("items", items);
            bundle.putString("transaction_id", orderId);
            bundle.putString("affiliation", "");
            bundle.putDouble("value", 1.00);
            bundle.putDouble("tax", 0.00);
            bundle.putDouble("shipping", 0.00);
            bundle.putString("coupon", "");
            bundle.putString("item_name", SUBSCRIPTION_ITEM_NAME);
            firebaseAnalytics.logEvent("paywall_purchase", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    //========================================GA360 Events===================================

    public static void trackOrderBeginGA360(Context context, String productId, String orderName) {
        // Logs paywall_add with the shared order item and the order name repeated as item_name.
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            // Uses the same item builder as trackOrderPaidGA360, so the begin and paid events
            // carry identical item fields for one product.
            Bundle item = buildOrderItemBundle(productId, orderName);
            bundle.putBundle("items", item);
            bundle.putString("item_name", orderName);
            firebaseAnalytics.logEvent("paywall_add", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Logs paywall_purchase with a transaction id, like trackSubscriptionSuccess, but with no
     * thank-you screen view and with items as a single Bundle.
     */
    public static void trackOrderPaidGA360(Context context, String orderId, String productId,
                                           String orderName) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            Bundle item = buildOrderItemBundle(productId, orderName);
            bundle.putBundle("items", item);
            bundle.putString("transaction_id", orderId);
            bundle.putString("affiliation", "");
            // The int 1 widens to 1.0, matching the item's fixed price of 1.00.
            bundle.putDouble("value", 1);
            bundle.putDouble("tax", 0.00);
            bundle.putDouble("shipping", 0.00);
            bundle.putString("coupon", "");
            bundle.putString("item_name", orderName);
            firebaseAnalytics.logEvent("paywall_purchase", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Gives every order event the same item shape: the caller's product id and name, the
     * subscription category, a fixed brand, an empty variant, price 1.00 and quantity 1.
     */
    private static Bundle buildOrderItemBundle(String productId, String orderName) {
        Bundle item = new Bundle();
        item.putString("item_id", productId);
        item.putString("item_name", orderName);
        item.putString("item_category", SUBSCRIPTION_ITEM_NAME);
        item.putString("item_brand", "DAILYNEWS");
        item.putString("item_variant", "");
        item.putDouble("price", 1.00);
        item.putLong("quantity", 1);
        return item;
    }

    /**
     * Logs paywall_show for an article. The item list is the literal "Article" and the kicker is
     * not upper-cased. A null article throws at getGuid and is recorded.
     */
    public static void trackPaywallType(Context context, ArticleNewCMS article, String paywallType) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), "Article");
            bundle.putString("item_id", article.getGuid());
            bundle.putString("item_name", article.getTitle());
            bundle.putString("item_category", article.getKicker());
            bundle.putString("item_brand", AppUtils.authorsArrayToString(article.getAuthor()));
            bundle.putString("item_variant", context.getString(R.string.ga360_variant_na));

            // Content type comes from AppUtils.parseLeadForTracking applied to the article, not
            // from a caller argument.
            bundle.putString("content_type", AppUtils.parseLeadForTracking(article, context));
            bundle.putString("paywall_type", paywallType);
            firebaseAnalytics.logEvent("paywall_show", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The caller picks the event name. The item fields are the same as in trackPaywallType, but
     * the item list here comes from the article page-type resource.
     */
    public static void trackPaywallGA360(Context context, ArticleNewCMS articleNewCMS, String eventName, String paywallText) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), context.getString(R.string.ga360_pagetype_article));
            bundle.putString("item_id", articleNewCMS.getGuid());
            bundle.putString("item_name", articleNewCMS.getTitle());
            bundle.putString("item_category", articleNewCMS.getKicker());
            bundle.putString("item_brand", AppUtils.authorsArrayToString(articleNewCMS.getAuthor()));
            bundle.putString("item_variant", context.getString(R.string.ga360_variant_na));

            bundle.putString("content_type", AppUtils.parseLeadForTracking(articleNewCMS, context));
            // Only paywall_click gets the method parameter. The equals call is on the literal, so
            // a null eventName skips this branch instead of throwing here.
            if ("paywall_click".equals(eventName)) {
                bundle.putString("method", paywallText);
            }
            firebaseAnalytics.logEvent(eventName, bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Builds the same item as trackSubscriptionSuccess, with item_category chosen by plan, but
     * logs paywall_add and sends no transaction fields.
     */
    public static void trackSubscribeNowClick(Context context, boolean isMonthlyPlan) {
        try {
            String itemCategory = isMonthlyPlan ? PREMIUM_MONTHLY_PLAN : SUBSCRIPTION_ITEM_NAME;
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle item = new Bundle();
            item.putString("item_id", "ANDROID DEFAULT");
            item.putString("item_name", SUBSCRIPTION_ITEM_NAME);
            item.putString("item_category", itemCategory);
            item.putString("item_brand", "DAILYNEWS");
            item.putString("item_variant", "");
            item.putDouble("price", 1.00);
            item.putLong("quantity", 1);
            Bundle bundle = new Bundle();
            bundle.putBundle("items", item);
            bundle.putString("item_name", SUBSCRIPTION_ITEM_NAME);
            firebaseAnalytics.logEvent("paywall_add", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    //========================================GA360 Events===================================

    public static void trackShareSuccess(Context context, String presentScreen, String id, String title, String catId, String author, String shareOption) {
        // Logs share with item fields from plain strings. A null shareOption, presentScreen or
        // catId throws inside the try, is recorded, and no event is sent.
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            // The video check comes first. A standalone video shared from the popular screen is
            // filed under the videos list; only non-video shares from popular get the popular
            // list, and all others get the article list.
            if (shareOption.equals(context.getString(R.string.ga360_content_type_video_standalone)))
                bundle.putString(context.getString(R.string.param_item_list), context.getString(R.string.ga360_itemlist_videos));
            else if (presentScreen.equals(context.getString(R.string.ga360_itemlist_popular)))
                bundle.putString(context.getString(R.string.param_item_list), context.getString(R.string.ga360_itemlist_popular));
            else
                bundle.putString(context.getString(R.string.param_item_list), context.getString(R.string.ga360_itemlist_article));
            bundle.putString("item_id", id);
            bundle.putString("item_name", title);
            bundle.putString("item_category", catId.toUpperCase());
            bundle.putString("item_brand", author);
            bundle.putString("item_variant", context.getString(R.string.ga360_variant_na));

            bundle.putString("content_type", shareOption);
            bundle.putString("method", "");
            firebaseAnalytics.logEvent("share", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Byline and agency both come from the author list, while item_brand is sent empty. Any
     * exception, such as from a null kicker, ends the method with no event and is recorded in
     * Crashlytics.
     */
    public static void trackArticleLoadGA360(Context context, ArticleNewCMS articleNewCMS, String articleType, String presentScreen) {
        // Builds the full article-view event: item fields, content date formatted as yyyy-MM-dd
        // from the publish epoch, tags from keywords, tier from the article type, and content
        // length. The item list is the screen the caller is on.
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), presentScreen);
            bundle.putString("item_id", articleNewCMS.getGuid());
            bundle.putString("item_name", articleNewCMS.getTitle());
            bundle.putString("item_category", articleNewCMS.getKicker().toUpperCase());
            bundle.putString("item_brand", "");
            bundle.putString("item_variant", context.getString(R.string.ga360_variant_na));
            bundle.putString("content_type", articleType);
            bundle.putString(context.getString(R.string.ga360_content_byline), AppUtils.authorsArrayToString(articleNewCMS.getAuthor()));
            bundle.putString(context.getString(R.string.ga360_content_agency), AppUtils.authorsArrayToString(articleNewCMS.getAuthor()));
            bundle.putString(context.getString(R.string.ga360_content_language), context.getString(R.string.ga360_content_language_english));
            // AppUtils.epochToDateString turns the publish time into the yyyy-MM-dd pattern given
            // here.
            bundle.putString(context.getString(R.string.ga360_content_date), AppUtils.epochToDateString(articleNewCMS.getPubDate(), "yyyy-MM-dd"));
            bundle.putString(context.getString(R.string.ga360_content_tags), AppUtils.getTags(articleNewCMS.getKeywords()));
            // The content tier comes from the article type, and trackVideoLoadGA360 sets that type
            // to "" for videos.
            bundle.putString(context.getString(R.string.ga360_content_tier), articleNewCMS.getArticleType());
            bundle.putString(context.getString(R.string.ga360_content_length), articleNewCMS.getContentLength());
            firebaseAnalytics.logEvent(context.getString(R.string.ga360_articleview), bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Logs article_read_scroll_end when the reader reaches the end. The kicker is sent without
     * upper-casing, and the guid goes through String.valueOf.
     */
    public static void trackArticleScrollToBottomGA360(Context context, ArticleNewCMS articleNewCMS) {
        try {

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), context.getString(R.string.ga360_content_type_article));
            bundle.putString("item_id", String.valueOf(articleNewCMS.getGuid()));
            bundle.putString("item_name", articleNewCMS.getTitle());
            bundle.putString("item_category", articleNewCMS.getKicker());
            bundle.putString("item_brand", AppUtils.authorsArrayToString(articleNewCMS.getAuthor()));
            bundle.putString("item_variant", context.getString(R.string.ga360_variant_na));
            bundle.putString("content_type", context.getString(R.string.ga360_content_type_article));
            bundle.putString(context.getString(R.string.ga360_content_date), AppUtils.epochToDateString(articleNewCMS.getPubDate(), "yyyy-MM-dd"));
            bundle.putString(context.getString(R.string.ga360_content_tier), articleNewCMS.getArticleType());
            // Must stay after the date and tier puts. Moving it earlier would not matter for these
            // keys, but any byline, agency, tags or length set before it would be replaced with
            // defaults.
            addContentDefaults(context, bundle);
            firebaseAnalytics.logEvent("article_read_scroll_end", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Settings is the one screen sent as its own item list. Every other presentScreen is reported
     * as the article list. A null presentScreen throws at equals and is recorded.
     */
    public static void trackInArticleTextResizeClickGA360(Context context, String size, String presentScreen) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            if (presentScreen.equals(context.getString(R.string.ga360_itemlist_settings)))
                bundle.putString(context.getString(R.string.param_item_list), presentScreen);
            else
                bundle.putString(context.getString(R.string.param_item_list), context.getString(R.string.ga360_itemlist_article));
            bundle.putString(context.getString(R.string.ga360_textsize), size);
            firebaseAnalytics.logEvent("change_text_size", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Bookmark toggle from inside an article, built from plain strings. catId is upper-cased, so a
     * null catId throws, is recorded, and no event is sent.
     */
    public static void trackInArticleBookmarkClickGA360(Context context, String id, String title, String catId, String author, String articleType, boolean isAddingBookmark) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), context.getString(R.string.ga360_content_type_article));
            bundle.putString("item_id", id);
            bundle.putString("item_name", title);
            bundle.putString("item_category", catId.toUpperCase());
            bundle.putString("item_brand", author);
            bundle.putString("item_variant", context.getString(R.string.ga360_variant_na));
            bundle.putString("content_type", articleType);
            firebaseAnalytics.logEvent((isAddingBookmark) ? "add_to_wishlist" : REMOVE_FROM_BOOKMARK, bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Logs open_in_browser with the article's category id as the item list and an empty method.
     */
    public static void trackOpenInBrowser(Context context, ArticleNewCMS articleNewCMS) {

        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), articleNewCMS.getCatId());
            bundle.putString("item_id", articleNewCMS.getGuid());
            bundle.putString("item_name", articleNewCMS.getTitle());
            bundle.putString("item_category", articleNewCMS.getKicker().toUpperCase());
            bundle.putString("item_brand", AppUtils.authorsArrayToString(articleNewCMS.getAuthor()));
            bundle.putString("item_variant", context.getString(R.string.ga360_variant_na));

            bundle.putString("content_type", AppUtils.parseLeadForTracking(articleNewCMS, context));
            bundle.putString("method", "");
            firebaseAnalytics.logEvent("open_in_browser", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * isDownload picks between download and remove_from_download. Both carry the same item fields
     * and a content type from parseLeadForTracking.
     */
    public static void trackReadOfflineDownloadRemove(Context context, ArticleNewCMS articleNewCMS, boolean isDownload) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), articleNewCMS.getCatId());
            bundle.putString("item_id", articleNewCMS.getGuid());
            bundle.putString("item_name", articleNewCMS.getTitle());
            bundle.putString("item_category", articleNewCMS.getKicker().toUpperCase());
            bundle.putString("item_brand", AppUtils.authorsArrayToString(articleNewCMS.getAuthor()));
            bundle.putString("item_variant", context.getString(R.string.ga360_variant_na));

            bundle.putString("content_type", AppUtils.parseLeadForTracking(articleNewCMS, context));
            firebaseAnalytics.logEvent((isDownload) ? "download" : "remove_from_download", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Logs share for an article. Unlike the other methods, item_variant here is the literal "NA"
     * rather than the ga360_variant_na resource.
     */
    public static void trackArticleShareSuccessGA360(Context context, ArticleNewCMS articleNewCMS, String presentScreen) {

        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), presentScreen);
            bundle.putString("item_id", articleNewCMS.getGuid());
            bundle.putString("item_name", articleNewCMS.getTitle());
            bundle.putString("item_category", articleNewCMS.getKicker().toUpperCase());
            bundle.putString("item_brand", AppUtils.authorsArrayToString(articleNewCMS.getAuthor()));
            bundle.putString("item_variant", "NA");

            // Any lead containing "<iframe" is labelled as an article with a video embed. A null
            // lead throws, is recorded, and no event is sent.
            bundle.putString("content_type", (articleNewCMS.getLead().contains("<iframe")) ? "Article with Video Embed" : "Article");
            bundle.putString("method", "");
            firebaseAnalytics.logEvent("share", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Logs contact_support, always with method "Email".
     */
    public static void trackContactSupportFormSubmitGA360(Context context) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString("method", "Email");
            firebaseAnalytics.logEvent("contact_support", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * isFollow picks follow or unfollow with the same parameters. The item list is the permalink
     * the caller passes.
     */
    public static void trackFollowUnfollowGA360(Context context, String id, String title, String contentType, boolean isFollow, String permalink) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), permalink);
            bundle.putString("item_id", id);
            bundle.putString("item_name", title);
            bundle.putString("content_type", contentType);
            if (isFollow)
                firebaseAnalytics.logEvent("follow", bundle);
            else
                firebaseAnalytics.logEvent("unfollow", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Bookmark toggle from the bookmark list. The kicker is sent as is, so a null kicker becomes a
     * null item_category rather than an exception.
     */
    public static void trackBookmarkListingBookmarkClickGA360(Context context, ArticleNewCMS articleNewCMS, boolean isAddingBookmark) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), context.getString(R.string.ga360_itemlist_bookmark));
            bundle.putString("item_id", articleNewCMS.getGuid());
            bundle.putString("item_name", articleNewCMS.getTitle());
            bundle.putString("item_category", articleNewCMS.getKicker());
            bundle.putString("item_brand", AppUtils.authorsArrayToString(articleNewCMS.getAuthor()));
            bundle.putString("item_variant", context.getString(R.string.ga360_variant_na));
            bundle.putString("content_type", context.getString(R.string.ga360_content_type_article));
            firebaseAnalytics.logEvent((isAddingBookmark) ? "add_to_wishlist" : REMOVE_FROM_BOOKMARK, bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * like picks more_like_this or fewer_like_this. A null kicker throws at toUpperCase and the
     * event is skipped after the exception is recorded.
     */
    public static void trackMoreFewerStoriesLikeThis(Context context, ArticleNewCMS articleNewCMS, boolean like, String presentScreen) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), presentScreen);
            bundle.putString("item_id", articleNewCMS.getGuid());
            bundle.putString("item_name", articleNewCMS.getTitle());
            bundle.putString("item_category", articleNewCMS.getKicker().toUpperCase());
            bundle.putString("item_brand", AppUtils.authorsArrayToString(articleNewCMS.getAuthor()));
            bundle.putString("item_variant", context.getString(R.string.ga360_variant_na));

            bundle.putString("content_type", AppUtils.parseLeadForTracking(articleNewCMS, context));
            if (like)
                firebaseAnalytics.logEvent("more_like_this", bundle);
            else
                firebaseAnalytics.logEvent("fewer_like_this", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * A generic event with only an item list and item name. There is no try block, so failures
     * reach the caller; trackSocialMediaLogin relies on this method.
     */
    public static void trackClickEventGA360(Context context, String eventName, String parameter, String itemName) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(context.getString(R.string.param_item_list), parameter);
        bundle.putString("item_name", itemName);
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Logs navigation with the item list fixed to "For You" and the tapped header as item_name.
     */
    public static void trackForyouHeaderClick(Context context, String item_name) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.param_item_list), "For You");
            bundle.putString("item_name", item_name);
            firebaseAnalytics.logEvent("navigation", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The index is the raw position, not position + 1 as in the listing methods, so the first
     * search result is sent as 0.
     */
    public static void trackSearchItemClicked(Context context, int position, ArticleNewCMS articleNewCMS, String articleContent) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putLong("index", position);
            bundle.putString("item_id", String.valueOf(articleNewCMS.getGuid()));
            bundle.putString("item_name", articleNewCMS.getTitle());
            bundle.putString("item_category", articleNewCMS.getKicker().toUpperCase());
            bundle.putString("item_brand", AppUtils.authorsArrayToString(articleNewCMS.getAuthor()));
            bundle.putString("item_variant", context.getString(R.string.ga360_variant_na));

            bundle.putString("content_type", articleContent);

            Bundle bundle1 = new Bundle();
            // Nests the item under the literal "items" key, while most other select_content
            // methods use the ga360_items resource as the key.
            bundle1.putBundle("items", bundle);
            bundle1.putString(context.getString(R.string.param_item_list), context.getString(R.string.ga360_search_results));
            bundle1.putString("item_name", articleNewCMS.getTitle());
            bundle1.putString("content_type", articleContent);
            firebaseAnalytics.logEvent("select_content", bundle1);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void trackMoreVideoClickGA360(Context context, Video moreVideo, int position) {
        // The Firebase instance is fetched before the try, so a failure there reaches the caller.
        // Failures while the bundle is being built are recorded instead.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        try {
            Bundle bundle = new Bundle();
            // Sends the raw position as the index, with no + 1, like trackSearchItemClicked.
            bundle.putLong("index", position);
            bundle.putString("item_id", moreVideo.getVmsId());
            bundle.putString("item_name", moreVideo.getTitle());
            bundle.putString("item_category", "");
            bundle.putString("item_brand", "");
            bundle.putString("item_variant", context.getString(R.string.ga360_variant_na));
            bundle.putString("content_type", context.getString(R.string.ga360_content_type_video_standalone));

            Bundle bundle1 = new Bundle();
            bundle1.putBundle(context.getString(R.string.ga360_items), bundle);
            bundle1.putString(context.getString(R.string.param_item_list), "More Videos");
            bundle1.putString("item_name", moreVideo.getTitle());
            bundle1.putString("content_type", context.getString(R.string.ga360_content_type_video_standalone));
            firebaseAnalytics.logEvent("select_content", bundle1);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * There is no try block. Unlike trackMoreVideoClickGA360, the index here is position + 1, and
     * the item list is the videos resource.
     */
    public static void trackVideoListingContentSelectGA360(Context context, int position, Video video, String contentType) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle item = new Bundle();
        item.putLong("index", position + 1);
        item.putString("item_id", video.getVmsId());
        item.putString("item_name", video.getTitle());
        item.putString("item_category", "");
        item.putString("item_brand", "");
        item.putString("item_variant", context.getString(R.string.ga360_variant_na));

        item.putString("content_type", contentType);

        Bundle bundle = new Bundle();
        bundle.putBundle(context.getString(R.string.ga360_items), item);
        bundle.putString(context.getString(R.string.param_item_list), context.getString(R.string.ga360_itemlist_videos));
        bundle.putString("item_name", video.getTitle());
        bundle.putString("content_type", contentType);
        firebaseAnalytics.logEvent("select_content", bundle);
    }

    /**
     * Logs the screen-view event with the name under the ga360_screenname key. There is no try
     * block, so trackSubscriptionSuccess catches its failures because it calls this inside its own
     * try.
     */
    public static void trackScreenNameGA360(Context context, String name) {

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString(context.getString(R.string.ga360_screenname), name);
        firebaseAnalytics.logEvent(context.getString(R.string.ga360_screenview), params);
    }

    /**
     * The same as trackScreenNameGA360, plus a page-type parameter, with failures recorded instead
     * of thrown.
     */
    public static void trackScreenNamePageTypeGA360(Context context, String screenName, String pageType) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            params.putString(context.getString(R.string.ga360_screenname), screenName);
            params.putString(context.getString(R.string.ga360_pagetype), pageType);
            mFirebaseAnalytics.logEvent(context.getString(R.string.ga360_screenview), params);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sends a video view as the article-view event, filed under the video item list. Content type
     * comes from parseLeadForTracking applied to the constructed article.
     */
    public static void trackVideoLoadGA360(Context context, Video video) {

        try {
            // The video is copied into an ArticleNewCMS so the article-view event can be reused.
            // Kicker and article type are set to "" because trackArticleLoadGA360 upper-cases the
            // kicker and reads the type. Failures inside that method are caught and recorded
            // there.
            ArticleNewCMS content = new ArticleNewCMS();
            content.setTitle(video.getTitle());
            content.setGuid(video.getVmsId());
            content.setKicker("");
            content.setArticleType("");

            trackArticleLoadGA360(context, content, AppUtils.parseLeadForTracking(content, context), context.getString(R.string.ga360_itemlist_video));
        } catch (Exception e) {
        }
    }

    /**
     * Logs cxense_identifier, then sets the cxense_id user property to the SDK's default user id.
     * The property is set after logEvent, and the event's own cxense_id parameter is an empty
     * string.
     */
    public static void trackCxenseIDGA360(Context context) {
        // Firebase analytics can help you build your own mapping between your user IDs and Cxense user IDs.
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString("cxense_id", "");
            firebaseAnalytics.logEvent("cxense_identifier", bundle);
            firebaseAnalytics.setUserProperty("cxense_id", CxenseSdk.getInstance().getDefaultUserId());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Logs search with the query under the search-term resource key.
     */
    public static void trackSearchQuerySent(Context context, String searchText) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.ga360_search_term), searchText);
            firebaseAnalytics.logEvent("search", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Logs swipe_section with the section and direction as given.
     */
    public static void trackSwipeToSection(Context context, String sectionName, String swipeDirection) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString("section_name", sectionName);
            bundle.putString("swipe_direction", swipeDirection);
            firebaseAnalytics.logEvent("swipe_section", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Logs swipe_content with no item list. catId is sent as given, not upper-cased.
     */
    public static void trackSwipeToArticle(Context context, String itemId, String contentName, String catId, String brand, String contentType, String swipeDirection) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString("item_id", itemId);
            bundle.putString("item_name", contentName);
            bundle.putString("item_category", catId);
            bundle.putString("item_brand", brand);
            bundle.putString("item_variant", context.getString(R.string.ga360_variant_na));
            bundle.putString("content_type", contentType);
            bundle.putString("swipe_direction", swipeDirection);
            firebaseAnalytics.logEvent("swipe_content", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The parameter is stored as the search term and itemName as search_status, on
     * view_search_results.
     */
    public static void trackSearchResultsReturn(Context context, String parameter, String itemName) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.ga360_search_term), parameter);
            bundle.putString("search_status", itemName);
            firebaseAnalytics.logEvent("view_search_results", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Netcore Tracking Code Start here
     **/
    public static void trackNetcoreAppOnStart(Context context) {

        // Runs three separate checks against the private Netcore preferences: the first-install
        // flag, the stored version name and the stored version code. On a fresh install, only
        // trackAppInstall fires and both version keys are seeded.
        SharedPreferences sharedPreferences = context.getSharedPreferences(NETCORE_PREFS_NAME, Context.MODE_PRIVATE);
        // The default true means a missing flag counts as a first install. The flag is written
        // false straight after, so trackAppInstall fires once per preferences file.
        if (sharedPreferences.getBoolean("app_first_install", true)) {
            //==============================Netcore SDK=============================
            Smartech.getInstance(new WeakReference<>(context)).trackAppInstall();
            SharedPreferences.Editor ed = sharedPreferences.edit();
            ed.putBoolean("app_first_install", false).apply();
        }
        String appVersion = sharedPreferences.getString("app_version", ""); //Get the String value of the App Version from the shared preference
        // An empty stored version means nothing was saved yet, so "6.2.4" is stored without firing
        // an update event. Any other stored value that differs fires trackAppUpdate and is
        // overwritten.
        if (appVersion.isEmpty() && appVersion.equals("")) {
            sharedPreferences.edit().putString("app_version", "6.2.4").apply();
        } else if (!"6.2.4".equals(appVersion)) {
            //==============================Netcore SDK=============================
            Smartech.getInstance(new WeakReference<>(context)).trackAppUpdate();
            sharedPreferences.edit().putString("app_version",
                    "6.2.4").apply();
        }
        // -1 marks a missing version code. In that case 349 is stored silently. A stored code
        // other than 349 fires the install-base update and is replaced with 349.
        int oldVersionCode = sharedPreferences.getInt("app_version_code", -1);

        if (oldVersionCode != -1) {
            if (oldVersionCode != 349) {
                //====================For install base track============================
                Smartech.getInstance(new WeakReference<>(context)).trackAppInstallUpdateBySmartech();
                sharedPreferences.edit().putInt("app_version_code",
                        349).apply();
            }
        } else {
            sharedPreferences.edit().putInt("app_version_code",
                    349).apply();
        }
    }

    public static void trackLoginNetcore(Context context, String userEmail) {
        // The login date is formatted as yyyy-MM-dd in the device's default locale.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String modifiedDate = dateFormat.format(new Date());
        // News alert state is read before the profile map is built, and inverted into an opt-out
        // flag: enabled becomes "No".
        boolean newsAlertEnabled = NewsAlertSettings.getInstance(context).isNewsAlertEnabled();
        //==============================Netcore SDK=============================
        Smartech.getInstance(new WeakReference<>(context)).setUserIdentity(userEmail);
        Smartech.getInstance(new WeakReference<>(context)).login(userEmail);
        //======================Map For Login (profile update)=====================
        HashMap<String, Object> loginEvent = new HashMap<>();
        HashMap<String, Object> wizUserIdentity = new HashMap<>();

        loginEvent.put("LAST_LOGIN_DATE", modifiedDate);
        loginEvent.put("PLATFORM_ANDROID", "6.2.4 (349)");
        loginEvent.put("APP_OPTOUT_NEWSALERT", newsAlertEnabled ? "No" : "Yes");
        loginEvent.put("USED_THESTARAPP", "Yes");

        // The payload holds the same map object that goes to updateUserProfile, so the profile and
        // the user_login event carry identical fields.
        wizUserIdentity.put("payload", loginEvent);
        // The profile is updated before the custom event is tracked, after identity and login were
        // set above.
        Smartech.getInstance(new WeakReference<>(context)).updateUserProfile(loginEvent);

        //======================Event For Login (custom login)=====================
        Smartech.getInstance(new WeakReference<>(context)).trackEvent("user_login", wizUserIdentity);
    }

    public static void trackRegistrationNetcore(Context context, RegistrationDetails registrationDetails) {
        // Registration follows the same order as login: identity, login, profile update, then a
        // user_registration event. The payload wraps the same attribute map.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate = dateFormat.format(new Date());
        //==============================Netcore SDK=============================
        Smartech.getInstance(new WeakReference<>(context)).setUserIdentity(registrationDetails.getEmail()); // Set the CE User ID
        // The email serves as both the user identity and the login value.
        Smartech.getInstance(new WeakReference<>(context)).login(registrationDetails.getEmail());
        //===================Map To Register Event Properties=====================
        HashMap<String, Object> wizUserAttr = new HashMap<>(); //For updating User Atributes
        HashMap<String, Object> wizUserIdentity = new HashMap<>();

        //============For Updating User Attributes on Smartech(enter in profile) ==========
        wizUserAttr.put(MOBILE_KEY, registrationDetails.getMobileNumber());
        wizUserAttr.put(FIRST_NAME_KEY, registrationDetails.getFirstName());
        wizUserAttr.put(LAST_NAME_KEY, registrationDetails.getLastName());
        wizUserAttr.put("PLATFORM", "App");
        wizUserAttr.put("REGISTRATION_DATE", currentDate);
        wizUserAttr.put("REGISTER_APP", "Yes");

        //===========For custom Event (enters in Custom Event) =================
        wizUserIdentity.put("payload", wizUserAttr);
        //======================SMARTECH SDK=====================================
        Smartech.getInstance(new WeakReference<>(context)).updateUserProfile(wizUserAttr);
        //===============To track custom event for User Registration=============
        Smartech.getInstance(new WeakReference<>(context)).trackEvent("user_registration", wizUserIdentity);
    }

    public static void trackUpdateProfileNetcore(Context context, UpdateUserProfileDetails updateUserProfileDetails) {
        // Profile edits send name, mobile and a last-updated date. The custom event uses the
        // user_registration name, the same as trackRegistrationNetcore.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate = dateFormat.format(new Date());

        //==============================Netcore SDK=============================
        Smartech.getInstance(new WeakReference<>(context)).setUserIdentity(updateUserProfileDetails.getEmail()); // Set the CE User ID
        Smartech.getInstance(new WeakReference<>(context)).login(updateUserProfileDetails.getEmail());
        //===================Map To Register Event Properties=====================
        HashMap<String, Object> wizUserAttr = new HashMap<>(); //For updating User Atributes
        HashMap<String, Object> wizUserIdentity = new HashMap<>();

        //============For Updating User Attributes on Smartech(enter in profile) ==========
        wizUserAttr.put(MOBILE_KEY, updateUserProfileDetails.getMobileNumber());
        wizUserAttr.put(FIRST_NAME_KEY, updateUserProfileDetails.getFirstName());
        wizUserAttr.put(LAST_NAME_KEY, updateUserProfileDetails.getLastName());
        wizUserAttr.put("LAST_UPDATED_DATE", currentDate);

        //===========For custom Event (enters in Custom Event) =================
        wizUserIdentity.put("payload", wizUserAttr);
        //======================SMARTECH SDK=====================================
        Smartech.getInstance(new WeakReference<>(context)).updateUserProfile(wizUserAttr);
        //===============To track custom event for User Registration=============
        Smartech.getInstance(new WeakReference<>(context)).trackEvent("user_registration", wizUserIdentity);
    }

    /**
     * Sends the full profile from the server response and tags the custom event
     * user_profile_update. The email argument sets the identity and is also stored under EMAIL.
     */
    public static void trackManageProfileNetcore(Context context, ProfileResponse profileResponse, String email) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate = dateFormat.format(new Date());

        //==============================Netcore SDK=============================
        Smartech.getInstance(new WeakReference<>(context)).setUserIdentity(email); // Set the CE User ID
        Smartech.getInstance(new WeakReference<>(context)).login(email);
        //===================Map To Register Event Properties=====================
        HashMap<String, Object> wizUserAttr = new HashMap<>(); //For updating User Atributes
        HashMap<String, Object> wizUserIdentity = new HashMap<>();

        String optOut = "";
        // TextUtils.equals accepts null. An opt-out of "0" maps to ALLOW_ALL_COMM "Yes", and any
        // other value, including null, maps to "No". The "" start value is always replaced.
        if (TextUtils.equals(profileResponse.getOptout(), "0")) {
            optOut = "Yes";
        } else {
            optOut = "No";
        }

        //============For Updating User Attributes on Smartech(enter in profile) ==========
        wizUserAttr.put(MOBILE_KEY, profileResponse.getMobileNumber());
        wizUserAttr.put(FIRST_NAME_KEY, profileResponse.getFirstName());
        wizUserAttr.put(LAST_NAME_KEY, profileResponse.getLastName());
        wizUserAttr.put("LAST_UPDATED_DATE", currentDate);
        wizUserAttr.put("STATE", profileResponse.getState());
        wizUserAttr.put("POSTCODE", profileResponse.getPostalCode());
        wizUserAttr.put("DOB", profileResponse.getDob());
        wizUserAttr.put("COUNTRY", profileResponse.getCountry());
        wizUserAttr.put("GENDER", profileResponse.getGender());
        wizUserAttr.put("EMAIL", email);
        wizUserAttr.put("ALLOW_ALL_COMM", optOut);
        // The interest value comes from the response's Netcore-specific getter, not from a raw
        // field.
        wizUserAttr.put("INTEREST", profileResponse.getInterestNetcore());

        //===========For custom Event (enters in Custom Event) =================
        wizUserIdentity.put("payload", wizUserAttr);
        //======================SMARTECH SDK=====================================
        Smartech.getInstance(new WeakReference<>(context)).updateUserProfile(wizUserAttr);
        //===============To track custom event for Profile Update=============
        Smartech.getInstance(new WeakReference<>(context)).trackEvent("user_profile_update", wizUserIdentity);
    }

    public static void logoutNetcore(Context context) {
        // Clears the identity first, then calls logoutAndClearUserIdentity with true.
        Smartech.getInstance(new WeakReference<>(context)).clearUserIdentity();
        Smartech.getInstance(new WeakReference<>(context)).logoutAndClearUserIdentity(true);
    }

}
