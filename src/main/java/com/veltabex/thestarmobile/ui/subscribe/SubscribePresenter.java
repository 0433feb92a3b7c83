/*
 * Runs the subscribe screen against the backend and Google Play Billing. fetchProducts loads the
 * three product ids from the backend, then connects a BillingClient and queries product details,
 * either to show prices or to launch a purchase flow. Purchase results arrive in
 * onPurchasesUpdated: a new purchase is saved to Realm, reported by sendOrderPaid and then
 * acknowledged, while an upgrade or downgrade goes through upgradeSubscription. Restore either
 * resends a stored purchase record or queries Play for owned subscriptions. State shared across
 * these async callbacks includes selectedProductId, subscriptionMode, pendingPurchase and
 * purchaseInProgress, and the product ids stay null until fetchProducts has run, which start()
 * triggers.
 */
package com.veltabex.thestarmobile.ui.subscribe;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.AppConstants.BillingConstants;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ConfigSubscribeBanner;
import com.veltabex.thestarmobile.data.db.model.User;
import com.veltabex.thestarmobile.network.model.ReqOrderPaid;
import com.veltabex.thestarmobile.network.model.ResOrderPaid;
import com.veltabex.thestarmobile.network.model.ResProduct;
import com.veltabex.thestarmobile.network.model.ResProducts;
import com.veltabex.thestarmobile.network.model.ResSubUpgrade;
import com.veltabex.thestarmobile.network.model.ResUser;
import com.veltabex.thestarmobile.network.model.SubscriptionUpgradeRequest;
import com.veltabex.thestarmobile.network.model.iap.req.RestoreIapReq;
import com.veltabex.thestarmobile.network.model.iap.resp.RestoreIapResponse;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.SendFeedbackTask;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import com.google.common.collect.ImmutableList;
import gooogle.migration.AppStore;
import gooogle.network.ApiService;
import gooogle.network.RetrofitProvider;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.internal.EverythingIsNonNull;

/**
 * Presenter for the subscribe screen. Every BillingClient built here passes this presenter to
 * setListener(...), so all purchase results arrive in onPurchasesUpdated. Several methods replace
 * billingClient with a new client, and later calls use whichever client was built last.
 */
public class SubscribePresenter implements SubscribeContract.Presenter, PurchasesUpdatedListener {
    private SubscribeContract.View2 view;
    private Activity activity;
    private Realm realm;
    /**
     * Set only in fetchProducts from the backend's "adsfree" entry and null before that; a match
     * with selectedProductId marks the monthly product in messages, saved records and analytics.
     */
    private String adsFreeProductId;
    private String adsFreeYearlyProductId;
    /**
     * Starts as an empty string and is read when building the order-paid request, the saved
     * purchase record, analytics and crash keys.
     */
    private String orderId = "";
    /**
     * Set by launchBillingFlow or by onDetailsQueriedForSave; savePurchaseLocally takes its
     * slower, query-first path while this is null.
     */
    private ProductDetails selectedProductDetails;
    /**
     * Replaced by every connect method and by savePurchaseLocally and updateSubscription;
     * consumePurchase, the query methods and both launch methods use whichever client is current,
     * and end() sets it to null.
     */
    private BillingClient billingClient;
    private static final String GENERIC_ERROR_TITLE = "Something went wrong";
    private static final String JSON_MEDIA_TYPE = "application/json";
    private String standardProductId;
    /**
     * Set by onSubscribe, updateSubscription, onRestore and the Play purchase queries, and reset
     * to an empty string when the user cancels the billing flow.
     */
    private String selectedProductId;
    /**
     * Gives handleAcknowledgeResult one extra acknowledge attempt after a failure; onSubscribe and
     * onRestore set it back to true.
     */
    private boolean retryAllowed = true;
    // 0: new purchase, 1: upgrade, 2: downgrade
    private int subscriptionMode = 0;
    /**
     * The existing subscription whose token the replacement flow needs; launchUpgradeFlow does
     * nothing while it is null.
     */
    private Purchase pendingPurchase = null;
    /**
     * Lets only one purchase through to handlePurchaseCompleted until a sendOrderPaid callback
     * clears it.
     */
    private boolean purchaseInProgress = false;


    /**
     * Registers itself with the view and opens the default Realm; start() opens a fresh instance
     * again.
     */
    SubscribePresenter(SubscribeContract.View2 view, Activity activity) {
        this.view = view;
        this.activity = activity;
        view.setPresenter(this);
        realm = Realm.getDefaultInstance();
    }

    /**
     * Acknowledges the purchase token on the current billing client, then hands the result to
     * handleAcknowledgeResult on the UI thread.
     */
    private void consumePurchase(String purchaseToken, String transactionId) {
        view.showLoading(false);
        AcknowledgePurchaseParams consumeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
        // Loading is already hidden at this point, so with no client the call ends with nothing
        // further shown.
        if (billingClient == null) return;
        billingClient.acknowledgePurchase(consumeParams, result ->
                ThreadUtils.runOnUiThread(() -> handleAcknowledgeResult(result, purchaseToken, transactionId)));
    }

