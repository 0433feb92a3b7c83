/*
 * Carries the values entered for a new account registration as a value object whose fields are set
 * only by the constructor and then read through getters.
 */
package com.veltabex.thestarmobile.network.model.sso.register.req;

public class RegDetails {
    private String email, password, firstname, lastname, mobileNo;
    private boolean allowLatestInfo;

    /**
     * Stores each argument as given, with no checks, so null or blank values pass straight
     * through; the lowercase mobileno parameter is stored in mobileNo.
     */
    public RegDetails(String email, String password, String firstname, String lastname, String mobileno, boolean allowLatestInfo) {
        this.email = email;
        this.password = password;
        this.firstname = firstname;
        this.lastname = lastname;
        this.mobileNo = mobileno;
        this.allowLatestInfo = allowLatestInfo;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getPassword() {
        return password;
    }

    public boolean isAllowLatestInfo() {
        return allowLatestInfo;
    }
}
