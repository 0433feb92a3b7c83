/*
 * Claims of the id token from the login reply. Gson maps them from standard keys and from
 * namespaced keys such as "cognito:username" and "custom:mobile_number". The numbers and the email
 * flag are primitives, so absent keys read as 0 or false, while absent strings read as null.
 */
package com.veltabex.thestarmobile.network.model.sso.login.resp.body.signinusersession.idtoken;

import com.google.gson.annotations.SerializedName;

public class IdTokenPayload {

    @SerializedName("aud")
    private String aud;
    @SerializedName("auth_time")
    private int authtime;
    @SerializedName("cognito:username")
    private String cognitousername;
    /**
     * This claim is stored as an int. A quoted JSON number such as "1" still parses, but
     * non-numeric text makes Gson throw.
     */
    @SerializedName("custom:allow_latest_info")
    private int customallowlatestinfo;
    @SerializedName("custom:mobile_number")
    private String custommobilenumber;
    @SerializedName("email")
    private String email;
    /**
     * This is a primitive boolean, so a missing "email_verified" key reads as false, the same as
     * an explicit false.
     */
    @SerializedName("email_verified")
    private boolean emailverified;
    @SerializedName("event_id")
    private String eventid;
    @SerializedName("exp")
    private int exp;
    @SerializedName("family_name")
    private String familyname;
    @SerializedName("iat")
    private int iat;
    @SerializedName("iss")
    private String iss;
    @SerializedName("name")
    private String name;
    @SerializedName("sub")
    private String sub;
    @SerializedName("token_use")
    private String tokenuse;

    public String getAud() {
        return aud;
    }

    public int getAuthTime() {
        return authtime;
    }

    /**
     * The getter names are shortened here (getCogUsername, getCustomMobile), while the fields keep
     * their longer names.
     */
    public String getCogUsername() {
        return cognitousername;
    }

    public int getCustomAllowLatestInfo() {
        return customallowlatestinfo;
    }

    public String getCustomMobile() {
        return custommobilenumber;
    }

    public String getEmail() {
        return email;
    }

    public String getEventId() {
        return eventid;
    }

    public int getExp() {
        return exp;
    }

    public String getFamilyName() {
        return familyname;
    }

    public int getIat() {
        return iat;
    }

    public String getIss() {
        return iss;
    }

    public String getName() {
        return name;
    }

    public String getSub() {
        return sub;
    }

    public String getTokenUse() {
        return tokenuse;
    }

    public boolean isEmailVerified() {
        return emailverified;
    }

}
