/*
 * Holds the verified user's attributes from the "userinfo" object, each kept as a raw string.
 * Flag-like entries such as email_verified and the allow fields are not turned into booleans, so
 * callers compare text.
 */
package com.veltabex.thestarmobile.network.model.sso.registerverification.resp.body;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("sub")
    private String sub;
    /**
     * The field is typed as String, so the value is read as text rather than as a Java boolean.
     */
    @SerializedName("email_verified")
    private String emailVerified;
    /**
     * Keys with the "custom:" prefix contain a colon, which a Java identifier cannot hold. Under
     * default naming, these four fields bind only through their annotations.
     */
    @SerializedName("custom:channel")
    private String channel;
    @SerializedName("custom:allow_newsletter")
    private String allowNewsletter;
    @SerializedName("email")
    private String email;
    @SerializedName("custom:mobile_number")
    private String mobileNumber;
    @SerializedName("birthdate")
    private String birthdate;
    @SerializedName("custom:allow_latest_info")
    private String allowLatestInfo;
    @SerializedName("name")
    private String name;
    @SerializedName("family_name")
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
