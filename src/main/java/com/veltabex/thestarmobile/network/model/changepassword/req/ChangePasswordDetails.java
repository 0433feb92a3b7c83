/*
 * Immutable request holder: the constructor sets all five values once and the getters only read
 * them back, and nothing here checks them, so any mismatch reaches the server as given.
 */
package com.veltabex.thestarmobile.network.model.changepassword.req;

/**
 * Change-password request for the signed-in user; the server compares newPassword with
 * confirmPassword.
 */
public class ChangePasswordDetails {
    private String email;
    private String token;
    private String currentPassword;
    private String newPassword;
    private String confirmPassword;

    /**
     * Order is email, token, current, new, confirm; the three password arguments share one type,
     * so passing them out of order compiles and sends the wrong values.
     */
    public ChangePasswordDetails(String email, String token, String currentPassword, String newPassword, String confirmPassword) {
        this.email = email;
        this.token = token;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }
}
