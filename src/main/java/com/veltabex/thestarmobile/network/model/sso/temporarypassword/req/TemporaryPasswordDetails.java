/*
 * Carries the email address for a temporary password request, fixed at construction.
 */
package com.veltabex.thestarmobile.network.model.sso.temporarypassword.req;

public class TemporaryPasswordDetails {
    private String email;

    public TemporaryPasswordDetails(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
