/*
 * Immutable pair of the entered email and password, fixed at construction and read only through
 * getters; nothing here trims or validates them.
 */
package com.veltabex.thestarmobile.network.model.sso.login.req;

/**
 * Email and password entered on the login screen.
 */
public class LoginDetails {
    private String email;
    private String password;

    public LoginDetails(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
