/*
 * Declares Realm accessor pairs for a user record covering account, token, payment and
 * subscription data. Nearly every field is a String, yes/no style values such as isAdsFree,
 * paymentPending and allowChangePlan included; tokenExpiry is the only long. Every field has both
 * a getter and a setter, though for many fields the two are declared in separate groups.
 */
package gooogle.model;

public interface UserRealmInterface {
    String realmGet$cceUserType();

    void realmSet$cceUserType(String value);

    String realmGet$token();

    String realmGet$provider();

    String realmGet$userType();

    String realmGet$paywallUserId();

    /**
     * isAdsFree is stored as a String, so checks compare text rather than test a boolean.
     */
    String realmGet$isAdsFree();

    String realmGet$pianoUserType();

    String realmGet$cceUserId();

    String realmGet$cceUserStatus();


    void realmSet$token(String value);

    void realmSet$userType(String value);

    void realmSet$provider(String provider);

    void realmSet$paywallUserId(String paywallUserId);

    void realmSet$isAdsFree(String isAdsFree);

    void realmSet$pianoUserType(String pianoUserType);

    void realmSet$cceUserId(String cceUserId);

    void realmSet$cceUserStatus(String cceUserStatus);


    String realmGet$email();

    void realmSet$email(String value);

    String realmGet$name();

    void realmSet$name(String value);

    /**
     * tokenExpiry is a long; this interface does not fix its unit.
     */
    long realmGet$tokenExpiry();

    void realmSet$tokenExpiry(long value);

    String realmGet$currentProductId();

    void realmSet$currentProductId(String currentProductId);

    String realmGet$nextProductId();

    void realmSet$nextProductId(String nextProductId);

    String realmGet$paymentType();

    void realmSet$paymentType(String paymentType);

    String realmGet$paymentPending();

    void realmSet$paymentPending(String paymentPending);

    String realmGet$allowChangePlan();

    void realmSet$allowChangePlan(String allowChangePlan);

    String realmGet$subscriptionInfo();

    void realmSet$subscriptionInfo(String subscriptionInfo);

    String realmGet$currentTransactionId();

    void realmSet$currentTransactionId(String currentTransactionId);
}
