/*
 * Claims of the ID token as Gson reads them: identity strings (email, name, family name, phone
 * number, birthdate), the audience and issuer, verification booleans and int timestamps. Every
 * getter returns the stored value unchanged, so absent string keys give null, absent booleans give
 * false and absent ints give 0.
 */
package com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp.body.signinusersession.idtoken;

import com.google.gson.annotations.SerializedName;

public class IdTokenPayload {
    @SerializedName("aud")
    private String aud;

    @SerializedName("event_id")
    private String eventid;

    @SerializedName("token_use")
    private String tokenuse;

    @SerializedName("auth_time")
    private int authtime;

    /**
     * Gson parses a string value here with Boolean.parseBoolean, so any string other than "true"
     * in any case becomes false.
     */
    @SerializedName("phone_number_verified")
    private boolean phonenumberverified;

    @SerializedName("iss")
    private String iss;

    @SerializedName("phone_number")
    private String phonenumber;

    /**
     * Keys with a colon, such as "cognito:username", cannot be Java names, so the annotation
     * supplies them.
     */
    @SerializedName("cognito:username")
    private String cognitousername;

    @SerializedName("exp")
    private int exp;

    @SerializedName("iat")
    private int iat;

    @SerializedName("family_name")
    private String familyname;

    @SerializedName("email")
    private String email;

    @SerializedName("name")
    private String name;

    @SerializedName("sub")
    private String sub;

    /**
     * This value is read as an int. Gson accepts a number or a numeric string such as "1" and
     * throws on anything else.
     */
    @SerializedName("custom:allow_latest_info")
    private int customallowlatestinfo;

    /**
     * This value is kept as a string, so a number or boolean sent here is stored as its text.
     */
    @SerializedName("custom:allow_newsletter")
    private String customallownewsletter;

    @SerializedName("email_verified")
    private boolean emailverified;

    @SerializedName("birthdate")
    private String birthdate;

    public String getAud() {
        return aud;
    }

    public String getEventid() {
        return eventid;
    }

    public String getTokenuse() {
        return tokenuse;
    }

    public int getAuthtime() {
        return authtime;
    }

    public boolean isPhonenumberverified() {
        return phonenumberverified;
    }

    public String getIss() {
        return iss;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getCognitousername() {
        return cognitousername;
    }

    public int getExp() {
        return exp;
    }

    public int getIat() {
        return iat;
    }

    public String getFamilyname() {
        return familyname;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getSub() {
        return sub;
    }

    public int getCustomallowlatestinfo() {
        return customallowlatestinfo;
    }

    public String getCustomallownewsletter() {
        return customallownewsletter;
    }

    public boolean isEmailverified() {
        return emailverified;
    }

    public String getBirthdate() {
        return birthdate;
    }
}
