/*
 * Checks how the main screen reacts to the payment state the server reports after login. For the
 * on-hold account, the latest dialog carries the hold message, and its positive button starts a
 * VIEW intent to the Play subscriptions page. For a paid premium account, main starts with no
 * dialog at all. Each test logs in first and then starts main, so the dialog is read only after
 * main has come up.
 */
package com.veltabex.thestarmobile.ui.main;

import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.showDialog;
import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.veltabex.thestarmobile.AppTestBase;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Account hold: a user whose Google Play payment the server reports pending is told on the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountHoldTest extends AppTestBase {

    @Test
    public void aPendingAndroidPaymentShowsTheHoldDialogLeadingToPlaySubscriptions() throws Exception {
        logIn("onhold@example.com", "onhold-token");
        MainActivity main = startMain();
        // The latest dialog is read right after main starts, so the hold dialog must already be
        // showing by then.
        Dialog dialog = ShadowDialog.getLatestDialog();
        showDialog("target/account-hold-dialog.png");
        assertEquals(main.getString(R.string.account_hold_dialog_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The pause lets work queued by the click run before the started intent is read from the
        // shadow.
        idle(100);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Host and path are checked separately, so query parameters on the link would not affect
        // the result.
        assertEquals("play.google.com", page.getData().getHost());
        assertEquals("/store/account/subscriptions", page.getData().getPath());
    }

    @Test
    public void aSubscriberWhosePaymentWentThroughGetsNoDialog() throws Exception {
        logIn("premium@example.com", "premium-token");
        startMain();
        // Null rather than a hidden dialog: no dialog may have been created at all during this
        // start.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
