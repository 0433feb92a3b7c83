/*
 * Drives the migration screens against the test server, entering each time through the
 * first-launch login that openLogin reaches. Each test submits credentials whose server answer
 * decides the next screen (confirmation, account selection or the SMS code), then follows the
 * screens and checks the stored user and the server's record of the account. Assertions on
 * server.users and the stored user come after a wait on the next activity or on finishing, because
 * the replies arrive asynchronously. One test points api.server at an unreachable server and
 * restores the test server's URL in a finally block, because the system property outlives the
 * test.
 */
package com.veltabex.thestarmobile.ui.ssologin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.ssologin.accountselection.AccountSelectionActivity;
import com.veltabex.thestarmobile.ui.ssologin.confirmprofile.ConfirmProfileActivity;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;
import com.veltabex.thestarmobile.ui.ssologin.updateprofile.UpdateProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Accounts that still need migrating: login confirms the password, the user picks one of the
 * accounts kept under the e-mail, sets the password of the migrated account and completes a
 * profile that lacks a name.
 */
public class MigrationTest extends AccountTestBase {

    /**
     * With these credentials login opens ConfirmProfileActivity instead of the main screen, and
     * nothing is stored until the password is confirmed.
     */
    @Test
    public void aLegacyAccountIsMigratedWithTheConfirmedPasswordAndSignedIn() throws Exception {
        LoginActivity login = openLogin();
        submitLogin(login, "legacy@example.com", "Legacy#2015");
        ConfirmProfileActivity confirm = open(login, ConfirmProfileActivity.class);

        // Five characters is under the eight the error names, so Next stays on this screen and
        // shows the field error.
        type(confirm, R.id.etPassword, "short");
        confirm.findViewById(R.id.btnNext).performClick();
        TextView error = confirm.findViewById(R.id.errorPassword);
        assertEquals("Password must have at least 8 characters.", error.getText().toString());
        // The colour is checked as well as the text, because the error view turns red when the
        // rule fails.
        assertEquals(confirm.getColor(R.color.colorRed), error.getCurrentTextColor());
        show(confirm, "confirm-profile");

        type(confirm, R.id.etPassword, "Migrated#2022");
        confirm.findViewById(R.id.btnNext).performClick();
        // Waiting for the started screen also waits out the migration request, so the stored user
        // and the server record below already reflect it.
        Intent next = waitForNextActivity(confirm);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("legacy@example.com", storedUserEmail());
        JsonObject account = server.users.get("legacy@example.com");
        // The legacy flag is now false and the stored password is the one typed here, which shows
        // that the confirmed password went to the server with the migration.
        assertFalse(account.get("legacy").getAsBoolean());
        assertEquals("Migrated#2022", account.get("password").getAsString());
    }

