/*
 * Profile record from the user-details reply. Gson maps each snake_case key to a field, and each
 * getter returns that field unchanged, or null when the key is absent.
 */
package com.veltabex.thestarmobile.network.model.sso.getuserdetails.resp.body;

import com.google.gson.annotations.SerializedName;

public class GetUserDetailsBody {

    /**
     * Both consent flags are kept as strings, so callers must parse them; Gson's string adapter
     * also accepts a JSON number or boolean here and stores its text form.
     */
    @SerializedName("allow_latest_info")
    private String allowlatestinfo;
    @SerializedName("allow_newsletter")
    private String allownewsletter;
    /**
     * Birth, create and modified dates arrive as strings and are not parsed or validated here.
     */
    @SerializedName("birthdate")
    private String birthdate;
    @SerializedName("create_date")
    private String createdate;
    @SerializedName("email")
    private String email;
    @SerializedName("family_name")
    private String familyname;
    @SerializedName("mobile_number")
    private String mobilenumber;
    @SerializedName("modified_date")
    private String modifieddate;
    @SerializedName("name")
    private String name;
    @SerializedName("username")
    private String username;

    public String getAllowLatestInfo() {
        return allowlatestinfo;
    }

    public String getAllowNewsletter() {
        return allownewsletter;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getEmail() {
        return email;
    }

    public String getFamilyName() {
        return familyname;
    }

    public String getMobileNumber() {
        return mobilenumber;
    }

    public String getModifiedDate() {
        return modifieddate;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

}
