/*
 * Exercises the registration screen reached from the login screen, with the test server behind it.
 * The first test types an invalid value into each field except the last name. It checks each
 * error, the password hint colour and the disabled button, then corrects the fields. It then picks
 * a country code from a dialog filled by the server and registers. It expects the verification
 * screen with the e-mail as an extra, and an unconfirmed account whose mobile number joins the
 * code and the number. The second test registers an e-mail that already exists, checks the old
 * password is kept, and follows the disclaimer's privacy link.
 */
package com.veltabex.thestarmobile.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.ssologin.AccountTestBase;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;
import com.veltabex.thestarmobile.ui.verifyaccount.VerifyAccountActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Registering from the login screen: the e-mail, password, name and mobile rules, the country
 * codes from the server, an e-mail already taken, the privacy link, and a new account going on
 * to verification.
 */
public class RegisterTest extends AccountTestBase {

    @Test
    public void registerChecksTheFieldsAndSendsANewAccountToVerification() throws Exception {
        RegisterActivity register = openRegister();
        TextView passwordHint = register.findViewById(R.id.tvErrorPassword);

        // Each of these values breaks one rule: an e-mail without a top-level domain, a
        // five-letter password, a first name with a digit, and a five-digit mobile number. The
        // last name is the one valid field.
        type(register, R.id.etEmail, "new.reader@example");
        type(register, R.id.etPassword, "short");
        type(register, R.id.etFirstName, "Nur4");
        type(register, R.id.etLastName, "Ali");
        type(register, R.id.etMobileNumber, "12345");
        assertEquals("Invalid email address.", text(register, R.id.tvErrorEmail));
        // The password rule is reported only through colour: the error colour here, and black once
        // the password is accepted.
        assertEquals(register.getColor(R.color.colorTextError), passwordHint.getCurrentTextColor());
        assertEquals("Please enter a valid name.", text(register, R.id.tvErrorFirstname));
        assertFalse(shown(register, R.id.tvErrorLastname));
        assertEquals("Please enter a valid mobile number.", text(register, R.id.tvErrorMobileNo));
        assertTrue(shown(register, R.id.tvErrorMobileNo));
        // Any failing field keeps the register button disabled.
        assertFalse(register.findViewById(R.id.btnRegister).isEnabled());
        show(register, "register-errors");

        type(register, R.id.etEmail, "new.reader@example.com");
        type(register, R.id.etPassword, "Newreader#1");
        type(register, R.id.etFirstName, "Nur");
        // Nine digits pass where five did not, and the last name is left as it was typed.
        type(register, R.id.etMobileNumber, "123456789");
        assertFalse(shown(register, R.id.tvErrorEmail) || shown(register, R.id.tvErrorFirstname)
                || shown(register, R.id.tvErrorMobileNo));
        assertEquals(register.getColor(R.color.colorBlack), passwordHint.getCurrentTextColor());
        assertTrue(register.findViewById(R.id.btnRegister).isEnabled());

        // The country codes come from the server, sorted by name; the one picked is the one shown.
        register.findViewById(R.id.tvCountryCode).performClick();
        // The dialog opens only after the codes arrive from the server, so the test waits for it
        // instead of idling for a fixed time.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView codes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Each item reads as the name followed by the code. Positions 0 and 4 pin the sort by name
        // of the seeded list.
        assertEquals("Australia +61", codes.getAdapter().getItem(0));
        assertEquals("Singapore +65", codes.getAdapter().getItem(4));
        // Picking position 4 puts only its code, "+65", into the field.
        codes.performItemClick(null, 4, 4);
        assertEquals("+65", text(register, R.id.tvCountryCode));

        register.findViewById(R.id.btnRegister).performClick();
        Intent next = waitForNextActivity(register);
        assertEquals(VerifyAccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("new.reader@example.com", next.getStringExtra("UNVERIFIED EMAIL"));
        JsonObject account = server.users.get("new.reader@example.com");
        // The stored mobile is the chosen code, a hyphen and the typed digits, so "+65" and
        // "123456789" become "+65-123456789". New accounts start unconfirmed.
        assertEquals("+65-123456789", account.get("mobile").getAsString());
        assertFalse(account.get("confirmed").getAsBoolean());
    }

    @Test
    public void aTakenEmailGetsTheListsMessageAndThePrivacyLinkOpens() throws Exception {
        RegisterActivity register = openRegister();
        // This e-mail is already on the server, so registering must fail with a message under the
        // e-mail field.
        type(register, R.id.etEmail, "reader@example.com");
        type(register, R.id.etPassword, "Another#2021");
        type(register, R.id.etFirstName, "Aina");
        type(register, R.id.etLastName, "Rahman");
        type(register, R.id.etMobileNumber, "123456789");
        register.findViewById(R.id.btnRegister).performClick();
        awaitText(register, R.id.tvErrorEmail, "This email is already registered.");
        // The existing account keeps its password, which shows the failed registration wrote
        // nothing over it.
        assertEquals("Reader#2021", server.users.get("reader@example.com").get("password").getAsString());

        TextView disclaimer = register.findViewById(R.id.tvDisclaimer);
        Spanned links = (Spanned) disclaimer.getText();
        ClickableSpan[] spans = links.getSpans(0, links.length(), ClickableSpan.class);
        // The disclaimer's first clickable span must cover exactly the words "Privacy Policy".
        assertEquals("Privacy Policy", links.subSequence(links.getSpanStart(spans[0]), links.getSpanEnd(spans[0])).toString());
        clearPending(register);
        spans[0].onClick(disclaimer);
        Intent page = waitForNextActivity(register);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.news.example/privacy/", page.getDataString());
    }

    /**
     * Opens the login screen, taps its register link and returns the RegisterActivity started from
     * it.
     */
    private static RegisterActivity openRegister() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.tvRegisterButton).performClick();
        return open(login, RegisterActivity.class);
    }
}
