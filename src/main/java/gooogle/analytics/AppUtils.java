/*
 * Static helpers shared across the app's screens, with no state of their own except
 * SharedPreferences entries and the Realm user and section stores they read. They cover date and
 * epoch conversion, relative "ago" labels, dp and pixel conversion, list and URL string shaping,
 * theme and night-mode selection, subscriber checks, snackbars and article sharing. The snackbar
 * helpers need the context to be the phone or tablet main activity that holds the placeSnackBar
 * view. The theme helpers are meant to be used as a pair: setViewTag records the theme a view was
 * built under, and checkThemeChange compares that tag with the current night-mode preference.
 */
package gooogle.analytics;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.Section;
import com.veltabex.thestarmobile.data.db.model.User;
import com.veltabex.thestarmobile.network.model.ResponseBase;
import com.veltabex.thestarmobile.network.model.Sections;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.main.tablet.MainTabletActivity;
import com.veltabex.thestarmobile.ui.news.common.ShareBroadcastReceiver;

import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.migration.AppStore;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for general methods.
 */

public class AppUtils {
    /**
     * Name of the SharedPreferences file that holds the access token read and written by
     * getAccessToken and setUpdateAccessToken.
     */
    public static final String SOC_MED_PREF = "SocMed Pref";

    private AppUtils() { // Private constructor to inhibit instantiation
    }

    /**
     * Returns true only while the drawer is being dragged and the web pane is not locked; any
     * other drawer state value gives false.
     */
    public static boolean checkForSwipeMotion(int drawerLockMode, boolean webPaneLock) {
        return !webPaneLock && drawerLockMode == DrawerLayout.STATE_DRAGGING;
    }

    /**
     * Hard-wired to false, so every branch guarded by this check takes its non-development path.
     */
    public static boolean isDev() {
        return false;
    }

    /**
     * Reads the label of the current navigation destination for the view. A null view, a null
     * destination or a null label all fall back to "HomeTabletFragment". A non-null view must be
     * attached inside a NavHost, or findNavController throws.
     */
    public static String getFragmentName(View v) {
        if (v == null) return "HomeTabletFragment";
        NavDestination destination = Navigation.findNavController(v).getCurrentDestination();
        if (destination == null) return "HomeTabletFragment";
        else {
            CharSequence name = destination.getLabel();
            if (name == null) return "HomeTabletFragment";
            return name.toString();
        }
    }

    /**
     * Hides the soft keyboard using the window token of the focused view in the activity.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();

        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // A throwaway view stands in when nothing has focus, so there is still a view to ask
            // for a token.
            view = new View(activity);
            view.clearFocus();
        }
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Null-safe variant for a known view; any exception from the service lookup or the hide call
     * is swallowed, so a failure leaves the keyboard as it was.
     */
    public static void hideKeyboard(View v) {
        if (v == null) return;
        InputMethodManager imm;
        try {
            imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception ignored) {

        }
    }

