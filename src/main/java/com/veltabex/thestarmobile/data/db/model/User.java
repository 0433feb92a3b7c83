/*
 * A stored account record holding an identifier, a token with its provider and expiry, profile
 * fields such as email and name, and a set of subscription and payment values. Every field except
 * tokenExpiry is a String, and none is validated or parsed here. Each public getter and setter
 * hands off to its realmGet$/realmSet$ pair, which a Realm proxy subclass can override to read and
 * write the database. The same calls therefore work on a managed record and on an unmanaged copy
 * that keeps its values in its fields.
 */
package com.veltabex.thestarmobile.data.db.model;

import gooogle.model.UserRealmInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

public class User extends RealmObject implements UserRealmInterface {

    private String cceUserId;
    private String token;
    private String provider;
    /**
     * The only non-String field; as a primitive long it holds 0 when never set, so an unset expiry
     * and a stored 0 cannot be told apart. Its unit is not fixed by this class.
     */
    private long tokenExpiry;
    private String pianoUserType;
    private String paywallUserId;
    private String email;
    private String name;
    private String currentProductId;
    private String paymentType;
    private String userType;
    private String currentTransactionId;
    private String cceUserType;
    /**
     * Kept as free text like its neighbours; null, empty or any other string passes through the
     * setter unchanged, so callers decide how to read it.
     */
    private String allowChangePlan;
    private String paymentPending;
    private String nextProductId;
    private String cceUserStatus;
    private String subscriptionInfo;
    /**
     * Also a String rather than a boolean, so callers compare text and null means not set; its
     * accessors are named getIsAdsFree and setIsAdsFree after the field.
     */
    private String isAdsFree;

