/*
 * Supplies the BillingClient the app builds, through BillingClient.testClientFactory. open()
 * installs a factory that gives each requesting client this store's owned list, acknowledged list
 * and nextOrderId, so tests set these before the app acts and read them afterwards. close()
 * removes the factory, which the tests using it do after each test so that later tests build
 * clients without this store. Each listener answer goes through a main-looper Handler, so it
 * arrives only when the test lets the looper run, and a purchase made through launchBillingFlow
 * enters owned at once.
 */
package com.veltabex.thestarmobile.ui.subscribe;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A test's own billing answer (BillingClient.testClientFactory): a store that is set up, sells the
 * server's three Android products at its own prices and remembers what the user owns. Answers are
 * posted on the main looper, as the library posts them.
 */
public final class PlayStore {

    /** Store prices of the products, in the order the app asks for them. */
    public static final Map<String, String> PRICES = new LinkedHashMap<>();

    static {
        // A LinkedHashMap keeps these three ids in insertion order, so iterating PRICES yields
        // monthly standard, monthly ads-free, then yearly.
        PRICES.put("sub_standard_monthly", "RM 9.90");
        PRICES.put("sub_adsfree_monthly", "RM 14.90");
        PRICES.put("sub_adsfree_yearly", "RM 149.00");
    }

    /** Purchases the signed-in store account owns. */
    public final List<Purchase> owned = new ArrayList<>();
    /** Purchase tokens acknowledged through the store. */
    public final List<String> acknowledged = new ArrayList<>();
    /** The order id the store gives the next purchase. */
    public String nextOrderId = "GPA.7001-0001";

    /**
     * Answers posted here are delivered only as the main looper runs, never inside the calling
     * method.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Makes every BillingClient the app builds from now on this store's client. */
    public static PlayStore open() {
        PlayStore store = new PlayStore();
        // Each open replaces the factory, so clients built from now on belong to the newest store,
        // while ones already built keep their own.
        BillingClient.testClientFactory = store::client;
        return store;
    }

    public static void close() {
        BillingClient.testClientFactory = null;
    }

    /**
     * The token is "token-" plus the order id, so order "GPA.7001-0001" gets token
     * "token-GPA.7001-0001", the form the tests expect in acknowledged.
     */
    public static Purchase purchase(String orderId, String productId, long time, boolean acknowledged) {
        try {
            return new Purchase(new JSONObject().put("orderId", orderId).put("productId", productId)
                    .put("purchaseToken", "token-" + orderId).put("purchaseTime", time)
                    .put("purchaseState", 1).put("acknowledged", acknowledged).toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /**
     * Reads a field declared on the object's own class (getDeclaredField ignores inherited ones)
     * and turns reflection failures into IllegalStateException.
     */
    private static Object field(Object from, String name) {
        try {
            Field field = from.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(from);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each client keeps the PurchasesUpdatedListener it was built with, and launchBillingFlow
     * reports purchases to it.
     */
    private BillingClient client(PurchasesUpdatedListener listener) {
        return new BillingClient() {
            @Override
            public void startConnection(BillingClientStateListener setup) {
                // Setup reports OK on every connection, so billing counts as available whenever a
                // store is open.
                main.post(() -> setup.onBillingSetupFinished(result(BillingResponseCode.OK)));
            }

            @Override
            public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener answer) {
                // Copies owned at query time, so changes made before the posted answer runs do not
                // alter it.
                List<Purchase> purchases = new ArrayList<>(owned);
                main.post(() -> answer.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
            }

            @Override
            public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener answer) {
                List<ProductDetails> details = new ArrayList<>();
                // Answers only the product ids asked for, each with its price from PRICES.
                for (Object product : (List<?>) field(params, "productList")) {
                    String id = (String) field(product, "productId");
                    details.add(details(id, PRICES.get(id)));
                }
                main.post(() -> answer.onProductDetailsResponse(result(BillingResponseCode.OK), details));
            }

            @Override
            public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
                Object first = ((List<?>) field(params, "productDetailsParamsList")).get(0);
                String productId = ((ProductDetails) field(first, "productDetails")).getProductId();
                // A present subscriptionUpdateParams marks a plan change rather than a new
                // purchase.
                boolean change = field(params, "subscriptionUpdateParams") != null;
                for (Purchase p : owned) {
                    // Outside a plan change, an owned product gets ITEM_ALREADY_OWNED with null
                    // purchases on the listener, while the call itself returns OK.
                    if (!change && p.getProducts().contains(productId)) {
                        main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED), null));
                        return result(BillingResponseCode.OK);
                    }
                }
                // The new purchase uses nextOrderId and is unacknowledged. nextOrderId is not
                // advanced, so a second purchase in one test gets the same order id and token.
                Purchase bought = purchase(nextOrderId, productId, System.currentTimeMillis(), false);
                // A plan change empties owned first, so only the new purchase is owned afterwards.
                if (change) owned.clear();
                owned.add(bought);
                main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(bought)));
                return result(BillingResponseCode.OK);
            }

            @Override
            public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener answer) {
                // The token is recorded when the call is made; the OK answer follows only once the
                // looper runs.
                acknowledged.add(params.getPurchaseToken());
                main.post(() -> answer.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
            }
        };
    }

    /**
     * Each product gets one offer with a single pricing phase in MYR, whose formatted price is the
     * one passed in.
     */
    private static ProductDetails details(String id, String price) {
        try {
            return new ProductDetails("{\"productId\":\"" + id + "\",\"title\":\"" + id + "\",\"subscriptionOfferDetails\":"
                    + "[{\"offerIdToken\":\"offer-" + id + "\",\"pricingPhases\":[{\"formattedPrice\":\"" + price
                    + "\",\"priceCurrencyCode\":\"MYR\"}]}]}");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
