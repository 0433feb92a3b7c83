/*
 * Holds the fields of the "user_details" object: user type, email, name, a token and its expiry,
 * three CCE values and the subscription type.
 */
package com.veltabex.thestarmobile.network.model.sso.tsoluserinfo.resp.userdetails;

import com.google.gson.annotations.SerializedName;

public class UserDetails {
    @SerializedName("user_type")
    private String usertype;
    @SerializedName("email")
    private String email;
    @SerializedName("name")
    private String name;
    @SerializedName("token")
    private String token;
    /**
     * This is a primitive int, so an absent key reads as 0, and the number is kept exactly as
     * sent, with no unit conversion here.
     */
    @SerializedName("token_expiry")
    private int tokenexpiry;
    /**
     * The JSON keys use an uppercase CCE prefix. The getters below use their own spelling, which
     * has no effect on parsing because only these annotations set the keys.
     */
    @SerializedName("CCE_user_id")
    private String cceUserId;
    @SerializedName("CCE_user_type")
    private String cceUserType;
    @SerializedName("CCE_user_status")
    private String cceUserStatus;
    @SerializedName("subscriptionType")
    private String subscriptionType;

    public String getCCEuserid() {
        return cceUserId;
    }

    public String getCCEuserstatus() {
        return cceUserStatus;
    }

    public String getCCEusertype() {
        return cceUserType;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public String getToken() {
        return token;
    }

    public int getTokenExpiry() {
        return tokenexpiry;
    }

    public String getUserType() {
        return usertype;
    }
}
