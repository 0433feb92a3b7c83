package com.veltabex.thestarmobile.network.model;

/**
 * Forgot-password confirmation: the emailed reset code and the new password for the account.
 */
public class PasswordResetVerification {
    private String email;
    private String resetCode;
    private String password;

    public PasswordResetVerification(String email, String resetCode, String password) {
        this.email = email;
        this.resetCode = resetCode;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public String getResetCode() {
        return resetCode;
    }

    public String getPassword() {
        return password;
    }
}
