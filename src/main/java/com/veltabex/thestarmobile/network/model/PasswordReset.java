/*
 * Request body holding one email. toJson yields {"email":...}, or "{}" when the email is null.
 */
package com.veltabex.thestarmobile.network.model;

public class PasswordReset {
    private String email;

    public PasswordReset(String email) {
        this.email = email;
    }

    public static String toJson(PasswordReset passwordReset) {
        return new com.google.gson.Gson().toJson(passwordReset);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
