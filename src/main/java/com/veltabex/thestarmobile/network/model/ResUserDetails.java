/*
 * Gson model of one user's profile and subscription state, filled by parsing and then changed
 * through setters before toJson writes it back to a JSON string. Most fields carry explicit JSON
 * keys through @SerializedName, and three take their key from the field name. Flag-like values
 * such as allowChangePlan, paymentPending and isAdsFree are kept as raw strings, not booleans, so
 * callers compare text. A few fields, such as firstName, lastName, mobile and userId, have no
 * setter and can only be set by parsing.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class ResUserDetails {
    @SerializedName("current_transaction_id")
    private String currentTransactionId;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    private String name;

    private String email;

    private String token;

    /**
     * Primitive long, so it reads as 0 when "token_expiry" is missing and toJson always writes it,
     * unlike the null-able String fields.
     */
    @SerializedName("token_expiry")
    private long tokenExpiry;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("current_product_id")
    private String currentProductId;

    @SerializedName("next_product_id")
    private String nextProductId;

    /**
     * The key is upper-case "CCE_user_type"; the CCE keys, "PaymentType", "paymentPending" and
     * "userID" must keep their exact case to match the JSON.
     */
    @SerializedName("CCE_user_type")
    private String cceUserType;

    @SerializedName("CCE_user_id")
    private String cceUserId;

    @SerializedName("CCE_user_status")
    private String cceUserStatus;

    @SerializedName("user_type")
    private String userType;

    @SerializedName("piano_usertype")
    private String pianoUserType;

    @SerializedName("provider")
    private String provider;

    @SerializedName("allow_change_plan")
    private String allowChangePlan;

    /**
     * Unlike most keys here, this one is in capitalised camel case, not snake case.
     */
    @SerializedName("PaymentType")
    private String paymentType;

    @SerializedName("paymentPending")
    private String paymentPending;

    /**
     * Held as a string, so a check for ads-free has to compare text rather than test a boolean.
     */
    @SerializedName("is_ads_free")
    private String isAdsFree;

    @SerializedName("subscriptionType")
    private String subscriptionType;

    @SerializedName("paywalluserid")
    private String paywallUserId;

    @SerializedName("userID")
    private String userId;

    /**
     * A new default Gson is built on every call; it leaves out null String fields and always
     * includes tokenExpiry.
     */
    public static String toJson(ResUserDetails resUserDetails){
        Gson gson = new Gson();
        return gson.toJson(resUserDetails);
    }

    public String getCurrentTransactionId() {
        return currentTransactionId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public long getTokenExpiry() {
        return tokenExpiry;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCurrentProductId() {
        return currentProductId;
    }

    public String getNextProductId() {
        return nextProductId;
    }

    public String getCceUserType() {
        return cceUserType;
    }

    public String getCceUserId() {
        return cceUserId;
    }

    public String getCceUserStatus() {
        return cceUserStatus;
    }

    public String getUserType() {
        return userType;
    }

    public String getPianoUserType() {
        return pianoUserType;
    }

    public String getProvider() {
        return provider;
    }

    public String getAllowChangePlan() {
        return allowChangePlan;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentPending() {
        return paymentPending;
    }

    public String getIsAdsFree() {
        return isAdsFree;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public String getPaywallUserId() {
        return paywallUserId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The setters below let a parsed profile be changed in place, for example to store a new token
     * or product id, before it is turned back into JSON.
     */
    public void setCurrentTransactionId(String currentTransactionId) {
        this.currentTransactionId = currentTransactionId;
    }

    public void setTokenExpiry(long tokenExpiry) {
        this.tokenExpiry = tokenExpiry;
    }

    public void setCurrentProductId(String currentProductId) {
        this.currentProductId = currentProductId;
    }

    public void setAllowChangePlan(String allowChangePlan) {
        this.allowChangePlan = allowChangePlan;
    }

    public void setPaymentPending(String paymentPending) {
        this.paymentPending = paymentPending;
    }

    public void setIsAdsFree(String isAdsFree) {
        this.isAdsFree = isAdsFree;
    }

    public void setCceUserId(String cceUserId) {
        this.cceUserId = cceUserId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setNextProductId(String nextProductId) {
        this.nextProductId = nextProductId;
    }

    public void setCceUserType(String cceUserType) {
        this.cceUserType = cceUserType;
    }

    public void setCceUserStatus(String cceUserStatus) {
        this.cceUserStatus = cceUserStatus;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setPianoUserType(String pianoUserType) {
        this.pianoUserType = pianoUserType;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaywallUserId(String paywallUserId) {
        this.paywallUserId = paywallUserId;
    }
}