    /**
     * Turns a dp value into pixels by multiplying by the screen density and rounding half up. For
     * example, with density 2.625 and dp 3 it computes 7.875 + 0.5 = 8.375 and returns 8. Despite
     * its name, the argument is in dp and the result is in pixels.
     */
    public static int dpFromPixel(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Treats the input as seconds and multiplies it by 1000 for Date. Formats with the US locale
     * in the device's default time zone.
     */
    public static String epochToDateString(long epochInSeconds, String dateFormat) {
        java.util.Date date = new java.util.Date(epochInSeconds * 1000L);
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
        return sdf.format(date);
    }

    /**
     * Copies first_name, id and email from the JSON object into a Bundle. A missing first_name or
     * id is stored as null.
     */
    public static Bundle convertJSONtoBundle(JSONObject extras) {
        Bundle mBundle = new Bundle();
        try {
            String name = extras.optString("first_name", null);
            mBundle.putString("first_name", name);
            String id = extras.optString("id", null);
            mBundle.putString("id", id);
            // getString throws when email is absent; the exception is caught, and the bundle is
            // returned holding only first_name and id.
            String email = extras.getString("email");
            mBundle.putString("email", email);
        } catch (JSONException ignored) {

        }
        return mBundle;
    }

    /**
     * True only when the stored sections and the fetched ones hold the same URLs and the same
     * names, each compared as an unordered multiset. An empty store always gives false, so a first
     * fetch is treated as a change.
     */
    public static boolean sectionsMatchStored(Realm realmInstance, Sections sections) {
        RealmResults<Section> section = AppStore.SectionStore.getAllCategories(realmInstance);
        boolean isMatch = false;

        if (section.size() != 0) {
            List<String> urls = new ArrayList<>();
            List<String> names = new ArrayList<>();
            List<String> updatedUrls = new ArrayList<>();
            List<String> updatedNames = new ArrayList<>();
            for (Section categories : section) {
                urls.add(categories.getSectionUrl());
                names.add(categories.getSectionName());

            }

            // URLs and names are gathered into separate lists, so the pairing of a URL with its
            // name is not part of the comparison.
            for (Section sectionData : sections.getSections()) {
                updatedUrls.add(sectionData.getSectionUrl());
                updatedNames.add(sectionData.getSectionName());
            }

            Boolean urlCond = AppUtils.compare(urls, updatedUrls);
            Boolean nameCond = AppUtils.compare(names, updatedNames);

            if (urlCond && nameCond) {
                isMatch = true;
            }
        }
        return isMatch;
    }

    /**
     * Order-insensitive multiset equality using equals. Each element of B removes one matching
     * element from a copy of A. For example, [a,b,a] against [a,a,b] is true, [a,b] against
     * [a,b,b] is false, and two empty lists are true.
     */
    public static boolean compare(List<?> A, List<?> B) {
        List<Object> tempA = new ArrayList<>(A);
        for (Object elem : B) {
            if (!tempA.remove(elem)) {
                return false;
            }
        }
        // Leftover elements mean A held more copies of something than B did.
        return tempA.isEmpty();
    }

    /**
     * Formats the current time in the device's default locale, unlike the other formatters here,
     * which fix Locale.US.
     */
    public static String getCurrentTime(String dateFormat) {
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(new Date(currentTime));
    }

    /**
     * Returns the default display's width and height in pixels. Any exception, such as a null
     * windowManager, yields (0, 0).
     */
    public static Point getDisplaySize(WindowManager windowManager) {
        try {
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            return new Point(metrics.widthPixels, metrics.heightPixels);
        } catch (Exception e) {
            return new Point(0, 0);
        }
    }

    /**
     * Parses a pattern like "dd MMM yyyy h:mm a" with US month and AM/PM names in the default time
     * zone, and returns epoch seconds. Unparseable input returns 0, so callers cannot tell it
     * apart from the epoch itself.
     */
    public static long pubDateStringToEpoch(String pubDate) {
        String pattern = "dd MMM yyyy h:mm a";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        try {
            Date date = sdf.parse(pubDate);
            return date.getTime() / 1000L;
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * Same as pubDateStringToEpoch but for the 24-hour "yyyy-MM-dd HH:mm:ss" form; a parse failure
     * also returns 0.
     */
    public static long pubDateStringToEpochCxense(String pubDate) {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        try {
            Date date = sdf.parse(pubDate);
            return date.getTime() / 1000L;
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * Upper-cases the first letter of every space-separated word, e.g. "south east asia" gives
     * "South East Asia".
     */
    public static String upperCaseAllFirst(String value) {
        // Only a plain space starts a new word, so letters after tabs or hyphens keep their case;
        // an empty string comes back empty.
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (i == 0 || chars[i - 1] == ' ') {
                chars[i] = Character.toUpperCase(chars[i]);
            }
        }
        return new String(chars);
    }

    /**
     * Builds a relative label from a "yyyy-MM-dd HH:mm:ss" timestamp, where diff is whole minutes
     * elapsed. For example, 45 gives "45m ago", 125 gives "2h ago", and 2000 gives 2000/1440 = "1d
     * ago". A diff of 2880 or more, zero, or negative returns the input string unchanged.
     */
    public static String publishedTimeStarTV(String pubDate) {
        java.util.Date date = new java.util.Date();
        long currentEpoch = date.getTime() / 1000L;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        try {
            // If parsing fails, date keeps the current time set above, so diff becomes 0 and the
            // raw string is returned.
            date = sdf.parse(pubDate);
        } catch (ParseException ignored) {

        }
        long pubDateEpoch = 0L;
        if (date != null)
            pubDateEpoch = date.getTime() / 1000L;
        long diff = (currentEpoch - pubDateEpoch) / 60;
        long min = 60;
        List<Long> realBoundaries = new ArrayList();
        realBoundaries.add(min);
        realBoundaries.add(min * 24);
        // Boundaries are 60 minutes and 1440 minutes, and the day branch stops at 2880 minutes, so
        // it can only ever print "1d ago".
        if (diff < realBoundaries.get(0) && diff > 0) {
            return diff + "m ago";
        } else if (diff < realBoundaries.get(1) && diff > 0) {
            return diff / 60 + "h ago";
        } else if (diff < 60 * 48 && diff > 0) {
            return diff / 1440 + "d ago";
        } else
            return pubDate;
    }

    /**
     * Epoch-seconds version of the relative label. Diffs use the same 60, 1440 and 2880 minute
     * boundaries, and elapsed time under one minute shows "Just now".
     */
    public static String publishedTimeTSM(long pubDateEpochInSeconds) {
        java.util.Date date = new java.util.Date();
        long currentEpoch = date.getTime() / 1000L;
        long diff = (currentEpoch - pubDateEpochInSeconds) / 60;
        long min = 60;
        List<Long> realBoundaries = new ArrayList();
        realBoundaries.add(min);
        realBoundaries.add(min * 24);
        if (diff == 0) {
            return "Just now";
        } else if (diff < realBoundaries.get(0) && diff > 0) {
            return diff + "m ago";
        } else if (diff < realBoundaries.get(1) && diff > 0) {
            return diff / 60 + "h ago";
        } else if (diff < 60 * 48 && diff > 0) {
            return diff / 1440 + "d ago";
        }
        // Reached for two days or more and for future timestamps, where diff is negative; it shows
        // an absolute "dd MMM yyyy hh:mm aaa" date instead.
        return epochToDateString(pubDateEpochInSeconds, "dd MMM yyyy hh:mm aaa");
    }

    /**
     * True when the adapter's final item is fully visible. It requires a LinearLayoutManager. Any
     * exception, such as a null adapter or another manager type, gives false, as does an empty
     * adapter.
     */
    public static boolean isLastItemDisplaying(RecyclerView recyclerView) {
        boolean isLastItemDisplaying = false;
        try {
            if (recyclerView.getAdapter().getItemCount() != 0) {
                int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                    isLastItemDisplaying = true;
            }
        } catch (Exception ex) {

        }
        return isLastItemDisplaying;
    }

    /**
     * Joins tags with a bare comma, e.g. [a,b,c] gives "a,b,c"; null gives "".
     */
    public static String getTags(RealmList<String> tags) {
        if (tags == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < tags.size(); i++) {
            sb.append(tags.get(i));
            if (i != tags.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Joins author names with ", ", e.g. [A,B] gives "A, B". Null and empty lists both give "".
     */
    public static String authorsArrayToString(RealmList<String> authors) {
        StringBuilder builder = new StringBuilder();
        if (authors == null) return "";
        else if (authors.isEmpty()) {
            return "";
        } else if (authors.size() == 1) {
            builder.append(authors.get(0));
        } else {
            for (int i = 0; i < authors.size(); i++) {
                if (i == authors.size() - 1) builder.append(authors.get(i));
                else {
                    builder.append(authors.get(i));
                    builder.append(", ");
                }
            }
        }
        return builder.toString();
    }

    /**
     * Removes every ASCII letter and hyphen, then keeps the first two remaining characters. For
     * example, "12-Ab34" becomes "1234" and then "12". Input left with fewer than two characters
     * throws StringIndexOutOfBoundsException.
     */
    public static String getTwoDigits(String string) {
        Pattern pattern = Pattern.compile("([A-Za-z\\-])");
        return pattern.matcher(string).replaceAll("").substring(0, 2);
    }

    /**
     * An offset below 0.5 maps to "swipe_previous"; exactly 0.5 and above maps to "swipe_next".
     */
    public static String checkSwipeDirection(float slideOffset) {
        String swipeDirection;
        if (0.5f > slideOffset) {
            swipeDirection = "swipe_previous";
        } else {
            swipeDirection = "swipe_next";
        }
        return swipeDirection;
    }

    /**
     * Uses the active NetworkInfo's connected flag. A missing service, no active network, or any
     * exception yields false.
     */
    public static boolean isNetworkAvailable(Context mContext) {
        boolean isAvailable = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                if (connectivityManager.getActiveNetworkInfo() != null) {
                    if (connectivityManager.getActiveNetworkInfo().isConnected()) isAvailable = true;
                }
            }
        } catch (Exception ignored) {
        }
        return isAvailable;
    }

    /**
     * Fires an ACTION_VIEW intent for the URI. An ActivityNotFoundException from startActivity is
     * not caught here.
     */
    public static void openLink(String link, Context mContext) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        mContext.startActivity(browserIntent);
    }

    /**
     * MODE_PRIVATE overwrites any existing file of that name. An IOException is recorded to
     * Crashlytics and otherwise ignored, which can leave a partial or missing file.
     */
    public static void saveFileToInternalStorage(Context mContext, String filename, String fileContent) {
        try (FileOutputStream fOut = mContext.openFileOutput(filename, Context.MODE_PRIVATE)) {
            fOut.write(fileContent.getBytes());
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returns the file's text decoded as UTF-8. A missing file returns "" after logging. A read
     * error returns whatever was read before it.
     */
    public static String readFileFromInternalStorage(Context mContext, String filename) {
        FileInputStream fis;
        try {
            fis = mContext.openFileInput(filename);
        } catch (FileNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("FileNotFoundException", filename + "file not found " + e);
            return "";
        }
        InputStreamReader isr = new InputStreamReader(fis, StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        // Read the file line by line
        try (BufferedReader br = new BufferedReader(isr)) {
            String line = br.readLine();
            while (line != null) {
                // A newline is appended after every line, including the last, so stored "a\nb"
                // reads back as "a\nb\n".
                sb.append(line).append('\n');
                line = br.readLine();
            }
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Read file failed", "Error occurred when opening raw file for reading. " + e);
        }
        return sb.toString();
    }

    /**
     * Picks the analytics content-type string. A lead containing an iframe counts as a video-embed
     * article, and a null or iframe-free lead counts as a plain article. setContentType applies
     * the same rule.
     */
    public static String parseLeadForTracking(ArticleNewCMS article, Context mContext) {
        if (article.getLead() != null) {
            if (article.getLead().contains("<iframe")) {
                return mContext.getString(R.string.ga360_content_type_article_video_embed);
            } else {
                return mContext.getString(R.string.ga360_content_type_article);
            }
        } else return mContext.getString(R.string.ga360_content_type_article);
    }

    /**
     * Compares whole elapsed days, using integer division of seconds by 86400, against the limit.
     * For example, 3 days 23 hours with days = 4 gives 3 >= 4, which is false. A future article
     * gives a negative count, so it is not expired for any non-negative limit.
     */
    public static boolean isExpired(Date articleDate, long days) {
        long articleEpochTime = articleDate.getTime() / 1000L;
        long currentEpochTime = new java.util.Date().getTime() / 1000L;
        long diffEpochTime = (currentEpochTime - articleEpochTime);
        return (diffEpochTime / 86400L) >= days;
    }

    /**
     * The int cast wraps for instants beyond Integer.MAX_VALUE seconds after the epoch.
     */
    public static int convertDateToEpochSeconds(Date date) {
        return (int) (date.getTime() / 1000L);
    }

    /**
     * The argument is in seconds, not milliseconds.
     */
    public static Date convertEpochToDate(long epoch) {
        java.util.Date date = new java.util.Date(epoch * 1000L);
        return date;
    }

    /**
     * Resolves the stored night-mode flag from the user's explicit choice. An explicit dark or
     * light setting takes precedence over the system setting.
     */
    public static void setTheme(Context mContext) {
        if (isAndroid10AndAbove()) {
            if (AppStore.ThemePrefs.getAppsDarkMode(mContext)) {
                AppStore.ThemePrefs.setNightmode(mContext, true);
            } else if (AppStore.ThemePrefs.getAppsLightMode(mContext)) {
                AppStore.ThemePrefs.setNightmode(mContext, false);
            } else {
                // With no explicit choice on Android 10 and later, the system's current UI night
                // mode decides.
                int currentNightMode = mContext.getResources().getConfiguration().uiMode
                        & Configuration.UI_MODE_NIGHT_MASK;
                switch (currentNightMode) {
                    case Configuration.UI_MODE_NIGHT_NO:
                        AppStore.ThemePrefs.setNightmode(mContext, false);
                        break;
                    case Configuration.UI_MODE_NIGHT_YES:
                    // UI_MODE_NIGHT_UNDEFINED falls into this default, so an unknown system mode
                    // resolves to dark.
                    default:
                        AppStore.ThemePrefs.setNightmode(mContext, true);
                        break;
                }
            }
        } else {
            // Below Android 10 only an explicit choice changes anything; with neither flag set,
            // the stored night mode is left as it is.
            if (AppStore.ThemePrefs.getAppsDarkMode(mContext)) {
                AppStore.ThemePrefs.setNightmode(mContext, true);
                AppStore.ThemePrefs.setAppsDarkMode(mContext, true);
            } else if (AppStore.ThemePrefs.getAppsLightMode(mContext)) {
                AppStore.ThemePrefs.setNightmode(mContext, false);
                AppStore.ThemePrefs.setAppsLightMode(mContext, true);
            }
        }
    }

    /**
     * Strictly above Pie, i.e. API 29 and up.
     */
    public static boolean isAndroid10AndAbove() {
        return Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P;
    }

    /**
     * Rounds to the nearest pixel, e.g. 3 dp at density 2.625 gives 7.875 and then 8, whereas
     * pixelFromDp truncates the same value to 7.
     */
    public static int convertDpToPx(Context mContext, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                mContext.getResources().getDisplayMetrics()));
    }

    /**
     * A subscriber is a logged-in user whose user type is exactly "PREMIUM". Being logged out or
     * having no stored user gives false.
     */
    public static boolean isUserSubscriber(Realm realmInstance) {
        if (AppStore.UserStore.isLoggedIn(realmInstance)) {
            User user = AppStore.UserStore.getCurrentUser(realmInstance);
            if (user != null) {
                return TextUtils.equals("PREMIUM", user.getUserType());
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Standard plan means a premium subscriber whose ads-free flag is not "true".
     */
    public static boolean isUserStandardPlan(Realm realmInstance) {
        return AppStore.UserStore.isLoggedIn(realmInstance) && AppStore.UserStore.getCurrentUser(realmInstance) != null
                && AppUtils.isUserSubscriber(realmInstance) && !AppUtils.isUserAdsFree(realmInstance);
    }

    /**
     * Ads-free is the stored string flag equal to "true"; being logged out or having no stored
     * user gives false.
     */
    public static boolean isUserAdsFree(Realm realmInstance) {
        if (AppStore.UserStore.isLoggedIn(realmInstance)) {
            User user = AppStore.UserStore.getCurrentUser(realmInstance);
            if (user != null) {
                return TextUtils.equals("true", user.getIsAdsFree());
            }
            return false;
        } else {
            return false;
        }
    }

    public static String setContentType(ArticleNewCMS article, Context mContext) {
        if (article.getLead() != null) {
            if (article.getLead().contains("<iframe")) {
                return mContext.getString(R.string.ga360_content_type_article_video_embed);
            } else {
                return mContext.getString(R.string.ga360_content_type_article);
            }
        } else {
            return mContext.getString(R.string.ga360_content_type_article);
        }
    }

    /**
     * Returns "" when no token has been saved; mode 0 is MODE_PRIVATE.
     */
    public static String getAccessToken(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(AppUtils.SOC_MED_PREF, 0);
        return prefs.getString("accessToken", "");
    }

    /**
     * apply writes asynchronously, so a read from the same preferences object right after sees the
     * new value, but the write to disk may not have finished yet.
     */
    public static void setUpdateAccessToken(String token, Context mContext) {
        SharedPreferences.Editor pref = mContext.getSharedPreferences(AppUtils.SOC_MED_PREF, 0).edit();
        pref.putString("accessToken", token);
        pref.apply();
    }

    /**
     * Stamps the view with the theme in effect when it was built, for checkThemeChange to compare
     * against later.
     */
    public static void setViewTag(View view) {
        if (!AppStore.ThemePrefs.isNightMode(view.getContext())) {
            view.setTag("LIGHTMODE_TAG");
        } else {
            view.setTag("NIGHTMODE_TAG");
        }
    }

    /**
     * True when the view's tag records the opposite theme to the current night-mode preference,
     * meaning the view needs rebuilding. An untagged view, or any exception, gives false.
     */
    public static boolean checkThemeChange(View view) {
        try {
            if (AppStore.ThemePrefs.isNightMode(view.getContext())) {
                return view.getTag() != null && view.getTag().equals("LIGHTMODE_TAG");
            } else {
                return view.getTag() != null && view.getTag().equals("NIGHTMODE_TAG");
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

        }
        return false;
    }


    /**
     * Records a share event, then opens the system chooser with the URL as plain text. A
     * PendingIntent to ShareBroadcastReceiver goes with it, so that receiver is told once a target
     * is picked.
     */
    public static void shareArticle(Context mContext, String category, String subject, String url, String id, boolean isArchive) {
        AnalyticsTracker.trackStoryShare(mContext, category, url);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        String shareText = url;
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        String archive;
        if (isArchive) {
            archive = "1";
        } else {
            archive = "0";
        }
        String token;
        Intent intent = new Intent(mContext, ShareBroadcastReceiver.class);
        // The Realm instance is closed when the block ends, so the token is copied out as a String
        // before use.
        try (Realm realm = Realm.getDefaultInstance()) {
            // Only logged-in users sharing outside the "Videos" category get the receiver extras.
            // Otherwise the broadcast intent carries no extras.
            if (AppStore.UserStore.isLoggedIn(realm) && !category.equals("Videos")) {
                token = AppStore.UserStore.getCurrentUser(realm).getToken();
                intent.putExtra("url", url);
                intent.putExtra("storyId", id);
                intent.putExtra("token", token);
                intent.putExtra("archive", archive);
                // On devices whose manufacturer matches this string, the share record is also
                // posted directly at this point, in addition to the chooser callback.
                if ("huawei".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
                    sendShareRecord(token, url, id, archive);
                }
            }
        }
        PendingIntent pendingIntent;
        // Request code 0 with FLAG_UPDATE_CURRENT means each share reuses one PendingIntent and
        // replaces its extras with the latest article's.
        pendingIntent = PendingIntent.getBroadcast(mContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        // The IntentSender form of createChooser exists from API 22; older devices get the chooser
        // without the receiver callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mContext.startActivity(Intent.createChooser(sendIntent, "Share via", pendingIntent.getIntentSender()));
        } else {
            mContext.startActivity(Intent.createChooser(sendIntent, "Share via"));
        }

    }

    /**
     * Posts the share to the API, stamped with the current time in "yyyy-MM-dd HH:mm:ss" format.
     * Success is only logged, and failures go to Crashlytics.
     */
    private static void sendShareRecord(String token, String url, String id, String archive) {
        ApiCalls.InterUniApi.postShareApi(token, AppUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"), url, id, "huawei", archive, new ApiCallback<ResponseBase>() {
            @Override
            public void onApiSuccess(ResponseBase response) {
                if (response != null) {
                    Log.d("ZZZ", "Share" + response.getStatus());
                    Log.d("ZZZ", "Share" + response.getMessage());
                } else
                    Log.d("ZZZ", "null");
            }

            @Override
            public void onApiFailed(Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        });
    }

    /**
     * Truncates toward zero, so for the same input it can be one pixel smaller than convertDpToPx.
     */
    public static int pixelFromDp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Detaching and then reattaching the fragment in one transaction tears down and rebuilds its
     * view, for example to pick up a theme change.
     */
    public static void refreshFragment(FragmentManager getParentFragmentManager, Fragment fragment) {
        androidx.fragment.app.FragmentTransaction fragmentTransaction = getParentFragmentManager.beginTransaction();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Reordering stays off, so the detach and the attach run in order rather than being
            // merged into no change.
            fragmentTransaction.setReorderingAllowed(false);
        }
        fragmentTransaction.detach(fragment)
                .attach(fragment).commit();
    }

    /**
     * Adds a 50 dp bottom margin to lift the snackbar clear of a bottom navigation bar. This works
     * only when the snackbar view has FrameLayout params; any other parent type is skipped
     * silently.
     */
    private static void applySnackbarMargin(boolean addMargin, Snackbar snackbar, Context context) {
        if (addMargin) {
            try {
                android.widget.FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) snackbar.getView().getLayoutParams();
                params.setMargins(0, 0, 0, dpFromPixel(context, 50));
                snackbar.getView().setLayoutParams(params);
            } catch (ClassCastException ignored) {

            }

        }
    }

    /**
     * Shows or clears an error icon at the end of the field; clearing removes every compound
     * drawable.
     */
    public static void showError(EditText editText, boolean isShow) {
        if (isShow) editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error, 0);
        else editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * Ad slots fall at indices 3, 8, 13 and so on. Negative indices never match, because Java's
     * remainder keeps the sign.
     */
    public static boolean isAdsPosition(int index) {
        return index % 5 == 3;
    }

    /**
     * Listed foldable models always count as phones. Otherwise the isTablet resource boolean
     * decides, and a null context or null resources gives false.
     */
    public static boolean isTablet(Context mContext) {
        if (isFoldPhones()) return false;
        if (mContext != null && mContext.getResources() != null)
            return mContext.getResources().getBoolean(R.bool.isTablet);
        return false;
    }

    /**
     * Folder category IDs are the all-articles ID with a fixed "MY LIBRARY FOLDER_" prefix.
     */
    public static String getFolderArticlesCategoryId(String allArticlesCategoryId) {
        return "MY LIBRARY FOLDER_" + allArticlesCategoryId;
    }

    /**
     * Removes the query string and the site host from a url.
     *
     * @param url - strip string
     */
    public static String stripUrl(String url) {
        // Null in, null out.
        if (url == null) return null;

        String pattern = "https://www.newsdaily.example";
        if (url.contains("?")) {
            // Cuts from the first '?' to the end before the host prefix is removed, so
            // "host/a/b?x=1" becomes "/a/b".
            String findS = url.substring(url.indexOf('?'));
            return url.replace(findS, "").replaceAll(pattern, "");

        }
        if (url.contains(pattern)) {
            return url.replaceAll(pattern, "");
        }

        return url;
    }

    /**
     * Success-style snackbar with a tick icon, anchored to the given view. Any exception is
     * recorded to Crashlytics and no snackbar is shown.
     */
    public static void makeSnackbar(View contextView, int messageRes, Context context, boolean isBottomnav) {
        try {
            Snackbar snackbar = Snackbar.make(contextView, messageRes, Snackbar.LENGTH_SHORT);
            View viewSnackBarView = snackbar.getView();
            TextView textView = viewSnackBarView.findViewById(R.id.snackbar_text);
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick, 0, 0, 0);
            textView.setCompoundDrawablePadding(30);
            applySnackbarMargin(isBottomnav, snackbar, context);
            snackbar.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The context must be MainActivity on phones or MainTabletActivity on tablets, or the cast
     * throws. On tablets the snackbar takes the anchor's layout width and centers its text.
     */
    public static void makeSnackbarMain(int messageRes, Context context, boolean isBottomnav) {
        View view;
        if (isTablet(context))
            view = ((MainTabletActivity) context).findViewById(R.id.placeSnackBar);
        else
            view = ((MainActivity) context).findViewById(R.id.placeSnackBar);

        Snackbar snackbar = Snackbar.make(view, messageRes, Snackbar.LENGTH_SHORT);
        View viewSnackBarView = snackbar.getView();
        TextView textView = viewSnackBarView.findViewById(R.id.snackbar_text);
        if (isTablet(context)) {
            ViewGroup.LayoutParams layoutParams = viewSnackBarView.getLayoutParams();
            layoutParams.width = view.getLayoutParams().width;
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textView.setGravity(Gravity.CENTER);
        }
        // These three messages get an error icon; the bookmark limit message gets no icon; every
        // other message gets a tick.
        if (messageRes == R.string.api_fail
                || messageRes == R.string.no_internet_message
                || messageRes == R.string.read_offline_low_storage_message) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error, 0, 0, 0);
            textView.setCompoundDrawablePadding(30);
        } else if (messageRes != R.string.bookmark_offline_reach_limit) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick, 0, 0, 0);
            textView.setCompoundDrawablePadding(30);
        }
        applySnackbarMargin(isBottomnav, snackbar, context);
        snackbar.show();
    }

    /**
     * A null context returns without showing anything. Otherwise it has the same activity-cast
     * requirement as makeSnackbarMain, and the isError flag picks the error or tick icon.
     */
    public static void makeSnackbar(String message, Context context, boolean isBottomnav, boolean isError) {
        if (context == null) return;
        View view;
        if (isTablet(context))
            view = ((MainTabletActivity) context).findViewById(R.id.placeSnackBar);
        else
            view = ((MainActivity) context).findViewById(R.id.placeSnackBar);

        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        View viewSnackBarView = snackbar.getView();
        TextView textView = viewSnackBarView.findViewById(R.id.snackbar_text);
        if (isTablet(context)) {
            ViewGroup.LayoutParams layoutParams = viewSnackBarView.getLayoutParams();
            layoutParams.width = view.getLayoutParams().width;
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textView.setGravity(Gravity.CENTER);
        }
        if (isError)
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error, 0, 0, 0);
        else
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick, 0, 0, 0);
        textView.setCompoundDrawablePadding(30);
        applySnackbarMargin(isBottomnav, snackbar, context);
        snackbar.show();
    }

    /**
     * String version of makeSnackbarMain. It picks the icon by comparing the text with resource
     * strings, so translated or reworded messages fall into the tick case.
     */
    public static void makeSnackbarMain(String message, Context context, boolean isBottomnav) {
        View view;
        if (isTablet(context))
            view = ((MainTabletActivity) context).findViewById(R.id.placeSnackBar);
        else
            view = ((MainActivity) context).findViewById(R.id.placeSnackBar);

        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        View viewSnackBarView = snackbar.getView();
        TextView textView = viewSnackBarView.findViewById(R.id.snackbar_text);
        if (isTablet(context)) {
            ViewGroup.LayoutParams layoutParams = viewSnackBarView.getLayoutParams();
            layoutParams.width = view.getLayoutParams().width;
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textView.setGravity(Gravity.CENTER);
        }
        // Only two messages count as errors here; the low-storage message used in the resource-ID
        // version gets a tick.
        if (message.equals(context.getResources().getString(R.string.api_fail))
                || message.equals(context.getResources().getString(R.string.no_internet_message))) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error, 0, 0, 0);
            textView.setCompoundDrawablePadding(30);
        } else if (!message.equals(context.getResources().getString(R.string.bookmark_offline_reach_limit))) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick, 0, 0, 0);
            textView.setCompoundDrawablePadding(30);
        }
        applySnackbarMargin(isBottomnav, snackbar, context);
        snackbar.show();
    }

    /**
     * Anchored to the given view with no activity cast; isError picks the error or tick icon.
     */
    public static void makeSnackbar(View contextView, String message, Context context, boolean isBottomnav, boolean isError) {
        Snackbar snackbar = Snackbar.make(contextView, message, Snackbar.LENGTH_SHORT);
        View viewSnackBarView = snackbar.getView();
        TextView textView = viewSnackBarView.findViewById(R.id.snackbar_text);
        if (isError) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error, 0, 0, 0);
            textView.setCompoundDrawablePadding(30);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick, 0, 0, 0);
            textView.setCompoundDrawablePadding(30);
        }
        applySnackbarMargin(isBottomnav, snackbar, context);
        snackbar.show();
    }

    /**
     * Replaces spaces with underscores, lower-cases in the default locale and appends ".pdf", e.g.
     * "My File" gives "my_file.pdf".
     */
    public static String modFileName(String name) {
        String fileName = name.replace(" ", "_").toLowerCase();
        fileName += ".pdf";
        return fileName;
    }

    /**
     * Always shows the error icon, and needs the same activity context as makeSnackbarMain.
     */
    public static void makeSnackbarMainPermissionDenied(String message, Context context, boolean isBottomnav) {
        View view;
        if (isTablet(context))
            view = ((MainTabletActivity) context).findViewById(R.id.placeSnackBar);
        else
            view = ((MainActivity) context).findViewById(R.id.placeSnackBar);
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        View viewSnackBarView = snackbar.getView();
        TextView textView = viewSnackBarView.findViewById(R.id.snackbar_text);
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error, 0, 0, 0);
        textView.setCompoundDrawablePadding(30);
        applySnackbarMargin(isBottomnav, snackbar, context);
        snackbar.show();
    }

    /**
     * Registers for connectivity broadcasts on API 23 and above, with both branches doing the same
     * thing. Below API 23 nothing is registered.
     */
    public static void registerNetworkBroadcastForNougat(BroadcastReceiver mNetworkReceiver, Activity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            activity.registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            activity.registerReceiver(mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }
    }

    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException, which is
     * ignored here, so repeated calls are harmless.
     */
    public static void unregisterNetworkChanges(BroadcastReceiver mNetworkReceiver, Activity activity) {
        try {
            activity.unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * Exact, case-sensitive match of Build.MODEL against a fixed list; isTablet uses it to treat
     * these devices as phones.
     */
    public static boolean isFoldPhones() {
        String[] models = {"SM-F900F", "SM-F9000", "SM-F900W", "SM-F900U", "SM-F900N", "SM-F900U1",
                "SM-F916B", "SM-F916U", "SM-F916U1", "SM-F916N", "SM-F9160", "SM-F916W", "SCG05"};
        for (String model : models) {
            if (Objects.equals(android.os.Build.MODEL, model)) {
                return true;
            }
        }
        return false;
    }

}
