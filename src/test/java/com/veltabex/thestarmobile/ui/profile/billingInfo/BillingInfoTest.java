/*
 * Drives the billing info form of a premium user against a local server. seedState restarts the
 * server before each test; open signs in, launches main and opens the Billing Info row, and each
 * test waits for the server's values to fill the form. Each submit or clear ends in a dialog that
 * closeDialog reads and dismisses, and the server's stored billing object is read back to confirm
 * what reached it. In the field checks, when name and address are both empty, the name error is
 * the one reported.
 */
package com.veltabex.thestarmobile.ui.profile.billingInfo;

import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.dialog;
import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.freshServer;
import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.openFromProfile;
import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.show;
import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.showDialog;
import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.startMain;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.veltabex.thestarmobile.AppTestBase;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Billing info (Profile > Billing Info): the details from the server, its field checks, submit and clear. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BillingInfoTest extends AppTestBase {

    /**
     * Set by open and read by show, so open must run first.
     */
    private MainActivity main;

    @Before
    public void seedState() throws Exception {
        // Restarting gives each test the seed users, since both tests change the premium user's
        // billing record.
        freshServer();
    }

    @Test
    public void theFormShowsTheServersDetailsAndSubmitsAndClearsThem() throws Exception {
        View screen = open();
        EditText name = screen.findViewById(R.id.etName);
        // The form is filled only after the server answers, so a non-empty name marks the load as
        // done.
        await(() -> name.length() > 0);
        show(main, "target/billing-info.png");
        assertEquals("Kevin Lim", name.getText().toString());
        assertEquals("019-8765432", field(screen, R.id.etMobileNumber));
        assertEquals("12 Jalan Damai, 50450 Kuala Lumpur", field(screen, R.id.etAddress));

        name.setText("Kevin Lim Sdn Bhd");
        screen.findViewById(R.id.btnSubmit).performClick();
        await(() -> dialog() != null);
        showDialog("target/billing-info-updated.png");
        assertEquals("Success! / Your Billing Info has been updated successfully.", closeDialog());
        // The server's copy must hold the edited name, which shows the submit reached it.
        assertEquals("Kevin Lim Sdn Bhd", billing().get("billingname").getAsString());

        screen.findViewById(R.id.btnClear).performClick();
        await(() -> dialog() != null);
        assertEquals("Success! / Your Billing Info has been cleared.", closeDialog());
        // Concatenating the three fields checks in one assertion that all of them are empty.
        assertEquals("", field(screen, R.id.etName) + field(screen, R.id.etMobileNumber) + field(screen, R.id.etAddress));
        assertEquals("", billing().get("billingname").getAsString());
    }

    @Test
    public void theContactFormatIsCheckedInTheAppAndEmptyFieldsByTheServer() throws Exception {
        View screen = open();
        EditText contact = screen.findViewById(R.id.etMobileNumber);
        await(() -> contact.length() > 0);

        // A leading plus and no dash fail the contact format check in the app.
        contact.setText("+60198765432");
        screen.findViewById(R.id.btnSubmit).performClick();
        await(() -> dialog() != null);
        assertEquals("Invalid Contact Number / Contact number should be in this format: 012-3456789", closeDialog());

        contact.setText("019-8765432");
        ((EditText) screen.findViewById(R.id.etAddress)).setText("");
        screen.findViewById(R.id.btnSubmit).performClick();
        await(() -> dialog() != null);
        assertEquals("Invalid Address / Address is required.", closeDialog());
        ((EditText) screen.findViewById(R.id.etName)).setText("");
        screen.findViewById(R.id.btnSubmit).performClick();
        await(() -> dialog() != null);
        assertEquals("Invalid Name / Name is required.", closeDialog());
        // The stored address is unchanged, so none of the rejected submits was saved.
        assertEquals("12 Jalan Damai, 50450 Kuala Lumpur", billing().get("billingaddress").getAsString());
    }

    private View open() throws Exception {
        // The premium seed user has billing details on the server.
        logIn("premium@example.com", "premium-token");
        main = startMain();
        return openFromProfile(main, R.id.tvBillingInfo).getView();
    }

    private static String field(View screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    private static JsonObject billing() {
        // Reads the billing object straight from the server's user record rather than from the
        // app.
        return server.users.get("premium@example.com").getAsJsonObject("billing");
    }

    /** Reads the dialog on top and closes it with its button. */
    private static String closeDialog() throws Exception {
        // The text is read before the neutral button closes the dialog; the idle lets the
        // dismissal finish, so the next wait for a dialog does not match this one.
        String shown = dialog();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(100);
        return shown;
    }
}
