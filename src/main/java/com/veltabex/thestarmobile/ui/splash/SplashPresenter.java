/*
 * Drives start-up. start() opens the Realm instance that most methods use, seeds default settings
 * and fires the sections, CSS and sponsor requests. Whether sections load or fail, the chain goes
 * on to refresh a logged-in user, then remote config and error messages. Remote config ends in a
 * force-update check or in isFirstLaunched, which picks the root warning, the error, the main
 * screen or onboarding. For returning users, isFirstLaunched also copies the stored user and
 * purchase into fields that a background check reads to decide whether to connect to Play Billing,
 * acknowledge a subscription and refresh the user.
 */
package com.veltabex.thestarmobile.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.AppConstants;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.User;
import com.veltabex.thestarmobile.network.model.ResCampaigns;
import com.veltabex.thestarmobile.network.model.ResCampaignsErrors;
import com.veltabex.thestarmobile.network.model.ResUser;
import com.veltabex.thestarmobile.network.model.Sections;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;
import com.scottyab.rootbeer.RootBeer;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.SponsorUtils;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.migration.AppStore;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SplashPresenter implements SplashContract.Presenter, PurchasesUpdatedListener {
    /**
     * Activity context, used for strings, preferences, starting the login screen and building the
     * billing client.
     */
    private Context context;
    /**
     * Opened in start() and closed in end(); until start() runs the field is null.
     */
    private Realm realm;
    private SplashContract.View2 view;

    /**
     * Created on each connectBillingClient call and reused by acknowledgePurchase from the query
     * callback.
     */
    private BillingClient billingClient;
    /**
     * isFirstLaunched fills these five fields from the stored user and purchase. The billing
     * checks read them later on other threads.
     */
    private String userEmail;
    private String orderId;
    private String userToken;
    private long purchaseTime;
    private boolean premiumPurchase;

    SplashPresenter(SplashContract.View2 view, Context context) {
        this.view = view;
        this.context = context;
        // Registers with the view at once, so the view can call start() right after construction.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        // The Realm must be open before the steps below, which read and write through this field.
        realm = Realm.getDefaultInstance();
        initGeneralSettings();
        getSections();
        getCssFile();
        deleteOldRatingClicks();
        SponsorUtils.callSponsorMessageApi(context, realm);
        AppConstants.BillingConstants.isGoogleBillingFlow = false;
    }

    @Override
    public void pause() {

    }

    @Override
    public void end() {
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void getSections() {
        view.showLoading(true);
        // Success and failure both continue to loadUserProfile, so a sections outage does not stop
        // routing.
        ApiCalls.getSectionsApi(new ApiCallback<Sections>() {
            @Override
            public void onApiSuccess(Sections sections) {
                view.showLoading(false);
                // Categories are rewritten only when the fetched sections differ from those
                // already stored.
                if (sections != null && !AppUtils.sectionsMatchStored(realm, sections)) {
                    AppStore.SectionStore.refreshCategories(realm, sections.getSections());
                }
                loadUserProfile();
            }

            @Override
            public void onApiFailed(Exception exception) {
                view.showLoading(false);
                loadUserProfile();
            }
        });
    }

    @Override
    public void initGeneralSettings() {
        // Defaults are saved only when no settings exist, so a changed font value is not
        // overwritten on each launch.
        if (AppStore.GeneralSettingsStore.getGeneralSettings(realm) == null) {
            int defaultFont = 100;
            AppStore.GeneralSettingsStore.saveGeneralSettings(realm, defaultFont);
        }
    }

    @Override
    public void isFirstLaunched() {
        RootBeer rootBeer = new RootBeer(context);

        // These three values come from remote config, either just fetched or left from an earlier
        // run. On a first run without network all are missing, and the user sees the no-internet
        // error.
        boolean isDataReady = AppStore.CampaignStore.getConfigGeneral(realm) != null
                && AppStore.CampaignStore.getOverrideStatus(realm) != null
                && AppStore.CampaignStore.getMeteredWidgetId(realm) != null;

        // Checks run in a fixed order. A rooted device stops routing first, then missing config,
        // and then the first-launch record decides between the main screen and onboarding.
        if (rootBeer.isRooted()) {
            view.rootDetected();
        } else if (!isDataReady) {
            view.showErrorMessage(context.getString(R.string.no_internet_message));
        } else if (AppStore.FirstLaunchStore.getFirstLaunchAvailability(realm) != null) {
            try {
                User currentUser = AppStore.UserStore.getCurrentUser(realm);
                if (currentUser != null) {
                    userEmail = currentUser.getEmail();
                    userToken = currentUser.getToken();
                }

                String purchaseEmail = "";
                com.veltabex.thestarmobile.data.db.model.Purchase purchase = AppStore.PurchaseStore.getPurchase(realm);
                if (purchase != null) {
                    purchaseEmail = purchase.getEmail();
                    orderId = purchase.getOrderId();
                    purchaseTime = purchase.getPurchaseTime();
                    // A stored time of zero is replaced in the store with the current time, but
                    // the field keeps zero. verifySubscriptionEmail therefore treats this launch
                    // as inside the window and connects to billing.
                    if (purchaseTime == 0) {
                        AppStore.PurchaseStore.updatePurchaseTime(realm, Calendar.getInstance().getTimeInMillis());
                    }
                    premiumPurchase = purchase.isPremium();
                }

                // The effectively final copy is captured by the lambda. The email check runs on a
                // background thread and does not delay goToMain.
                String finalPurchaseEmail = purchaseEmail;
                AsyncTask.execute(() -> checkPurchaseEmail(finalPurchaseEmail));

                view.goToMain();
            } catch (Exception e) {
                // An exception above is only recorded to Crashlytics, and goToMain is not reached
                // in that case.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            // New installs follow the system theme on Android 10 and above, and use light mode on
            // older versions.
            if (AppUtils.isAndroid10AndAbove()) {
                AppStore.ThemePrefs.setSystemDefault(context, true);
            } else {
                AppStore.ThemePrefs.setAppsLightMode(context, true);
            }

            view.goToOnBoarding();
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {

    }

    private void connectBillingClient() {
        // This presenter serves as the purchases-updated listener, and the client is built with
        // pending purchases enabled.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The setup callback hands the restore to a background thread.
                AsyncTask.execute(() -> restorePurchases(billingResult));
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d(TAG, "Service disconnected, please try again later.");
            }

            private void restorePurchases(BillingResult billingResult) {
                try {
                    int responseCode = billingResult.getResponseCode();

                    // Only a response code of 0 leads to the subscription query. Any other code is
                    // recorded together with its debug message.
                    if (responseCode == 0) {
                        Log.d(TAG, "Attempting to restore Purchase...");

                        billingClient.queryPurchasesAsync(
                                QueryPurchasesParams.newBuilder()
                                        .setProductType("subs")
                                        .build(), (billingResult1, list) -> {
                                            // Only the first returned subscription is examined. An
                                            // unacknowledged one is acknowledged with the stored
                                            // order id and its first SKU. An acknowledged one, a
                                            // null list or an empty list clears the stored
                                            // purchase.
                                            if (list != null && !list.isEmpty()) {
                                                Purchase purchase = list.get(0);
                                                if (!purchase.isAcknowledged()) {
                                                    acknowledgePurchase(
                                                            purchase.getPurchaseToken(),
                                                            orderId,
                                                            purchase.getSkus().get(0));
                                                } else {
                                                    clearStoredPurchase();
                                                }
                                            } else {
                                                clearStoredPurchase();
                                            }
                                }
                        );
                    } else {
                        FirebaseCrashlytics.getInstance().recordException(new Exception("Error in billing client. response code: "
                                + responseCode
                                + " , response message: "
                                + billingResult.getDebugMessage()));
                        Log.d(TAG, "Restore failed...");
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });
    }

    @Override
    public void getCssFile() {
        // The stylesheet download is independent of routing, and a download failure or a save
        // error is only recorded.
        ApiCalls.CssFile.getCssFile(new ApiCallback<String>() {
            @Override
            public void onApiSuccess(String response) {
                if (response != null) {
                    try {
                        saveCssFile(response);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }

            @Override
            public void onApiFailed(Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        });
    }

    private void saveCssFile(String string) {
        // The file is written to internal storage under the fixed name "CSS Styles File".
        AppUtils.saveFileToInternalStorage(context, "CSS Styles File", string);
    }

    private void loadUserProfile() {
        // Logged-in users are fetched again with their stored email and token before remote config
        // is loaded; everyone else goes straight to remote config.
        if (AppStore.UserStore.isLoggedIn(realm)) {
            FirebaseCrashlytics.getInstance().setUserId(AppStore.UserStore.getCurrentUser(realm).getCceUserId());
            view.showLoading(true);

            String token = AppStore.UserStore.getCurrentUser(realm).getToken();
            String email = AppStore.UserStore.getCurrentUser(realm).getEmail();
            ApiCalls.getUserApi(email, token, new ApiCallback<ResUser>() {
                @Override
                public void onApiSuccess(ResUser resUser) {
                    view.showLoading(false);
                    if (resUser != null) {
                        // Status 200 refreshes the stored user and continues. 401 or 402, or a
                        // null response, logs the user out and opens the login screen. Any other
                        // status goes straight to the main screen without the remote config step.
                        if (resUser.getStatus() == 200) {
                            AppStore.UserStore.loginUser(realm, resUser.getResUserDetails());
                            fetchRemoteConfig();
                            fetchErrorMessages();
                        } else if (resUser.getStatus() == 401 || resUser.getStatus() == 402) {
                            AppStore.UserStore.logoutUser(realm);
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {
                            view.goToMain();
                        }
                    } else {
                        AppStore.UserStore.logoutUser(realm);
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                }

                @Override
                public void onApiFailed(Exception exception) {
                    // A network failure keeps the cached user and still continues to remote
                    // config.
                    view.showLoading(false);
                    fetchRemoteConfig();
                    fetchErrorMessages();
                }
            });
        } else {
            fetchRemoteConfig();
            fetchErrorMessages();
        }
    }

    private void fetchRemoteConfig() {
        ApiCalls.getRemoteConfigApi(new ApiCallback<ResCampaigns>() {
            @Override
            public void onApiSuccess(ResCampaigns resCampaigns) {
                // Each non-null list is written to its store. The general config and override
                // statuses that isFirstLaunched checks are stored before the force-update branch
                // runs.
                if (resCampaigns != null) {
                    if (resCampaigns.getCxCampaigns() != null) {
                        AppStore.CampaignStore.refreshCampaigns(realm, resCampaigns.getCxCampaigns());
                    }

                    if (resCampaigns.getCxFooters() != null) {
                        AppStore.CampaignStore.refreshFooters(realm, resCampaigns.getCxFooters());
                    }

                    if (resCampaigns.getLoginScreens() != null) {
                        AppStore.CampaignStore.refreshLoginScreens(realm, resCampaigns.getLoginScreens());
                    }

                    if (resCampaigns.getCxWidgetIds() != null) {
                        AppStore.CampaignStore.refreshWidgetId(realm, resCampaigns.getCxWidgetIds());
                    }

                    if (resCampaigns.getCxFallbackStatuses() != null) {
                        AppStore.CampaignStore.refreshFallbackStatus(realm, resCampaigns.getCxFallbackStatuses());
                    }

                    if (resCampaigns.getCxOverrideStatuses() != null) {
                        AppStore.CampaignStore.refreshOverrideStatus(realm, resCampaigns.getCxOverrideStatuses());
                    }

                    if (resCampaigns.getOnboardingScreenList() != null) {
                        AppStore.CampaignStore.refreshOnboarding(realm, resCampaigns.getOnboardingScreenList());
                    }

                    if (resCampaigns.getConfigGenerals() != null) {
                        // Only the first general config entry supplies the offline limit.
                        AppStore.CampaignStore.refreshConfigGeneral(realm, resCampaigns.getConfigGenerals());
                        // The bookmark lists fade the rows past this limit while offline.
                        AppStore.BookmarkStore.setOfflineLimit(context, resCampaigns.getConfigGenerals().get(0).getOfflineLimit());
                    }

                    if (resCampaigns.getWhatsNewDetails() != null) {
                        AppStore.CampaignStore.refreshWhatsNewDetails(realm, resCampaigns.getWhatsNewDetails());
                    }

                    // Only the first force-update entry is used; with none, routing continues
                    // directly.
                    if (resCampaigns.getForceUpdates() != null && !resCampaigns.getForceUpdates().isEmpty()) {
                        checkForceUpdate(
                                resCampaigns.getForceUpdates().get(0).getProdVersion(),
                                resCampaigns.getForceUpdates().get(0).isCriticalUpdateAndroid(),
                                resCampaigns.getForceUpdates().get(0).getForceUpdateTitle(),
                                resCampaigns.getForceUpdates().get(0).getForceUpdateBody()
                        );
                    } else {
                        isFirstLaunched();
                    }

                    // These last three lists are stored after routing has already been triggered
                    // above.
                    if (resCampaigns.getProfileCustomLinks() != null) {
                        AppStore.CampaignStore.refreshProfileCustomLinks(realm, resCampaigns.getProfileCustomLinks());
                    }

                    if (resCampaigns.getConfigSubscribeBanner() != null) {
                        AppStore.CampaignStore.refreshConfigSubscribeBanner(realm, resCampaigns.getConfigSubscribeBanner());
                    }

                    if (resCampaigns.getConfigHomeBanners() != null) {
                        AppStore.CampaignStore.refreshHomeBanner(realm, resCampaigns.getConfigHomeBanners());
                    }
                }
            }

            @Override
            public void onApiFailed(Exception exception) {
                // On failure, routing relies on config cached from earlier runs.
                isFirstLaunched();
            }
        });
    }

    private void checkForceUpdate(int prodVersion, boolean isCriticalUpdate, String title, String body) {
        // Compared with the server's prodVersion: a prodVersion of 350 shows the dialog, while 349
        // or less continues to isFirstLaunched.
        int localAndroidVersion = 349;
        if (localAndroidVersion < prodVersion) {
            view.showUpdateAppDialog(isCriticalUpdate, title, body);
        } else {
            isFirstLaunched();
        }
    }

    private void fetchErrorMessages() {
        ApiCalls.getRemoteConfigErrorMessagesApi(new ApiCallback<ResCampaignsErrors>() {
            @Override
            public void onApiSuccess(ResCampaignsErrors resCampaignsErrors) {
                // Failures and empty responses leave the stored SSO error messages unchanged.
                if (resCampaignsErrors != null && resCampaignsErrors.getErrorMessages() != null) {
                    AppStore.CampaignStore.refreshSSOErrorMessages(realm, resCampaignsErrors.getErrorMessages());
                }
            }

            @Override
            public void onApiFailed(Exception exception) {
            }
        });
    }

    private void checkPurchaseEmail(String purchaseEmail) {
        verifySubscriptionEmail(purchaseEmail);
    }

    private void verifySubscriptionEmail(String purchaseEmail) {
        // Both emails must be non-empty and equal, case-sensitively, before billing is touched.
        if (!TextUtils.isEmpty(userEmail) && !TextUtils.isEmpty(purchaseEmail)) {
            if (userEmail.equals(purchaseEmail)) {
                if (purchaseTime != 0) {
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    long refundWindow = currentTime - purchaseTime;
                    // toDays truncates. A purchase made 71 hours ago gives 2 days and connects to
                    // billing, while 72 hours gives 3 and clears the stored purchase.
                    if (TimeUnit.MILLISECONDS.toDays(refundWindow) < 3) {
                        connectBillingClient();
                    } else {
                        clearStoredPurchase();
                    }
                } else {
                    connectBillingClient();
                }
            } else {
                Log.d(TAG, "Return: Account Email not same as subscription");
            }
        } else {
            Log.d(TAG, "Return: User or Purchase email is empty");
        }
    }

    private void acknowledgePurchase(String purchaseToken, String orderId, String productId) {
        // Only the token is needed for acknowledgement, and acknowledgeAsync moves the result
        // handling to a background thread.
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();

        billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> acknowledgeAsync(purchaseToken, orderId, billingResult));
    }

    private void acknowledgeAsync(String purchaseToken, String orderId, BillingResult billingResult) {
        AsyncTask.execute(() -> handleAcknowledgeResult(billingResult, purchaseToken, orderId));
    }

    private void handleAcknowledgeResult(BillingResult billingResult, String purchaseToken, String orderId) {
        int responseCode = billingResult.getResponseCode();

        // On success the stored purchase is cleared and the subscription is tracked with the field
        // orderId and the premium flag. The user is then fetched again so the local user record is
        // refreshed from the server.
        if (responseCode == 0) {
            Log.d(TAG, "Clearing Purchase");

            clearStoredPurchase();
            AnalyticsTracker.trackSubscriptionSuccess(context, this.orderId, premiumPurchase);
            refreshUserFromServer();
        } else {
            Log.d(TAG, "Acknowledge response not OK");

            String responseMessage = billingResult.getDebugMessage();
            String error = "Purchase acknowledgement failed, code: " + responseCode + ". Message: " + responseMessage;

            // On failure the details are attached as Crashlytics custom keys before the exception
            // is recorded. Transaction ID comes from the parameter and Order ID from the field,
            // and the restore path passes the field, so both hold the same value.
            FirebaseCrashlytics.getInstance().setCustomKey("Email", userEmail);
            FirebaseCrashlytics.getInstance().setCustomKey("Purchase Token", purchaseToken);
            FirebaseCrashlytics.getInstance().setCustomKey("Error Code", responseCode);
            FirebaseCrashlytics.getInstance().setCustomKey("Error Message", responseMessage);
            FirebaseCrashlytics.getInstance().setCustomKey("Transaction ID", orderId);
            FirebaseCrashlytics.getInstance().setCustomKey("Order ID", this.orderId);

            // A purchase time of zero is reported with a fixed label instead of a date.
            String purchaseDate = "Existing user with purchase issue";
            if (purchaseTime != 0) {
                Date date = new Date(purchaseTime);
                purchaseDate = date.toString();
            }
            FirebaseCrashlytics.getInstance().setCustomKey("Purchase Time", purchaseDate);

            FirebaseCrashlytics.getInstance().recordException(new Exception(error));
        }
    }

    private void clearStoredPurchase() {
        // Opens its own Realm instance because it is called from background threads, and a Realm
        // instance is tied to the thread that opened it.
        Realm mRealm = Realm.getDefaultInstance();
        AppStore.PurchaseStore.clearPurchase(mRealm);
        mRealm.close();
    }

    @Override
    public void clearExpiredRead() {
        // Uses the presenter's Realm, so start() must have run first.
        AppStore.ReadStore.clearExpiredRead(realm, 7);
    }

    private void deleteOldRatingClicks() {
        // Opened and closed locally instead of using the field.
        Realm mRealm = Realm.getDefaultInstance();
        AppStore.ArticleStore.deleteOldStoryRatingClickIds(mRealm);
        mRealm.close();
    }

    private void refreshUserFromServer() {
        // Uses the credentials captured in isFirstLaunched, and the success result is written on a
        // background thread.
        ApiCalls.getUserApi(userEmail, userToken, new ApiCallback<ResUser>() {
            @Override
            public void onApiSuccess(ResUser resUser) {
                AsyncTask.execute(() -> updateLocalUser(resUser));
            }

            @Override
            public void onApiFailed(Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
                Log.d(TAG, "updateUser api failed");
            }
        });
    }

    private void updateLocalUser(ResUser resUser) {
        if (resUser == null) {
            return;
        }

        // A fresh Realm instance, since this runs on a background thread.
        Realm mRealm = Realm.getDefaultInstance();
        AppStore.UserStore.loginUser(mRealm, resUser.getResUserDetails());
        mRealm.close();
        Log.d(TAG, "User Updated");
    }

    /**
     * Shared log tag for the billing messages.
     */
    private static final String TAG = "BillingLog";
}
