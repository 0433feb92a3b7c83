package com.veltabex.thestarmobile.network.model.sso.tsoluserinfo.resp.userdetails;

import gooogle.hi.c;

public class UserDetails {
    @c("user_type")
    private String usertype;
    @c("email")
    private String email;
    @c("name")
    private String name;
    @c("token")
    private String token;
    /**
     * This is a primitive int, so it reads 0 when unset. The code gives it no unit.
     */
    @c("token_expiry")
    private int tokenexpiry;
    @c("CCE_user_id")
    private String cceUserId;
    @c("CCE_user_type")
    private String cceUserType;
    @c("CCE_user_status")
    private String cceUserStatus;
    @c("subscriptionType")
    private String subscriptionType;

    /**
     * The CCE getters are cased differently from their fields; for example, getCCEuserid returns
     * cceUserId.
     */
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
