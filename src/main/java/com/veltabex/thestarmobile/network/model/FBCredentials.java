/*
 * Facebook login credentials that toJson turns into JSON: an email, the Facebook ID and access
 * token, and optionally first and last names. Because it implements Serializable, an instance can
 * also go through Java serialization. The setters let any field change after construction.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FBCredentials implements Serializable{
    private String email;
    @SerializedName("fb_access_token")
    private String fbAccessToken;
    @SerializedName("fb_ID")
    private String fbId;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;

    /**
     * This three-argument form leaves firstName and lastName null, so default Gson omits
     * "first_name" and "last_name" from the JSON.
     */
    public FBCredentials(String email, String fbId, String fbAccessToken) {
        this.email = email;
        this.fbId = fbId;
        this.fbAccessToken = fbAccessToken;
    }

    public static String toJson(FBCredentials fbCredentials) {
        return new com.google.gson.Gson().toJson(fbCredentials);
    }

    public FBCredentials(String email, String fbId, String fbAccessToken, String firstName, String lastName) {
        this.email = email;
        this.fbId = fbId;
        this.fbAccessToken = fbAccessToken;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getFbAccessToken() {
        return fbAccessToken;
    }

    public String getFbId() {
        return fbId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFbAccessToken(String fbAccessToken) {
        this.fbAccessToken = fbAccessToken;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
