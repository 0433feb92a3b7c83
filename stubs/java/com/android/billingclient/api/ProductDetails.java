// Stand-in for Play Billing's ProductDetails (the Play Store service is not here): reads the store's product JSON, as the real class does.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    private final JSONObject json;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails = new ArrayList<>();

    /** Public here (package-private in the library) so that a test's own client can build one. */
    public ProductDetails(String jsonString) throws JSONException {
        json = new JSONObject(jsonString);
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        for (int i = 0; offers != null && i < offers.length(); i++) {
            subscriptionOfferDetails.add(new SubscriptionOfferDetails(offers.getJSONObject(i)));
        }
    }

    public String getProductId() {
        return json.optString("productId");
    }

    public String getTitle() {
        return json.optString("title");
    }

    /**
     * Gives an empty list when the JSON has no subscriptionOfferDetails; the library returns null
     * there, as for one-time products.
     */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(JSONObject json) throws JSONException {
            offerToken = json.optString("offerIdToken");
            pricingPhases = new PricingPhases(json.optJSONArray("pricingPhases"));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static class PricingPhases {
        private final List<PricingPhase> pricingPhaseList = new ArrayList<>();

        PricingPhases(JSONArray phases) throws JSONException {
            for (int i = 0; phases != null && i < phases.length(); i++) {
                pricingPhaseList.add(new PricingPhase(phases.getJSONObject(i)));
            }
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final JSONObject json;

        PricingPhase(JSONObject json) {
            this.json = json;
        }

        public String getFormattedPrice() {
            return json.optString("formattedPrice");
        }

        public String getPriceCurrencyCode() {
            return json.optString("priceCurrencyCode");
        }
    }
}
