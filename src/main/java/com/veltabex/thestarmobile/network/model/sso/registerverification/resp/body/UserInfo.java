package com.veltabex.thestarmobile.network.model.sso.registerverification.resp.body;

import gooogle.hi.c;

/**
 * Profile attributes returned after verification. Every value is a String, the flags included.
 */
public class UserInfo {
    @c("sub")
    private String sub;
    /**
     * This holds text, not a boolean, so compare its value rather than treating it as a flag.
     */
    @c("email_verified")
    private String emailVerified;
    /**
     * Custom attributes use keys with a "custom:" prefix, which no Java identifier could hold.
     */
    @c("custom:channel")
    private String channel;
    @c("custom:allow_newsletter")
    private String allowNewsletter;
    @c("email")
    private String email;
    @c("custom:mobile_number")
    private String mobileNumber;
    @c("birthdate")
    private String birthdate;
    /**
     * This is a String here, while RegDetails holds allowLatestInfo as a boolean.
     */
    @c("custom:allow_latest_info")
    private String allowLatestInfo;
    @c("name")
    private String name;
    @c("family_name")
    private String familyName;

    public String getSub() {
        return sub;
    }

    public String getEmailVerified() {
        return emailVerified;
    }

    public String getChannel() {
        return channel;
    }

    public String getAllowNewsletter() {
        return allowNewsletter;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getAllowLatestInfo() {
        return allowLatestInfo;
    }

    public String getName() {
        return name;
    }

    public String getFamilyName() {
        return familyName;
    }
}
