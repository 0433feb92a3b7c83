/*
 * Counts user actions and shows a Google Mobile Ads interstitial once enough have accumulated,
 * skipping subscribers and ads-free users. The action count and a from-splash flag persist in the
 * shared app preferences, so the count survives restarts, and after the splash the threshold is
 * lower. One ad at a time is held in interstitialAd: loadInterstitialAd fills it, a show or failed
 * show clears it, and dismissal starts the next load. A load must have succeeded before
 * showInterstitialAd can show anything; otherwise it starts a load and reports not shown.
 */
package gooogle.analytics;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.veltabex.thestarmobile.MyApplication;
import com.veltabex.thestarmobile.R;

import gooogle.migration.AppStore;

import io.realm.Realm;

/*<p>Class that manages the opening and closing on the interstitials ads</p>*/
public class InterstitialAdManager {

    private static final String ACTION_COUNT_KEY = "actionCount";
    private static final String FROM_SPLASH_KEY = "fromSplash";

    private static final int ACTIONS_BEFORE_AD = 10;
    private static final int ACTIONS_BEFORE_AD_AFTER_SPLASH = 2;

    private static InterstitialAdManager sharedInstance;

    public static InterstitialAdManager getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new InterstitialAdManager();
        }

        return sharedInstance;
    }

    private Context appContext;

    private AdManagerInterstitialAd interstitialAd;

    private InterstitialCallback callback;

    /**
     * Allows one automatic retry after a failed load or failed show; only a successful show clears
     * it, so later failures are not retried automatically until then.
     */
    private boolean loadRetried = false;

    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        // Dismiss interstitial ads
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            // Each loaded ad is shown once, so the reference is dropped and a fresh load starts
            // after the callback hears shown=true.
            interstitialAd = null;

            if (callback != null) {
                callback.onAdClosed(true);
            }

            loadInterstitialAd();
        }

        // Interstitial ad fails
        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // Dropping the ad makes canShowInterstitialAd false; one reload is attempted if no
            // retry was used since the last show.
            interstitialAd = null;

            if (!loadRetried) {
                loadRetried = true;
                loadInterstitialAd();
            }
        }
    };

    public InterstitialAdManager() {
        appContext = MyApplication.getInstance().getApplicationContext();
    }

    public boolean canShowInterstitialAd() {
        return interstitialAd != null;
    }

    /*<p>Counts a user action and shows an interstitial ad once enough actions were counted</p>*/
    public void increaseActionCount(Activity activity, @Nullable InterstitialCallback callback) {
        // Subscribers and ads-free users return before the count changes, so their actions are
        // never counted.
        Realm realm = Realm.getDefaultInstance();
        if (AppUtils.isUserSubscriber(realm) || AppUtils.isUserAdsFree(realm)) {
            return;
        }

        int actionCount = getActionCount() + 1;

        // if actions is greater than pre-defined value
        // show interstitial ad and reset the action count
        if (actionCount > (isFromSplash() ? ACTIONS_BEFORE_AD_AFTER_SPLASH : ACTIONS_BEFORE_AD)) {
            // The count resets even when no ad was loaded; showInterstitialAd then starts a load
            // and reports shown=false.
            showInterstitialAd(activity, callback);
            resetActionCount();
            setFromSplash(false);
        } else {
            // Update the action count
            AppStore.getPref(appContext)
                    .edit()
                    .putInt(ACTION_COUNT_KEY, actionCount)
                    .apply();
        }
    }

    private int getActionCount() {
        return AppStore.getPref(appContext)
                .getInt(ACTION_COUNT_KEY, 0);
    }

    private boolean isFromSplash() {
        return AppStore.getPref(appContext)
                .getBoolean(FROM_SPLASH_KEY, false);
    }

    public void loadInterstitialAd() {
        if (interstitialAd != null) {
            return;
        }

        AdManagerAdRequest.Builder requestBuilder = new AdManagerAdRequest.Builder();

        AdManagerInterstitialAd.load(appContext, appContext.getString(R.string.interstitials_dfp_ad_unit), requestBuilder.build(), new AdManagerInterstitialAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                if (!loadRetried) {
                    loadRetried = true;
                    loadInterstitialAd();
                }
            }

            @Override
            public void onAdLoaded(@NonNull AdManagerInterstitialAd admobInterstitialAd) {
                super.onAdLoaded(admobInterstitialAd);
                interstitialAd = admobInterstitialAd;
                // Attached at load time so dismissal and show failure are seen for every ad this
                // manager loads.
                interstitialAd.setFullScreenContentCallback(fullScreenCallback);
            }
        });
    }

    public void resetActionCount() {
        AppStore.getPref(appContext)
                .edit()
                .putInt(ACTION_COUNT_KEY, 0)
                .apply();
    }

    public void setFromSplash(boolean fromSplash) {
        AppStore.getPref(appContext)
                .edit()
                .putBoolean(FROM_SPLASH_KEY, fromSplash)
                .apply();
    }

    public void showInterstitialAd(Activity activity, @Nullable InterstitialCallback callback) {
        if (canShowInterstitialAd()) {
            // Clearing the retry flag gives the next load cycle a fresh retry; the callback stored
            // here replaces any earlier one and is the one the dismissal handler notifies.
            loadRetried = false;
            this.callback = callback;

            if (callback != null) {
                callback.onAdShow();
            }

            interstitialAd.show(activity);
        } else {
            loadInterstitialAd();

            if (callback != null) {
                callback.onAdClosed(false);
            }
        }
    }

    public interface InterstitialCallback {
        /**
         * shown is true after the ad was dismissed and false when no ad was ready.
         */
        void onAdClosed(boolean shown);

        void onAdShow();
    }

}
