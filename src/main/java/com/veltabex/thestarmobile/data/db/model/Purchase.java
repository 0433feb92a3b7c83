/*
 * Realm-stored record of a subscription purchase made through the Android billing client, holding
 * the buyer email, order and token ids, product and transaction ids, price strings, currency, a
 * premium flag and the purchase time. The full constructor takes a ProductDetails and copies the
 * currency code and formatted price from its first offer's first pricing phase, so those two
 * fields are fixed when the record is built rather than looked up later. The empty constructor is
 * the one Realm uses when reading rows back.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.android.billingclient.api.ProductDetails;

import io.realm.RealmObject;

public class Purchase extends RealmObject {

    private String email;
    private String orderId;
    private String purchaseToken;
    private String productId;
    private String transactionId;
    private String standardPrice;
    /**
     * No constructor sets this; it stays null unless setIntroductoryPrice is called.
     */
    private String introductoryPrice;
    private String currencyCode;
    private boolean isPremium;
    /**
     * Stored exactly as passed to the constructor or setter; this class does not fix its unit.
     */
    private long purchaseTime;

    public Purchase() {
    }

    /**
     * Argument order differs from field order: transactionId comes before productId, so swapping
     * those two String arguments still compiles but stores the values crossed.
     */
    public Purchase(String email, String orderId, String purchaseToken, String transactionId, String productId, ProductDetails skuDetails, long purchaseTime, boolean isPremium) {
        this.email = email;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.transactionId = transactionId;
        this.productId = productId;
        // Precondition: skuDetails must describe a subscription with at least one offer and one
        // pricing phase, because index 0 of each list is read directly; otherwise construction
        // throws.
        this.currencyCode = skuDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
        // Read from the same first phase as the currency code, so the stored price text and
        // currency always describe the same pricing phase.
        this.standardPrice = skuDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
        this.purchaseTime = purchaseTime;
        this.isPremium = isPremium;
    }


    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public String getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(String standardPrice) {
        this.standardPrice = standardPrice;
    }

    public String getIntroductoryPrice() {
        return introductoryPrice;
    }

    public void setIntroductoryPrice(String introductoryPrice) {
        this.introductoryPrice = introductoryPrice;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
