/*
 * Tests that walk the forgot-password screens opened from the login screen, against the test
 * server that AccountTestBase provides. Each step types into fields, taps a button, then waits
 * with await or awaitText for the server's answer. The answer shows as a dialog message or error
 * text, or the next screen is picked up with open. The second test carries the new password
 * through to a real login. It checks both the password the server stores and the e-mail kept on
 * the device.
 */
package com.veltabex.thestarmobile.ui.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.forgotpassword.forgotpasswordsuccess.ForgotPasswordSuccessActivity;
import com.veltabex.thestarmobile.ui.forgotpassword.forgotpasswordverification.ForgotPasswordVerificationActivity;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.ssologin.AccountTestBase;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;

import org.junit.Test;

/**
 * Forgot password from the login screen: an unknown e-mail, a legacy account's temporary password,
 * and a code that sets a new password that then logs in.
 */
public class ForgotPasswordTest extends AccountTestBase {

    @Test
    public void anUnknownEmailIsToldToRegisterAndALegacyAccountGetsATemporaryPassword() throws Exception {
        ForgotPasswordNeoActivity forgot = openForgotPassword();
        // An address without a top-level domain fails the format check: the error shows and submit
        // stays disabled.
        type(forgot, R.id.etEmail, "nobody@example");
        assertEquals("Please enter a valid email address.", text(forgot, R.id.errorEmail));
        assertTrue(shown(forgot, R.id.errorEmail));
        assertFalse(forgot.findViewById(R.id.bSubmitFP).isEnabled());
        show(forgot, "forgot-password");

        // A well-formed address that the server holds no user for.
        type(forgot, R.id.etEmail, "nobody@example.com");
        forgot.findViewById(R.id.bSubmitFP).performClick();
        // The answer arrives asynchronously, so the error text is awaited rather than read at
        // once.
        awaitText(forgot, R.id.errorEmail, "Sorry, your account does not exist. Please register.");

        // A legacy account gets a dialog rather than the verification screen.
        type(forgot, R.id.etEmail, "legacy@example.com");
        forgot.findViewById(R.id.bSubmitFP).performClick();
        await(() -> "A temporary password has been sent to your email.".equals(dialogMessage()));
        assertEquals("A temporary password has been sent to your email.", dialogMessage());
    }

    @Test
    public void aCodeSetsANewPasswordThatLogsIn() throws Exception {
        ForgotPasswordNeoActivity forgot = openForgotPassword();
        type(forgot, R.id.etEmail, "reader@example.com");
        forgot.findViewById(R.id.bSubmitFP).performClick();
        ForgotPasswordVerificationActivity verification = open(forgot, ForgotPasswordVerificationActivity.class);
        // The verification screen names the address the code was sent to.
        assertTrue(text(verification, R.id.fpDescription).contains("reader@example.com"));

        // The server rejects 000000 and accepts 123456 further down.
        type(verification, R.id.etCode, "000000");
        type(verification, R.id.etPassword, "Fresh#2022");
        verification.findViewById(R.id.bSubmitFP).performClick();
        awaitText(verification, R.id.errorCode, "The code is not valid. Please try again.");
        show(verification, "forgot-password-code");

        // Resending the code is answered with a dialog, and the verification screen stays open.
        verification.findViewById(R.id.tvResendCode).performClick();
        await(() -> "We have sent the password reset email again.".equals(dialogMessage()));
        assertEquals("We have sent the password reset email again.", dialogMessage());

        type(verification, R.id.etCode, "123456");
        verification.findViewById(R.id.bSubmitFP).performClick();
        ForgotPasswordSuccessActivity success = open(verification, ForgotPasswordSuccessActivity.class);
        // The server's user record now holds the password typed before the code was accepted.
        assertEquals("Fresh#2022", server.users.get("reader@example.com").get("password").getAsString());

        success.findViewById(R.id.bLoginScreen).performClick();
        LoginActivity login = open(success, LoginActivity.class);
        submitLogin(login, "reader@example.com", "Fresh#2022");
        // A successful login moves on to MainActivity and keeps the signed-in e-mail.
        Intent next = waitForNextActivity(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("reader@example.com", storedUserEmail());
    }

    /**
     * Starts from a fresh login screen, so each test begins with empty fields.
     */
    private static ForgotPasswordNeoActivity openForgotPassword() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.btnForgotPassword).performClick();
        return open(login, ForgotPasswordNeoActivity.class);
    }
}
