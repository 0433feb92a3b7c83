package com.veltabex.thestarmobile.network.model.sso.getuserdetails.resp.body;

import gooogle.hi.c;

/**
 * Here allow_latest_info is a String, while IdTokenPayload holds custom:allow_latest_info as an
 * int.
 */
public class GetUserDetailsBody {

    /**
     * Flags and dates stay raw Strings; nothing is parsed here, so callers convert them
     * themselves.
     */
    @c("allow_latest_info")
    private String allowlatestinfo;
    @c("allow_newsletter")
    private String allownewsletter;
    @c("birthdate")
    private String birthdate;
    @c("create_date")
    private String createdate;
    @c("email")
    private String email;
    @c("family_name")
    private String familyname;
    @c("mobile_number")
    private String mobilenumber;
    @c("modified_date")
    private String modifieddate;
    @c("name")
    private String name;
    @c("username")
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