    /**
     * Resends a stored purchase record to the backend when it belongs to the current user, and
     * otherwise connects to Play; event is true only when called from onRestore.
     */
    @EverythingIsNonNull
    private void restorePurchase(boolean event) {
        // Reads the record written by savePurchaseLocally; handleAcknowledgeResult clears it after
        // a successful acknowledge.
        com.veltabex.thestarmobile.data.db.model.Purchase purchase = AppStore.PurchaseStore.getPurchase(realm);
        try {
            // With no stored record this connects to Play; the connection then always runs the
            // silent details query, which launches the billing flow for selectedProductId, and
            // event only adds a query for owned subscriptions first.
            if (purchase == null) {
                view.showLoading(true);
                connectBillingForRestore(event);
            } else if (getUser().getEmail().equals(purchase.getEmail())) {
                // Builds a fresh client so that the consumePurchase call after a 200 order-paid
                // response has a client to acknowledge with.
                connectForRestoreAttempt();
                sendOrderPaid(
                        purchase.getOrderId(),
                        purchase.getProductId(),
                        purchase.getTransactionId(),
                        purchase.getPurchaseToken()
                );
            } else {
                // A stored record belonging to another email is never resent; the user is pointed
                // to support with that record's order and transaction ids.
                view.setAlertContactSupportDialog(GENERIC_ERROR_TITLE, "Purchase restore is not available for this user.", purchase.getOrderId(), purchase.getTransactionId());

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Class: SubscribePresenter, Method: onOderBegin(), line: 182");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Stores a Realm record of the purchase straight away when product details are known;
     * otherwise it first fetches the details and saves from the callback.
     */
    private void savePurchaseLocally(String ordId, Purchase purchase) {
        // Falls back to the current time in milliseconds when purchase.getPurchaseTime() is 0.
        long productPurchasedDate = purchase.getPurchaseTime() == 0 ? (new Date()).getTime() : purchase.getPurchaseTime();
        if (selectedProductDetails == null) {
            Log.d("ZZZ", "Recalling billing api for details");
            // This replaces billingClient, so later acknowledge and launch calls go through this
            // new client.
            billingClient = BillingClient.newBuilder(activity).setListener(SubscribePresenter.this).enablePendingPurchases().build();
            // Runs alongside the details query below; its callback sets selectedProductId from the
            // first owned subscription, which onDetailsQueriedForSave then matches against.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), (result, purchaseList) -> onRestoreDetailsQueried(result, purchaseList));
            List<String> skuList = new ArrayList<>();
            skuList.add(standardProductId);
            skuList.add(adsFreeProductId);
            skuList.add(adsFreeYearlyProductId);
            List<QueryProductDetailsParams.Product> skuDetails = new ArrayList<>();
            for (String item : skuList) {
                skuDetails.add(
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(item)
                                .setProductType("subs")
                                .build()
                );
            }
            final QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(skuDetails).build();
            // The save happens in onDetailsQueriedForSave once Play returns the details.
            billingClient.queryProductDetailsAsync(params, (billingResult, list) -> onDetailsQueriedForSave(skuDetails, purchase, productPurchasedDate, billingResult, list));
        } else {
            // Record fields in order: user email, our order id, purchase token, Play order id,
            // product id, details, purchase time, and whether the monthly ads-free product was
            // chosen.
            com.veltabex.thestarmobile.data.db.model.Purchase purchase1 = new com.veltabex.thestarmobile.data.db.model.Purchase(getUser().getEmail(), ordId, purchase.getPurchaseToken(), purchase.getOrderId(), selectedProductId, selectedProductDetails, productPurchasedDate, TextUtils.equals(selectedProductId, adsFreeProductId));
            AppStore.PurchaseStore.savePurchase(realm, purchase1);
        }
    }

    /**
     * Used when Play reports the subscription as already owned: posts the owned purchase to the
     * backend restore endpoint and acknowledges it on HTTP 200.
     */
    private void restoreIap(String transactionId, String purchaseToken) {
        view.showLoading(true);
        // selectedProductId here is whatever was selected before the billing flow reported the
        // product as already owned.
        RestoreIapReq iapReq = new RestoreIapReq(getUser().getToken(), selectedProductId, "android", transactionId, purchaseToken);
        ApiCalls.IapRestore.postRestoreApi(iapReq, new ApiCallback<RestoreIapResponse>() {
            @Override
            public void onApiFailed(Exception e) {
                view.showLoading(false);
                view.setAlertDialog("Something went wrong", "There is a network issue, please try again later.", false);
            }

            @Override
            public void onApiSuccess(RestoreIapResponse response) {
                view.showLoading(false);
                try {
                    // 200 leads to acknowledge, 401 shows the server's message, and any other
                    // status shows a support dialog that includes the code.
                    if (200 == response.getStatus()) {
                        consumePurchase(purchaseToken, transactionId);
                    } else if (401 == response.getStatus()) {
                        view.setAlertDialog("Something went wrong", response.getMessage(), false);
                    } else {
                        view.setAlertContactSupportDialog(GENERIC_ERROR_TITLE, "There is an error while trying to restore your purchase. \nError code: " + response.getStatus(), purchaseToken, transactionId);
                    }
                } catch (Exception e) {
                    // An exception while reading the response is reported to the user as error
                    // code 0.
                    view.setAlertContactSupportDialog(GENERIC_ERROR_TITLE, "There is an error while trying to restore your purchase. \nError code: " + 0, purchaseToken, transactionId);
                }
            }
        });
    }

    /**
     * Builds a new client and, once setup succeeds, optionally reads owned subscriptions and then
     * runs the silent details query that launches the purchase flow.
     */
    private void connectBillingForRestore(boolean doQuery) {
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                ThreadUtils.runOnUiThread(() -> {
                    view.showLoading(false);
                    view.showErrorMessage("Service disconnected, please try again later.");
                });
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                ThreadUtils.runOnUiThread(() -> {
                    Log.d("ZZZ", "Billing Setup Finished");
                    try {
                        // 0 is the billing library's OK response code.
                        if (billingResult.getResponseCode() == 0) {
                            if (doQuery) {
                                // The callback runs on the billing callback thread; only the
                                // empty-list dialog is moved to the UI thread.
                                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), (result, purchases) -> handleRestorePurchases(result, purchases));
                            }
                            // This runs regardless of doQuery and does not wait for the purchases
                            // query above, so it uses selectedProductId as it stands when the
                            // details come back.
                            querySubscriptionDetailsSilently();
                        } else {
                            // Setup failure is recorded in Crashlytics together with the billing
                            // response code and debug message before the dialog is shown.
                            view.showLoading(false);
                            FirebaseCrashlytics.getInstance().recordException(new Exception("Error in billing client. response code: " + billingResult.getResponseCode() + " , response message: " + billingResult.getDebugMessage()));
                            view.setAlertDialog("Something went wrong", "Please try again later.", true);
                        }
                    } catch (Exception e) {
                        view.showLoading(false);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                });
            }

            // Takes the first product of the first owned subscription as the selection; with no
            // owned subscription the user is told there is nothing to restore.
            private void handleRestorePurchases(BillingResult result, List<Purchase> purchases) {
                if (purchases != null && !purchases.isEmpty()) {
                    selectedProductId = purchases.get(0).getProducts().get(0);
                } else {
                    ThreadUtils.runOnUiThread(() -> showRestoreUnavailable());
                }
            }

            private void showRestoreUnavailable() {
                view.setAlertDialog("Restore unavailable", "No existing purchase restore is available.", false);
                view.showLoading(false);
            }
        });
    }

    /**
     * Reports a paid order to the backend, which is expected to grant the entitlement; only a 200
     * status goes on to the Play acknowledge.
     */
    @EverythingIsNonNull
    private void sendOrderPaid(String orderId, String productId, String transactionId, String purchaseToken) {
        view.showLoading(true);
        // Carries the user token and the tracking id from getPianoTrackingId along with the
        // purchase identifiers.
        ReqOrderPaid reqOrderPaid = new ReqOrderPaid(orderId, getUser().getToken(), productId, transactionId, purchaseToken, getPianoTrackingId());
        RetrofitProvider.getRetrofitJsonInstance().create(ApiService.class)
                .orderPaid("YOUR_API_KEY", RequestBody.create(MediaType.parse(JSON_MEDIA_TYPE), ReqOrderPaid.toJson(reqOrderPaid)))
                .enqueue(new Callback<ResOrderPaid>() {
                    @Override
                    public void onResponse(Call<ResOrderPaid> call, Response<ResOrderPaid> response) {
                        // On 200, loading stays visible, and consumePurchase then hides it and
                        // handleAcknowledgeResult shows the result.
                        if (200 == response.body().getStatus()) {
                            try {
                                // Wrapped because selectedProductDetails is null when a stored
                                // record is resent before any billing flow, and the swallowed
                                // exception lets the acknowledge still run.
                                AnalyticsTracker.trackOrderPaidGA360(activity, orderId, productId, selectedProductDetails.getTitle());
                            } catch (Exception e) {
                            }
                            consumePurchase(purchaseToken, transactionId);
                        } else if (403 == response.body().getStatus()) {
                            view.showLoading(false);
                            // A 403 shows the server's message as the title and its errors as the
                            // body.
                            view.setAlertDialog(response.body().getMessage(), response.body().getErrors(), false);
                        } else {
                            view.showLoading(false);
                            // On any other status the layout is refreshed from the stored record,
                            // which was saved before this call, and the user is asked to use
                            // Restore.
                            updateLayout();
                            AnalyticsTracker.trackOrderFailGA360(activity, activity.getString(R.string.subscribe_failure_entitlement));
                            AnalyticsTracker.trackScreenNameGA360(activity, "Subscribe Failure - " + activity.getString(R.string.subscribe_failure_entitlement));
                            view.setAlertDialog("You're almost there!", "Due to network issues we might need you to tap on the \"Restore\" button on the top right of this screen in order to complete your subscription.", false);

                        }
                        // Clearing the guard lets onPurchasesUpdated handle the next successful
                        // purchase.
                        purchaseInProgress = false;
                    }

                    @Override
                    public void onFailure(Call<ResOrderPaid> call, Throwable t) {
                        // A transport failure is logged with email, transaction and order keys,
                        // and the stored record is kept so that Restore can resend it.
                        view.showLoading(false);
                        FirebaseCrashlytics.getInstance().setCustomKey("domain", "OrderPaidFailure");
                        FirebaseCrashlytics.getInstance().setCustomKey("code", "500");
                        FirebaseCrashlytics.getInstance().setCustomKey("email", getUser().getEmail());
                        FirebaseCrashlytics.getInstance().setCustomKey("transactionId", transactionId);
                        FirebaseCrashlytics.getInstance().setCustomKey("orderId", orderId);
                        FirebaseCrashlytics.getInstance().recordException(new Exception("OrderPaidFailure"));

                        updateLayout();
                        AnalyticsTracker.trackOrderFailGA360(activity, activity.getString(R.string.subscribe_failure_entitlement));
                        view.setAlertDialog(GENERIC_ERROR_TITLE, "Due to network issues we might need you to tap on the \"Restore\" button on the top right of this screen in order to complete your subscription.", false);
                        // Cleared on failure too, otherwise any later purchase update would be
                        // skipped.
                        purchaseInProgress = false;
                    }
                });
    }

    /**
     * Reads the tracking id from the activity's private preferences and returns an empty string
     * when nothing is stored.
     */
    private String getPianoTrackingId() {
        SharedPreferences sharedPreferences = activity.getPreferences(Context.MODE_PRIVATE);
        return sharedPreferences.getString(activity.getString(R.string.piano_tracking_key), "");
    }

    /**
     * Fills the three product ids from the backend product list and then connects billing to show
     * prices.
     */
    private void fetchProducts() {
        view.showLoading(true);
        RetrofitProvider.getRetrofitJsonInstance()
                .create(ApiService.class)
                .getProduct("YOUR_API_KEY")
                .enqueue(new Callback<ResProducts>() {
                    @Override
                    public void onResponse(@NonNull Call<ResProducts> call, @NonNull Response<ResProducts> response) {
                        if (response.body() != null) {
                            // Entries for other operating systems and unknown types are ignored,
                            // and a later entry of the same type overwrites an earlier one.
                            for (ResProduct item : response.body().getResProducts()) {
                                if ("android".equals(item.getOs())) {
                                    if (TextUtils.equals(item.getType(), "standard")) {
                                        standardProductId = item.getProductId();
                                    } else if (TextUtils.equals(item.getType(), "adsfree")) {
                                        adsFreeProductId = item.getProductId();
                                    } else if (TextUtils.equals(item.getType(), "adsfree_yearly")) {
                                        adsFreeYearlyProductId = item.getProductId();
                                    }
                                }
                            }
                            // Runs only when a body arrived, so the product ids are filled before
                            // the details query reads them.
                            connectAndQuerySubscriptions();
                        } else {
                            // An empty body only hides loading; unlike onFailure it shows no
                            // error.
                            view.showLoading(false);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResProducts> call, @NonNull Throwable t) {
                        // Network failure leaves the ids null, so isGottenSubscriptionDetail stays
                        // false.
                        view.showLoading(false);
                        view.showSubscriptionDetailError();
                        FirebaseCrashlytics.getInstance().recordException(t);
                    }
                });
    }

    /**
     * Asks Play for details of all three products; with shouldDisplay true the prices are shown,
     * and with false the billing flow is launched for selectedProductId.
     */
    private void querySubscriptionDetails(boolean shouldDisplay) {
        List<String> skuList = new ArrayList<>();
        skuList.add(standardProductId);
        skuList.add(adsFreeProductId);
        skuList.add(adsFreeYearlyProductId);
        List<QueryProductDetailsParams.Product> skuDetails = new ArrayList<>();
        for (String item : skuList) {
            skuDetails.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(item)
                            .setProductType("subs")
                            .build()
            );
        }
        final QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(skuDetails).build();
        // The product list is built first, but without a client the query is skipped and an error
        // is shown.
        if (billingClient == null) {
            view.showSubscriptionDetailError();
            return;
        }

        // The request list is passed along because onSubscriptionDetailsReceived iterates by its
        // size.
        billingClient.queryProductDetailsAsync(params, (billingResult, skuDetailsList) -> onSubscriptionDetailsReceived(skuDetails, shouldDisplay, billingResult, skuDetailsList));
    }

    /**
     * Same three-product request as querySubscriptionDetails, except that the result feeds the
     * upgrade flow and a missing client makes it return silently.
     */
    private void queryUpgradeProductDetails() {
        if (billingClient == null) return;
        List<String> skuList = new ArrayList<>();
        skuList.add(standardProductId);
        skuList.add(adsFreeProductId);
        skuList.add(adsFreeYearlyProductId);
        List<QueryProductDetailsParams.Product> skuDetails = new ArrayList<>();
        for (String item : skuList) {
            skuDetails.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(item)
                            .setProductType("subs")
                            .build()
            );
        }
        final QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(skuDetails).build();
        billingClient.queryProductDetailsAsync(params, (billingResult, list) -> onUpgradeDetailsReceived(billingResult, list));
    }

    /**
     * Connection made at screen start; on OK it runs the displaying details query, setup failure
     * only hides loading, and a disconnect is ignored.
     */
    private void connectAndQuerySubscriptions() {
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    querySubscriptionDetails(true);
                } else {
                    view.showLoading(false);
                }
            }
        });
    }

    /**
     * Finishes a purchase after acknowledge: on success it clears the stored record and refreshes
     * the user with a confirmation, and on failure it reports the error and retries once.
     */
    private void handleAcknowledgeResult(BillingResult result, String purchaseToken, String transactionId) {
        int responseCode = result.getResponseCode();
        if (responseCode == 0) {
            // Once the record is cleared, Restore stops resending this purchase and goes to Play
            // instead.
            AppStore.PurchaseStore.clearPurchase(realm);
            AnalyticsTracker.trackSubscriptionSuccess(activity, orderId, TextUtils.equals(selectedProductId, adsFreeProductId));
            // Chooses the monthly text only when selectedProductId equals adsFreeProductId; every
            // other selection, including an empty one, gets the yearly text.
            String defaultMessage = TextUtils.equals(selectedProductId, adsFreeProductId) ?
                    "Your monthly subscription is now active.Your advertisement-free experience starts now." :
                    "Your yearly subscription is now active.\n\nEnjoy your unlimited access to our content!";
            // Any nonzero subscriptionMode, upgrade or downgrade, gets the "Subscription Updated"
            // title and the upgrade message; for example mode 0 with the monthly product shows
            // "Purchase Confirmed" and the monthly text.
            String title = subscriptionMode != 0 ? "Subscription Updated" : "Purchase Confirmed";
            String message = subscriptionMode != 0 ? "Subscription has been upgraded.\nYour advertisement-free experience starts now." : defaultMessage;
            refreshUserAndShowMessage(title, message);
        } else {
            User user = getUser();
            String responseMsg = result.getDebugMessage();
            String errorMsg = "Purchase acknowledgement failed, code: " + responseCode + ". Message: " + responseMsg;
            FirebaseCrashlytics.getInstance().setCustomKey("Email", user.getEmail());
            FirebaseCrashlytics.getInstance().setCustomKey("Purchase Token", purchaseToken);
            FirebaseCrashlytics.getInstance().setCustomKey("Error Code", responseCode);
            FirebaseCrashlytics.getInstance().setCustomKey("Error Message", responseMsg);
            FirebaseCrashlytics.getInstance().setCustomKey("Transaction ID", transactionId);
            FirebaseCrashlytics.getInstance().setCustomKey("Order ID", orderId);
            FirebaseCrashlytics.getInstance().recordException(new Exception(errorMsg));

            // The same code and message go both to Crashlytics and to a feedback email, joined
            // with an HTML line break.
            String stackTrace = "Response Code - " + responseCode + "<br>Debug Message - " + responseMsg;
            SendFeedbackTask sendEmailTask = new SendFeedbackTask(user.getName(), user.getEmail(), "", stackTrace, transactionId, orderId, null);
            sendEmailTask.execute();
            // Example: the first failure flips retryAllowed from true to false and acknowledges
            // again; a second failure is only reported, until onSubscribe or onRestore resets the
            // flag.
            if (retryAllowed) {
                retryAllowed = false;
                consumePurchase(purchaseToken, transactionId);
            }
        }
    }

    /**
     * Callback for the owned-subscription query in savePurchaseLocally: it adopts the first owned
     * product as the selection, and when nothing is owned it only hides loading.
     */
    private void onRestoreDetailsQueried(BillingResult result, List<Purchase> purchaseList) {
        if (purchaseList != null && !purchaseList.isEmpty()) {
            selectedProductId = purchaseList.get(0).getProducts().get(0);
        } else {
            view.showLoading(false);
        }
    }

    /**
     * Picks the returned details whose id equals selectedProductId and saves the record; if none
     * matches, the record is saved with null details.
     */
    private void onDetailsQueriedForSave(List<QueryProductDetailsParams.Product> skuDetails, Purchase purchase, long productPurchasedDate, BillingResult billingResult, List<ProductDetails> skuDetailsList) {
        if (billingResult.getResponseCode() == 0) {
            // Iterates over the request list's size and indexes into the result list at the same
            // positions.
            for (int i = 0; i < skuDetails.size(); i++) {
                ProductDetails item = skuDetailsList.get(i);
                if (item.getProductId().equals(selectedProductId)) {
                    selectedProductDetails = item;
                }
            }

            // Uses the orderId field, not the ordId argument passed to savePurchaseLocally.
            com.veltabex.thestarmobile.data.db.model.Purchase purchase1 = new com.veltabex.thestarmobile.data.db.model.Purchase(getUser().getEmail(), orderId, purchase.getPurchaseToken(), purchase.getOrderId(), selectedProductId, selectedProductDetails, productPurchasedDate, TextUtils.equals(selectedProductId, adsFreeProductId));
            AppStore.PurchaseStore.savePurchase(realm, purchase1);
        } else {
            view.showSubscriptionDetailError();
        }
    }

    /**
     * On the UI thread, sets both prices from Play's first offer, falling back to string
     * resources, and either shows them or launches the flow for the selected product.
     */
    private void onSubscriptionDetailsReceived(List<QueryProductDetailsParams.Product> skuDetails, boolean shouldDisplay, BillingResult billingResult, List<ProductDetails> skuDetailsList) {
        if (billingResult.getResponseCode() == 0) {
            ThreadUtils.runOnUiThread(() -> {
                if (!skuDetails.isEmpty()) {
                    // Resource defaults stay in place for any product Play does not return.
                    String priceMonthly = activity.getString(R.string.subscribe_premium_price);
                    String priceYearly = activity.getString(R.string.subscribe_yearly_price);
                    ProductDetails selectedSkuDetail = null;

                    for (int i = 0; i < skuDetails.size(); i++) {
                        ProductDetails item = skuDetailsList.get(i);
                        if (TextUtils.equals(item.getProductId(), adsFreeProductId)) {
                            // When the first offer's getPricingPhases().getPricingPhaseList() list has more than one entry, the
                            // second entry is shown. For example, with two entries index 1 is
                            // used, and with one entry index 0 is used.
                            priceMonthly = item.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().size() > 1 ?
                                    item.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice() :
                                    item.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                        } else if (TextUtils.equals(item.getProductId(), adsFreeYearlyProductId)) {
                            // Yearly always shows the first pricing phase, unlike the monthly rule
                            // above.
                            priceYearly = item.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                        }

                        // Remembers the details for the current selection; it stays null when
                        // nothing matches, and launchBillingFlow then only hides loading.
                        if (TextUtils.equals(selectedProductId, item.getProductId())) {
                            selectedSkuDetail = item;
                        }
                    }

                    if (shouldDisplay) {
                        view.showPrice(priceMonthly, priceYearly);
                        // A null title and message refresh the user and view without a dialog;
                        // this call is also what hides loading on the display path.
                        refreshUserAndShowMessage(null, null);
                    } else {
                        // Reached from the silent query after onSubscribe or restore, which is how
                        // a purchase flow begins.
                        launchBillingFlow(selectedSkuDetail);
                    }
                } else {
                    view.showSubscriptionDetailError();
                }
            });
        } else {
            view.showSubscriptionDetailError();
        }
    }

    /**
     * Starts the replacement flow with the details matching selectedProductId, falling back to the
     * first returned entry; a failed or empty result does nothing.
     */
    private void onUpgradeDetailsReceived(BillingResult billingResult, List<ProductDetails> skuDetailsList) {
        if (billingResult.getResponseCode() == 0 && !skuDetailsList.isEmpty()) {
            ProductDetails selectedSkuDetail = skuDetailsList.get(0);
            for (ProductDetails item : skuDetailsList) {
                if (selectedProductId.equals(item.getProductId())) {
                    selectedSkuDetail = item;
                }
            }
            launchUpgradeFlow(selectedSkuDetail);
        }
    }

    /**
     * The holders are one-element arrays because a lambda may only capture effectively final
     * locals. The callback writes into the arrays, then starts the restore with what it wrote.
     */
    private static void captureFirstPurchase(String[] transactionIdHolder, String[] purchaseTokenHolder, BillingResult billingResult, List<Purchase> purchaseList) {
        // Only the first purchase is read, and the billing result passed in is not consulted.
        transactionIdHolder[0] = purchaseList.get(0).getOrderId();
        purchaseTokenHolder[0] = purchaseList.get(0).getPurchaseToken();
    }

    /**
     * Handles one successful purchase from onPurchasesUpdated, but only when its state is 1, the
     * billing library's PURCHASED state.
     */
    @EverythingIsNonNull
    private void handlePurchaseCompleted(Purchase purchase) {
        view.showLoading(true);
        if (purchase.getPurchaseState() == 1) {
            // Saving before the backend call keeps a record that Restore can resend if the
            // order-paid call fails.
            savePurchaseLocally(orderId, purchase);
            // The Play order id is sent as the transaction id, next to our own orderId.
            sendOrderPaid(orderId, selectedProductId, purchase.getOrderId(), purchase.getPurchaseToken());
        }
    }

    /**
     * Reloads the user from the backend into Realm, then shows the given dialog when a title or
     * message is non-empty, and refreshes the view.
     */
    @EverythingIsNonNull
    private void refreshUserAndShowMessage(@Nullable String title, @Nullable String message) {
        User user = getUser();
        // Without a user there is nothing to fetch, so only loading and the view are updated.
        if (user == null) {
            view.showLoading(false);
            view.updateView();
            return;
        }
        ApiCalls.getUserApi(user.getEmail(), user.getToken(), new ApiCallback<ResUser>() {
            @Override
            public void onApiFailed(Exception e) {
                view.showLoading(false);
                view.updateView();
                FirebaseCrashlytics.getInstance().recordException(e);
                view.setAlertDialog("Something went wrong", "Unable to complete purchase. Please try again later.", true);
            }

            @Override
            public void onApiSuccess(ResUser responseList) {
                view.showLoading(false);
                // A null response returns after hiding loading, without updating the view or
                // showing the message.
                if (responseList == null) return;
                // Stores the fresh user details, so later getUser calls, and isCurrentlyMonthly
                // and isCurrentlyYearly, read the new product ids.
                AppStore.UserStore.loginUser(realm, responseList.getResUserDetails());
                if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(message)) {
                    ThreadUtils.runOnUiThread(() -> showMessage(title, message));
                }
                view.updateView();
            }

            private void showMessage(String title, String message) {
                view.setAlertDialog(title, message, true);
            }
        });
    }

    /**
     * Builds and connects a client only to report status by snackbar or dialog; callers send the
     * order-paid request straight away without waiting for this setup.
     */
    private void connectForRestoreAttempt() {
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                ThreadUtils.runOnUiThread(() -> showDisconnectedError());
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Setup results are moved to the UI thread before the view is touched.
                ThreadUtils.runOnUiThread(() -> onRestoreSetupFinished(billingResult));
            }

            private void onRestoreSetupFinished(BillingResult billingResult) {
                try {
                    if (billingResult.getResponseCode() == 0) {
                        view.showSnackBarMsg("Attempting to restore Purchase...", false);
                    } else {
                        FirebaseCrashlytics.getInstance().recordException(new Exception("Error in billing client. response code: " + billingResult.getResponseCode() + " , response message: " + billingResult.getDebugMessage()));
                        view.setAlertDialog("Something went wrong", "Please try again later.", true);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            private void showDisconnectedError() {
                view.showErrorMessage("Service disconnected, please try again later.");
            }
        });
    }

    /**
     * Launches the Play purchase flow for the given details using the first subscription offer;
     * the outcome arrives in onPurchasesUpdated.
     */
    private void launchBillingFlow(ProductDetails selectedSkuDetail) {
        if (selectedSkuDetail == null) {
            view.showLoading(false);
            return;
        }
        // Kept so that the later order-paid analytics and savePurchaseLocally can use these
        // details.
        selectedProductDetails = selectedSkuDetail;
        String offerToken = selectedSkuDetail.getSubscriptionOfferDetails().get(0).getOfferToken();
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(selectedProductDetails)
                        .setOfferToken(offerToken)
                        .build()
        );
        // The begin event is tracked before the flow is launched, so it fires even if the user
        // cancels.
        AnalyticsTracker.trackOrderBeginGA360(activity, selectedProductId, selectedSkuDetail.getTitle());
        final BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        // Set to true before each launch and never reset in this class.
        BillingConstants.isGoogleBillingFlow = true;
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    /**
     * Launches a replacement of the existing subscription, using its token as the old purchase
     * token.
     */
    private void launchUpgradeFlow(ProductDetails selectedSkuDetail) {
        if (pendingPurchase == null) return;
        // Example: subscriptionMode 1 passes proration mode 3, and mode 2 passes 4.
        int mode = (subscriptionMode == 1) ? 3 : 4;
        String oldToken = pendingPurchase.getPurchaseToken();
        String offerToken = selectedSkuDetail.getSubscriptionOfferDetails().get(0).getOfferToken();
        final BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(oldToken)
                .setReplaceProrationMode(mode)
                .build();
        final BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(selectedSkuDetail)
                                .setOfferToken(offerToken)
                                .build()
                ))
                .setSubscriptionUpdateParams(subscriptionUpdateParams)
                .build();
        // Posted to the UI thread because this method runs from a billing callback.
        ThreadUtils.runOnUiThread(() -> showLoadingState());
        BillingConstants.isGoogleBillingFlow = true;
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    private void showLoadingState() {
        view.showLoading(true);
    }

    /**
     * Tells the backend about the product switch after Play reports success; the purchase passed
     * in is the first one Play delivered to onPurchasesUpdated.
     */
    private void upgradeSubscription(@Nullable Purchase oldPurchase) {
        view.showLoading(true);
        // The old product and transaction come from the stored user, and the last flag is true
        // only in upgrade mode.
        SubscriptionUpgradeRequest request = new SubscriptionUpgradeRequest(
                getUser().getToken(),
                getUser().getCurrentProductId(),
                selectedProductId,
                getUser().getCurrentTransactionId(),
                subscriptionMode == 1
        );
        ApiCalls.SubscriptionUpgrade.upgradeSubscription(request, new ApiCallback<ResSubUpgrade>() {
            @Override
            public void onApiFailed(Exception e) {
                view.showLoading(false);
                view.setAlertDialog(GENERIC_ERROR_TITLE, e.getMessage(), false);
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            @Override
            public void onApiSuccess(ResSubUpgrade response) {
                if (200 == response.getStatus()) {
                    // An upgrade is finished by acknowledging the delivered purchase; a downgrade
                    // is not acknowledged and only refreshes the user with the server message.
                    if (subscriptionMode == 1 && oldPurchase != null) {
                        consumePurchase(oldPurchase.getPurchaseToken(), oldPurchase.getOrderId());
                    } else if (subscriptionMode == 2) {
                        refreshUserAndShowMessage("Subscription Updated", response.getMessage());
                        AnalyticsTracker.trackSubscriptionSuccess(activity, orderId, TextUtils.equals(selectedProductId, adsFreeProductId));
                    }
                } else {
                    view.showLoading(false);
                    view.setAlertDialog(GENERIC_ERROR_TITLE, response.getMessage(), false);
                }
            }
        });
    }

    /**
     * Returns false rather than querying when no Realm is held.
     */
    @Override
    public boolean isUserLoggedIn() {
        if (realm == null) {
            return false;
        }
        return AppStore.UserStore.isLoggedIn(realm);
    }

    @Override
    public ConfigSubscribeBanner getConfigSubscribeBanner() {
        return AppStore.CampaignStore.getConfigSubscribeBanner(realm);
    }

    @Override
    public User getUser() {
        return AppStore.UserStore.getCurrentUser(realm);
    }

    /**
     * Opens a Realm, sets the layout from the stored state, then starts the product and billing
     * chain.
     */
    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
        updateLayout();
        fetchProducts();
    }

    @Override
    public void pause() {

    }

    /**
     * Closes Realm and drops the client reference; any exception is only logged.
     */
    @Override
    public void end() {
        try {
            realm.close();
            billingClient = null;
        } catch (Exception e) {
            Log.e("arwen_error", e.getMessage());
        }
    }

    /**
     * True once fetchProducts has set all three ids; a product type missing from the backend keeps
     * it false.
     */
    @Override
    public boolean isGottenSubscriptionDetail() {
        return standardProductId != null && adsFreeProductId != null && adsFreeYearlyProductId != null;
    }

    /**
     * Dispatches on the billing response code: 1 (user canceled) resets the selection, 7 (item
     * already owned) restores through the backend, and 0 (OK) either completes a new purchase or
     * finishes a switch, depending on subscriptionMode.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 1) {
            view.showLoading(false);
            selectedProductId = "";
        } else if (responseCode != 0) {
            if (responseCode == 7) {
                try {
                    // One-element arrays let the lambda below write values that the restore call
                    // then reads.
                    String[] transactionId = {""};
                    String[] purchaseToken = {""};
                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), (result, purchaseList) -> {
                        SubscribePresenter.captureFirstPurchase(transactionId, purchaseToken, result, purchaseList);
                        // The restore runs only after captureFirstPurchase has filled both arrays.
                        ThreadUtils.runOnUiThread(() -> restoreIap(transactionId[0], purchaseToken[0]));
                    });
                } catch (Exception e) {
                    view.showLoading(false);
                    Log.e("billing_info", e.getMessage());
                }
            }
        } else {
            // Mode 0 is a new purchase; modes 1 and 2 come from updateSubscription.
            if (subscriptionMode == 0) {
                if (purchases == null || purchases.isEmpty()) {
                    view.showLoading(false);
                    return;
                }
                // Example: with two purchases and the guard false, the first sets it to true and
                // is handled, and the second is skipped because the guard is still set.
                for (Purchase purchase : purchases) {
                    if (!purchaseInProgress) {
                        purchaseInProgress = true;
                        handlePurchaseCompleted(purchase);
                    }
                }
            } else {
                // With no purchases, null is passed, and upgradeSubscription then skips the
                // acknowledge.
                upgradeSubscription(purchases != null && !purchases.isEmpty() ? purchases.get(0) : null);
            }
        }
    }

    /**
     * Prepares a switch between the monthly and yearly products: it sets the mode, connects,
     * captures the existing subscription, and fetches details that start the replacement flow.
     */
    @Override
    public void updateSubscription(boolean isYearly) {
        // Only yearly to monthly counts as a downgrade; for example, monthly to yearly, or yearly
        // selected again, both give mode 1.
        boolean isDowngrade = isCurrentlyYearly() && !isYearly;
        pendingPurchase = null;
        selectedProductId = isYearly ? adsFreeYearlyProductId : adsFreeProductId;
        subscriptionMode = isDowngrade ? 2 : 1;
        // This replaces billingClient, so the later acknowledge and the replacement flow both use
        // this client.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {

            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                ThreadUtils.runOnUiThread(() -> {
                    // A failed setup returns silently, leaving the mode and selection already set.
                    if (billingResult.getResponseCode() != 0) return;
                    if (billingClient != null) {
                        // Both queries start back to back; launchUpgradeFlow needs
                        // pendingPurchase, which captureExistingPurchase sets from the first owned
                        // subscription.
                        billingClient.queryPurchasesAsync(
                                QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                                (result, purchaseList) -> captureExistingPurchase(result, purchaseList)
                        );
                    }
                    queryUpgradeProductDetails();
                });
            }

            private void captureExistingPurchase(BillingResult billingResult, List<Purchase> purchaseList) {
                if (purchaseList != null && !purchaseList.isEmpty()) {
                    pendingPurchase = purchaseList.get(0);
                } else {
                    view.showErrorMessage(activity.getString(R.string.no_subs_found_please_make_sure));
                }
            }
        });
    }

    /**
     * True only when the stored user's current product equals the monthly id; a missing user or
     * empty product id gives false.
     */
    @Override
    public boolean isCurrentlyMonthly() {
        User user = getUser();
        if (user != null && !TextUtils.isEmpty(user.getCurrentProductId())) {
            return TextUtils.equals(user.getCurrentProductId(), adsFreeProductId);
        }
        return false;
    }

    @Override
    public boolean isCurrentlyYearly() {
        User user = getUser();
        if (user != null && !TextUtils.isEmpty(user.getCurrentProductId())) {
            return TextUtils.equals(user.getCurrentProductId(), adsFreeYearlyProductId);
        }
        return false;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a user with no next product id counts as
     * monthly while adsFreeProductId is still null.
     */
    @Override
    public boolean isNextRenewalMonthly() {
        User user = getUser();
        if (user == null) return false;
        return TextUtils.equals(user.getNextProductId(), adsFreeProductId);
    }
    /**
     * Returns false while no Realm is held; otherwise the check is done by AppUtils.
     */
    @Override
    public boolean isUserSubscriber() {
        if (realm == null){
            return false;
        }
        return AppUtils.isUserSubscriber(realm);
    }

    /**
     * Starts a new purchase in mode 0 for the chosen plan, going through restorePurchase first so
     * that a stored unfinished purchase is resent instead.
     */
    @Override
    public void onSubscribe(boolean selectedYearly) {
        retryAllowed = true;
        selectedProductId = selectedYearly?adsFreeYearlyProductId:adsFreeProductId;
        subscriptionMode = 0;
        // With no stored record this leads to the silent details query, which launches the billing
        // flow.
        restorePurchase(false);
    }

    /**
     * Restores only for a logged-in user whose type is not "PREMIUM": a stored record is resent,
     * and otherwise Play is queried for owned subscriptions.
     */
    @Override
    public void onRestore() {
        retryAllowed = true;
        try {
            if (getUser() != null) {
                if (!"PREMIUM".equals(getUser().getUserType())) {
                    com.veltabex.thestarmobile.data.db.model.Purchase purchaseDTO = AppStore.PurchaseStore.getPurchase(realm);
                    if (purchaseDTO != null) {
                        view.showSnackBarMsg("Attempting to restore Purchase...", false);
                        if (getUser().getEmail().equals(purchaseDTO.getEmail())) {
                            connectForRestoreAttempt();
                            // Setting the selection from the record makes the later confirmation
                            // message match the restored product.
                            selectedProductId = purchaseDTO.getProductId();
                            sendOrderPaid(
                                    purchaseDTO.getOrderId(),
                                    purchaseDTO.getProductId(),
                                    purchaseDTO.getTransactionId(),
                                    purchaseDTO.getPurchaseToken()
                            );
                        } else {
                            view.setAlertContactSupportDialog(GENERIC_ERROR_TITLE, "Purchase restore is not available for this user.", purchaseDTO.getOrderId(), purchaseDTO.getTransactionId());
                        }
                    } else {
                        // Passing true adds the owned-subscription query, which replaces
                        // selectedProductId with the owned product.
                        restorePurchase(true);
                    }
                } else {

                    view.setAlertDialog("Restore unavailable", "You are already subscribed.", false);
                }
            } else {

                view.setAlertDialog("Login Required", "Please log in before using Restore.", false);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Class: SubscribePresneter, Method: onRestore(), line: 102");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * Tells the view whether a user is logged in and whether an unfinished stored purchase should
     * be shown.
     */
    private void updateLayout() {
        com.veltabex.thestarmobile.data.db.model.Purchase purchaseDTO = AppStore.PurchaseStore.getPurchase(realm);
        User user = getUser();
        boolean isLoggedIn = user != null;
        // Example: a logged-in user with a stored record and type "subscriber" gives false, and
        // with any other type gives true.
        boolean hasSubscription = isLoggedIn && (purchaseDTO != null) && !"subscriber".equals(user.getCceUserType());
        view.setLayout(isLoggedIn, hasSubscription);
    }

    /**
     * Passes false, so the details result launches the billing flow instead of showing prices.
     */
    private void querySubscriptionDetailsSilently() {
        querySubscriptionDetails(false);
    }
}
