/*
 * Mutable request bean with a no-argument constructor and one getter and setter per field; callers
 * fill it step by step, and any field never set stays null.
 */
package com.veltabex.thestarmobile.network.model.sso.createaccountmigration.req;

/**
 * Creates the SSO account of a legacy user during migration. The allow flags are "1" or "0" (or
 * "" when not asked).
 */
public class CreateAccountMigrationDetails {
    /**
     * No setter validates its input; each one overwrites the field, so a value set twice keeps the
     * last one.
     */
    private String password;
    /**
     * The birth date is kept as text, with no format applied here.
     */
    private String birthdate;
    private String name;
    private String familyName;
    /**
     * The allow fields are Strings rather than booleans, so a third value can be sent for the case
     * where the question was not asked.
     */
    private String allowNewsletter;
    private String allowLatestInfo;
    private String email;
    private String mobilenumber;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getAllowNewsletter() {
        return allowNewsletter;
    }

    public void setAllowNewsletter(String allowNewsletter) {
        this.allowNewsletter = allowNewsletter;
    }

    public String getAllowLatestInfo() {
        return allowLatestInfo;
    }

    public void setAllowLatestInfo(String allowLatestInfo) {
        this.allowLatestInfo = allowLatestInfo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }
}
