/*
 * Immutable value holder: the constructor sets all four fields once and the getters only read them
 * back, with no setters and no checks, so null or empty values pass through unchanged.
 */
package com.veltabex.thestarmobile.network.model;

/**
 * Details of a newly confirmed registration, passed to the registration tracking event.
 */
public class RegistrationDetails {
    private String email;
    private String firstName;
    private String lastName;
    private String mobileNumber;

    /**
     * Arguments run email, first name, last name, mobile number; all are Strings, so swapping two
     * of them still compiles.
     */
    public RegistrationDetails(String email, String firstName, String lastName, String mobileNumber) {
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.mobileNumber = mobileNumber;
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
}
