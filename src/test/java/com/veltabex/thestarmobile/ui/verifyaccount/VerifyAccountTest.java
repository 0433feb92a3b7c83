/*
 * Drives the account verification flow end to end against the test server kept by the base class.
 * Logging in as an unconfirmed seed user opens the verification screen, which asks for a new code
 * and reports it in a dialog. A five-digit code is refused on the device before any request is
 * sent. A wrong six-digit code is refused by the server, and the user stays unconfirmed. The
 * accepted code confirms the user, closes the verification screen and opens the success screen,
 * whose button leads back to login, where signing in reaches the main screen and stores the user.
 */
package com.veltabex.thestarmobile.ui.verifyaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.ssologin.AccountTestBase;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;

import org.junit.Test;

/**
 * Verifying an account: an unconfirmed user who logs in gets a new code, a wrong code is refused,
 * and the right one confirms the account on the server and leads on to login.
 */
public class VerifyAccountTest extends AccountTestBase {

    @Test
    public void aWrongCodeIsRefusedAndTheRightOneLeadsToLogin() throws Exception {
        LoginActivity login = openLogin();
        submitLogin(login, "pending@example.com", "Pending#2021");
        VerifyAccountActivity verify = open(login, VerifyAccountActivity.class);
        // Opened from login, the screen asks the server for a new code.
        await(() -> "We have sent the verification email again.".equals(dialogMessage()));
        assertEquals("We have sent the verification email again.", dialogMessage());
        show(verify, "verify");

        // Five digits fail the local length check, so the error shows and submit stays disabled
        // without any request.
        type(verify, R.id.etVerificationCode, "12345");
        assertEquals("Please enter the 6-digit code.", text(verify, R.id.tvErrorVerifyCode));
        assertTrue(shown(verify, R.id.tvErrorVerifyCode));
        assertFalse(verify.findViewById(R.id.btnSubmit).isEnabled());

        // Six digits pass the local check, so only the server can reject this code.
        type(verify, R.id.etVerificationCode, "000000");
        verify.findViewById(R.id.btnSubmit).performClick();
        awaitText(verify, R.id.tvErrorVerifyCode, "The code is not valid. Please try again.");
        // Checking the server's own record shows that the refusal left the account unconfirmed.
        assertFalse(server.users.get("pending@example.com").get("confirmed").getAsBoolean());

        type(verify, R.id.etVerificationCode, "123456");
        verify.findViewById(R.id.btnSubmit).performClick();
        VerifyAccountSuccessActivity success = open(verify, VerifyAccountSuccessActivity.class);
        // The verification screen finishes once success opens, so going back cannot return to it.
        assertTrue(verify.isFinishing());
        assertTrue(server.users.get("pending@example.com").get("confirmed").getAsBoolean());

        success.findViewById(R.id.btnLoginNow).performClick();
        LoginActivity again = open(success, LoginActivity.class);
        // The email carries over from the flow, so only the password has to be typed.
        assertEquals("pending@example.com", text(again, R.id.etEmail));
        type(again, R.id.etPassword, "Pending#2021");
        again.findViewById(R.id.btnSubmitLogin).performClick();
        Intent next = waitForNextActivity(again);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pending@example.com", storedUserEmail());
    }
}
