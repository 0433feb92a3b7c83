package gooogle.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.network.model.sponsormessage.SponsorMessageResponse;

import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.migration.AppStore;

import io.realm.Realm;

/**
 * The subscription sponsor line shown to logged-in readers, kept in preferences.
 */
public class SponsorUtils {

    private static final String PREF_NAME = "Sponsor Message Pref";
    private static final String KEY = "sponsorMessage";

    private SponsorUtils() {
    }

    /**
     * Fetches the sponsor line for a logged-in user and stores it; a failed call is recorded to
     * Crashlytics.
     */
    public static void callSponsorMessageApi(Context context, Realm realm) {
        if (!AppStore.UserStore.isLoggedIn(realm)) return;
        ApiCalls.getSubscriptionSponsorMessage(AppStore.UserStore.getCurrentUser(realm).getToken(), new ApiCallback<SponsorMessageResponse>() {
            @Override
            public void onApiSuccess(SponsorMessageResponse response) {
                setSponsorMessage(context, response.getSponsorMessage());
            }

            @Override
            public void onApiFailed(Exception cause) {
                FirebaseCrashlytics.getInstance().recordException(cause);
            }
        });
    }

    /**
     * Empty when no message has been stored.
     */
    public static String getSponsorMessageFromPref(Context context) {
        return getPrefs(context).getString(KEY, "");
    }

    public static void setSponsorMessage(Context context, String message) {
        getPrefs(context).edit().putString(KEY, message == null ? "" : message).apply();
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