    /**
     * The only constructor, so a new unmanaged record starts with every String null and
     * tokenExpiry 0 until setters run.
     */
    public User() {
        // a managed proxy sets up its object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter and setter below delegates to its realmGet$ or realmSet$ method instead of the
     * field, so a check or conversion added at this level applies to managed and unmanaged records
     * alike.
     */
    public String getCceUserId() {
        return realmGet$cceUserId();
    }

    /**
     * Stores the identifier as given; no check for null or empty happens here, and with no primary
     * key a duplicate value is accepted.
     */
    public void setCceUserId(String cceUserId) {
        realmSet$cceUserId(cceUserId);
    }

    public String getToken() {
        return realmGet$token();
    }

    /**
     * Replaces only the token; tokenExpiry keeps its old value unless setTokenExpiry is also
     * called, so a new token can sit beside an older expiry.
     */
    public void setToken(String token) {
        realmSet$token(token);
    }

    public String getProvider() {
        return realmGet$provider();
    }

    public void setProvider(String provider) {
        realmSet$provider(provider);
    }

    public long getTokenExpiry() {
        return realmGet$tokenExpiry();
    }

    /**
     * Takes a primitive long, so an absent expiry cannot be passed as null; callers must supply
     * some value, such as 0.
     */
    public void setTokenExpiry(long tokenExpiry) {
        realmSet$tokenExpiry(tokenExpiry);
    }

    public String getPianoUserType() {
        return realmGet$pianoUserType();
    }

    public void setPianoUserType(String pianoUserType) {
        realmSet$pianoUserType(pianoUserType);
    }

    public String getPaywallUserId() {
        return realmGet$paywallUserId();
    }

    public void setPaywallUserId(String paywallUserId) {
        realmSet$paywallUserId(paywallUserId);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getCurrentProductId() {
        return realmGet$currentProductId();
    }

    public void setCurrentProductId(String currentProductId) {
        realmSet$currentProductId(currentProductId);
    }

    public String getPaymentType() {
        return realmGet$paymentType();
    }

    public void setPaymentType(String paymentType) {
        realmSet$paymentType(paymentType);
    }

    public String getUserType() {
        return realmGet$userType();
    }

    public void setUserType(String userType) {
        realmSet$userType(userType);
    }

    public String getCurrentTransactionId() {
        return realmGet$currentTransactionId();
    }

    public void setCurrentTransactionId(String currentTransactionId) {
        realmSet$currentTransactionId(currentTransactionId);
    }

    public String getCceUserType() {
        return realmGet$cceUserType();
    }

    public void setCceUserType(String cceUserType) {
        realmSet$cceUserType(cceUserType);
    }

    public String getAllowChangePlan() {
        return realmGet$allowChangePlan();
    }

    public void setAllowChangePlan(String allowChangePlan) {
        realmSet$allowChangePlan(allowChangePlan);
    }

    public String getPaymentPending() {
        return realmGet$paymentPending();
    }

    public void setPaymentPending(String paymentPending) {
        realmSet$paymentPending(paymentPending);
    }

    public String getNextProductId() {
        return realmGet$nextProductId();
    }

    public void setNextProductId(String nextProductId) {
        realmSet$nextProductId(nextProductId);
    }

    public String getCceUserStatus() {
        return realmGet$cceUserStatus();
    }

    public void setCceUserStatus(String cceUserStatus) {
        realmSet$cceUserStatus(cceUserStatus);
    }

    public String getSubscriptionInfo() {
        return realmGet$subscriptionInfo();
    }

    public void setSubscriptionInfo(String subscriptionInfo) {
        realmSet$subscriptionInfo(subscriptionInfo);
    }

    public String getIsAdsFree() {
        return realmGet$isAdsFree();
    }

    public void setIsAdsFree(String isAdsFree) {
        realmSet$isAdsFree(isAdsFree);
    }

    @Override
    public String realmGet$allowChangePlan() {
        return allowChangePlan;
    }

    @Override
    public String realmGet$cceUserId() {
        return cceUserId;
    }

    @Override
    public String realmGet$cceUserStatus() {
        return cceUserStatus;
    }

    @Override
    public String realmGet$cceUserType() {
        return cceUserType;
    }

    @Override
    public String realmGet$currentProductId() {
        return currentProductId;
    }

    @Override
    public String realmGet$currentTransactionId() {
        return currentTransactionId;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$isAdsFree() {
        return isAdsFree;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$nextProductId() {
        return nextProductId;
    }

    @Override
    public String realmGet$paymentPending() {
        return paymentPending;
    }

    @Override
    public String realmGet$paymentType() {
        return paymentType;
    }

    @Override
    public String realmGet$paywallUserId() {
        return paywallUserId;
    }

    @Override
    public String realmGet$pianoUserType() {
        return pianoUserType;
    }

    @Override
    public String realmGet$provider() {
        return provider;
    }

    @Override
    public String realmGet$subscriptionInfo() {
        return subscriptionInfo;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    /**
     * Returns the primitive as stored; on an unmanaged record that never had setTokenExpiry
     * called, this is 0.
     */
    @Override
    public long realmGet$tokenExpiry() {
        return tokenExpiry;
    }

    @Override
    public String realmGet$userType() {
        return userType;
    }

    @Override
    public void realmSet$allowChangePlan(String allowChangePlan) {
        this.allowChangePlan = allowChangePlan;
    }

    @Override
    public void realmSet$cceUserId(String cceUserId) {
        this.cceUserId = cceUserId;
    }

    @Override
    public void realmSet$cceUserStatus(String cceUserStatus) {
        this.cceUserStatus = cceUserStatus;
    }

    @Override
    public void realmSet$cceUserType(String cceUserType) {
        this.cceUserType = cceUserType;
    }

    @Override
    public void realmSet$currentProductId(String currentProductId) {
        this.currentProductId = currentProductId;
    }

    @Override
    public void realmSet$currentTransactionId(String currentTransactionId) {
        this.currentTransactionId = currentTransactionId;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$isAdsFree(String isAdsFree) {
        this.isAdsFree = isAdsFree;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$nextProductId(String nextProductId) {
        this.nextProductId = nextProductId;
    }

    @Override
    public void realmSet$paymentPending(String paymentPending) {
        this.paymentPending = paymentPending;
    }

    @Override
    public void realmSet$paymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public void realmSet$paywallUserId(String paywallUserId) {
        this.paywallUserId = paywallUserId;
    }

    @Override
    public void realmSet$pianoUserType(String pianoUserType) {
        this.pianoUserType = pianoUserType;
    }

    @Override
    public void realmSet$provider(String provider) {
        this.provider = provider;
    }

    @Override
    public void realmSet$subscriptionInfo(String subscriptionInfo) {
        this.subscriptionInfo = subscriptionInfo;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }

    @Override
    public void realmSet$tokenExpiry(long tokenExpiry) {
        this.tokenExpiry = tokenExpiry;
    }

    @Override
    public void realmSet$userType(String userType) {
        this.userType = userType;
    }
}
