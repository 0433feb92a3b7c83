/*
 * Read-only attributes of a user that Gson fills: birthdate, email, family name and the
 * "custom:allow_latest_info" value, all kept as strings. Absent keys give null.
 */
package com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp.body.challengeparam;

import com.google.gson.annotations.SerializedName;

public class UserAttributes {
    @SerializedName("birthdate")
    private String birthdate;

    /**
     * The key contains a colon, so it cannot be a Java name and must be given here. Because the
     * field is a String, Gson stores a JSON number or boolean in this key as its text.
     */
    @SerializedName("custom:allow_latest_info")
    private String customAllowLatestInfo;

    @SerializedName("email")
    private String email;

    @SerializedName("family_name")
    private String familyName;

    /**
     * @return birthdate
     */
    public String getBirthdate() {
        return birthdate;
    }

    /**
     * @return customAllowLatestInfo
     */
    public String getCustomAllowLatestInfo() {
        return customAllowLatestInfo;
    }

    /**
     * @return email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @return familyName
     */
    public String getFamilyName() {
        return familyName;
    }
}
