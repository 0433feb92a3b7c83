/*
 * Carries a token and the profile values to update, with the phone split into countryCode and
 * mobileNumber, all fixed at construction.
 */
package com.veltabex.thestarmobile.network.model.sso.updateprofile.req;

public class UpdateUserProfileDetails {
    private String token;
    private String email;
    private String firstName;
    private String lastName;
    /**
     * The country code is held apart from mobileNumber, and this class never joins the two.
     */
    private String countryCode;
    private String mobileNumber;
    private boolean optIn;

    /**
     * Stores every argument as given, with no validation. The string fields may therefore be null,
     * while optIn, being a primitive, always holds true or false.
     */
    public UpdateUserProfileDetails(String token, String email, String firstName, String lastName, String countryCode, String mobileNumber, boolean optIn) {
        this.token = token;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.countryCode = countryCode;
        this.mobileNumber = mobileNumber;
        this.optIn = optIn;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getToken() {
        return token;
    }

    public boolean isOptIn() {
        return optIn;
    }
}
