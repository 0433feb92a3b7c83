/*
 * Logs in from the first-launch login screen and checks where each server answer leads and what
 * gets stored. The field checks are run in order (e-mail first, then password) before a wrong and
 * then a right password reach the server. Other tests cover unverified and legacy accounts, social
 * sign-in and a login started from the in-app login prompt. Since answers arrive asynchronously,
 * each assertion on storedUserEmail follows a wait for a shown text, a started screen or
 * finishing.
 */
package com.veltabex.thestarmobile.ui.ssologin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.custom.CTADialogActivity;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.ssologin.AccountTestBase;
import com.veltabex.thestarmobile.ui.ssologin.confirmprofile.ConfirmProfileActivity;
import com.veltabex.thestarmobile.ui.verifyaccount.VerifyAccountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Logging in with e-mail and password from the login screen the first launch leads to: the field
 * checks, the server's errors in the texts of the remote config's SSO error list, and where each
 * answer of the server leads.
 */
public class LoginTest extends AccountTestBase {

    @Test
    public void loginChecksTheFieldsShowsTheServersErrorAndOpensTheMainScreen() throws Exception {
        LoginActivity login = openLogin();
        show(login, "login");

        // The empty form fails on the e-mail first; the password is only checked once the e-mail
        // passes, as the next step shows.
        login.findViewById(R.id.btnSubmitLogin).performClick();
        awaitText(login, R.id.errorEmail, "Invalid email address.");

        type(login, R.id.etEmail, "reader@example.com");
        login.findViewById(R.id.btnSubmitLogin).performClick();
        awaitText(login, R.id.errorPassword, "Password must have at least 8 characters.");

        // This password has ten characters and passes the length check, so the error shown next
        // comes from the server's refusal.
        type(login, R.id.etPassword, "Wrong#2021");
        login.findViewById(R.id.btnSubmitLogin).performClick();
        awaitText(login, R.id.errorPassword, "The email or password is incorrect.");
        // A refused login stores no user.
        assertNull(storedUserEmail());

        type(login, R.id.etPassword, "Reader#2021");
        login.findViewById(R.id.btnSubmitLogin).performClick();
        Intent next = waitForNextActivity(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("reader@example.com", storedUserEmail());
        // A successful login also adds a session to the account's record on the server.
        assertTrue(server.users.get("reader@example.com").getAsJsonObject("sessions").size() > 0);
    }

    @Test
    public void anUnconfirmedUserIsSentToVerifyAndALegacyUserToConfirmTheProfile() throws Exception {
        LoginActivity login = openLogin();
        submitLogin(login, "pending@example.com", "Pending#2021");
        Intent next = waitForNextActivity(login);
        assertEquals(VerifyAccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pending@example.com", next.getStringExtra("UNVERIFIED EMAIL"));

        // The same screen is reused: the previous wait took the first started screen, so the next
        // wait sees only this login's.
        submitLogin(login, "legacy@example.com", "Legacy#2015");
        next = waitForNextActivity(login);
        assertEquals(ConfirmProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("legacy@example.com", next.getStringExtra(ConfirmProfileActivity.EXTRA_EMAIL));
        // Neither the unverified nor the legacy login stores a user.
        assertNull(storedUserEmail());
    }

    @Test
    public void socialSignInIsRefusedByTheSignInServiceWithAMessage() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.icGoogle).performClick();
        // The message appears only after the sign-in service answers, so the test waits for a
        // showing dialog before reading it.
        await(() -> dialogMessage() != null);
        assertEquals("Something went wrong. Please try again later.", dialogMessage());
        assertNull(storedUserEmail());
    }

    @Test
    public void fromTheLoginPromptALoginReturnsToThePrompt() throws Exception {
        // The app's start loads the remote config that the prompt reads; the prompt then opens from
        // a screen of the app.
        LoginActivity first = openLogin();
        CTADialogActivity.start(first, "Bookmark");
        Activity prompt = open(first, CTADialogActivity.class);
        prompt.findViewById(R.id.llLogin).performClick();
        // The prompt starts login for a result. Building LoginActivity from that request makes
        // login finish with RESULT_OK below instead of opening the main screen.
        Intent request = shadowOf(prompt).getNextStartedActivityForResult().intent;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, request).setup().get();

        type(login, R.id.etEmail, "reader@example.com");
        type(login, R.id.etPassword, "Reader#2021");
        // Drops what login started during setup, so the null check after the submit concerns only
        // the submit.
        clearPending(login);
        login.findViewById(R.id.btnSubmitLogin).performClick();
        await(login::isFinishing);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("reader@example.com", storedUserEmail());

        // Robolectric does not return results by itself. Given RESULT_OK, the prompt finishes.
        shadowOf(prompt).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(prompt.isFinishing());
    }
}
