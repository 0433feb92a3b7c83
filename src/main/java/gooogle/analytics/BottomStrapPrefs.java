/*
 * Keeps one persisted flag recording whether the bottom strap's close button was clicked.
 * initBottomStrap must run before the getter or setter, since both use the static prefs it
 * assigns; resetBottomStrapFlag opens the store itself and clears both the stored and cached
 * value.
 */
package gooogle.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class BottomStrapPrefs {

    private static SharedPreferences prefs;
    private static boolean closeClicked;

    public static void initBottomStrap(Context context) {
        prefs = context.getSharedPreferences(BOTTOMSTRAP_PREF, 0);
        closeClicked = prefs.getBoolean(CLOSE_CLICKED_KEY, false);
    }

    public static void resetBottomStrapFlag(Context context) {
        Editor editor = context.getSharedPreferences(BOTTOMSTRAP_PREF, 0).edit();
        editor.putBoolean(CLOSE_CLICKED_KEY, false);
        editor.apply();
        closeClicked = false;
    }


    public final static String BOTTOMSTRAP_PREF = "BottomStrap_Prefs";
    private static final String CLOSE_CLICKED_KEY = "Close_BottomStrap_Clicked";

    private BottomStrapPrefs() {
    }


    public static boolean getBottomStrapCloseClicked() {
        // Rereads storage on each call, so a write from setBottomStrapCloseClicked shows up even
        // though that setter leaves the cached field unchanged.
        closeClicked = prefs.getBoolean(CLOSE_CLICKED_KEY, false);
        return closeClicked;
    }

    public static void setBottomStrapCloseClicked() {
        prefs.edit().putBoolean(CLOSE_CLICKED_KEY, true).apply();
    }

}