    @Test
    public void oneOfSeveralAccountsIsPickedMigratedAndItsProfileCompleted() throws Exception {
        LoginActivity login = openLogin();
        submitLogin(login, "multi@example.com", "Multi#2016");
        AccountSelectionActivity selection = open(login, AccountSelectionActivity.class);
        RecyclerView accounts = selection.findViewById(R.id.rvAccountList);
        // The adapter is only set once the account list has come back from the server, so the
        // count and texts below are read after the list exists.
        await(() -> accounts.getAdapter() != null);
        show(selection, "account-selection");
        assertEquals("Welcome Back Farah", text(selection, R.id.tvAccountSelectWelcome));
        assertEquals(2, accounts.getAdapter().getItemCount());
        assertTrue(texts(accounts).contains("Farah Ismail"));

        // Taps the second row (position 1). Its username reaches the confirmation as an extra,
        // which is checked below, and decides which account is migrated.
        accounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The pause lets the selection settle before Proceed, since the buttons drop a tap that
        // follows another within the same frame.
        idle(100);
        selection.findViewById(R.id.btnProceed).performClick();
        ConfirmProfileActivity confirm = open(selection, ConfirmProfileActivity.class);
        assertEquals("farah.ismail", confirm.getIntent().getStringExtra(ConfirmProfileActivity.EXTRA_USERNAME));

        type(confirm, R.id.etPassword, "Migrated#2022");
        confirm.findViewById(R.id.btnNext).performClick();
        // The account has no last name yet, so the server asks for the profile to be completed.
        UpdateProfileActivity update = open(confirm, UpdateProfileActivity.class);
        assertEquals("multi@example.com", text(update, R.id.etEmail));
        assertEquals("Farah", text(update, R.id.etFirstName));
        // With the last name empty, Update starts disabled and the last-name error is already
        // visible.
        assertFalse(update.findViewById(R.id.btnUpdate).isEnabled());
        assertEquals("Please enter a valid last name.", text(update, R.id.tvErrorLastname));

        type(update, R.id.etLastName, "Ismail");
        // The number is typed without a prefix. The server record below holds "+60" in
        // country_code apart from mobile, so the screen sends the country code as its own field.
        type(update, R.id.etMobileNumber, "133344455");
        assertFalse(shown(update, R.id.tvErrorLastname));
        show(update, "update-profile");
        update.findViewById(R.id.btnUpdate).performClick();
        // The update screen finishes with RESULT_OK rather than starting a screen, so the test
        // waits for finishing.
        await(update::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
        assertEquals("multi@example.com", storedUserEmail());
        JsonObject account = server.users.get("multi@example.com");
        assertEquals("Ismail", account.get("last_name").getAsString());
        assertEquals("+60", account.get("country_code").getAsString());
        assertEquals("133344455", account.get("mobile").getAsString());

        // Back on the confirmation, the completed profile leads on to the main screen.
        clearPending(confirm);
        // Robolectric does not return results by itself, so the result is delivered by hand.
        // Pending starts were drained just before, so the wait that follows sees only what the
        // result starts.
        shadowOf(confirm).receiveResult(update.getIntent(), Activity.RESULT_OK, null);
        Intent next = waitForNextActivity(confirm);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void proceedingWithoutTheAccountListDoesNothing() throws Exception {
        LoginActivity login = openLogin();
        submitLogin(login, "multi@example.com", "Multi#2016");
        Intent selectionIntent = waitForNextActivity(login);
        // Login already got its answer from the reachable server. The selection screen is built
        // only after the switch, so its request for the account list fails.
        pointAtUnreachableServer();
        try {
            Activity selection = Robolectric.buildActivity(AccountSelectionActivity.class, selectionIntent).setup().get();
            idle(500);
            selection.findViewById(R.id.btnProceed).performClick();
            // With no list there is no chosen account, so Proceed starts nothing.
            assertNull(shadowOf(selection).getNextStartedActivity());
        } finally {
            // Restores the test server's URL even when an assertion fails, so later tests do not
            // inherit the unreachable address.
            System.setProperty("api.server", server.url());
        }
    }

    @Test
    public void aMobileLoginAsksForTheSmsCodeThenOffersTheMobileAlternative() throws Exception {
        LoginActivity login = openLogin();
        // Switching to mobile login hides the e-mail field and uses the mobile-number field
        // instead.
        login.findViewById(R.id.btnMobile).performClick();
        assertFalse(shown(login, R.id.etEmail));
        type(login, R.id.etMobileNumber, "123456789");
        login.findViewById(R.id.btnSubmitLogin).performClick();
        SSOVerifyMobileActivity code = open(login, SSOVerifyMobileActivity.class);

        // An empty code sets an error on the field and opens no screen.
        code.findViewById(R.id.btnLoginCode).performClick();
        assertEquals("Please enter the 6-digit code.", ((EditText) code.findViewById(R.id.et6digit)).getError().toString());
        type(code, R.id.et6digit, "123456");
        code.findViewById(R.id.btnLoginCode).performClick();
        // A six-digit code leads to the alternative-login screen and not to the main screen.
        SSOAlternativeLogin alternative = open(code, SSOAlternativeLogin.class);
        assertEquals("Do you want to log in with your mobile number instead?", text(alternative, R.id.tvAlternativeMessage));
        // Only the question shows at first. Neither the mobile section nor the e-mail field
        // appears until Yes.
        assertFalse(shown(alternative, R.id.llmobile) || shown(alternative, R.id.etEmail));

        alternative.findViewById(R.id.btnAlternativeYes).performClick();
        assertTrue(shown(alternative, R.id.llmobile) && shown(alternative, R.id.btnAlternativeContinue));
        // Yes replaces itself with the mobile entry and Continue.
        assertFalse(shown(alternative, R.id.btnAlternativeYes));
        show(alternative, "alternative-login");
        // The pause keeps the Continue tap from being dropped as one that follows the Yes tap
        // within the same frame.
        idle(100);
        alternative.findViewById(R.id.btnAlternativeContinue).performClick();
        EditText mobile = alternative.findViewById(R.id.etMobileNumber);
        // Continue with the number left empty puts the error on the field instead of sending a
        // request.
        assertEquals("Please enter your mobile number.", mobile.getError().toString());
    }
}
