/*
 * Carries the email whose verification code should be sent again, fixed at construction.
 */
package com.veltabex.thestarmobile.network.model.sso.resendverification.req;

public class ResendDetails {
    private String email;

    public ResendDetails(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
