package com.veltabex.thestarmobile.network.model.sso.registerverification.req;

/**
 * Confirms a registration with the code sent to the email address.
 */
public class RegisterVerificationDetails {
    private String email;
    private String code;

    public RegisterVerificationDetails(String email, String code) {
        this.email = email;
        this.code = code;
    }

    public String getEmail() {
        return email;
    }

    public String getCode() {
        return code;
    }
}
