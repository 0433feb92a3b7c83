/*
 * Exercises the contact-support form in two ways: as a page opened from a signed-in profile, and
 * as ContactSupportActivity started directly with order and transaction extras and no sign-in.
 * Each submit is judged by the title of the dialog it shows and by the test server's mails list.
 * The tests clear that list first, so its size and first entry belong to the current test. One
 * test points the API at an unreachable server to get the failure case. Another leaves the form
 * while the mail is being sent, then checks that the mail still arrives and that the form does not
 * come back.
 */
package com.veltabex.thestarmobile.ui.profile.contactsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.profile.ProfileTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Contact support: the form's checks and the feedback mail with the "feedback sent" result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContactSupportTest extends ProfileTestBase {

    @Test
    public void signedInFeedbackIsMailedAndReportedSent() throws Exception {
        server.mails.clear();
        logInByEmail("reader@example.com", "reader-token");
        tap(openProfile().findViewById(R.id.tvContactUsBtn));
        assertTrue(page() instanceof ContactSupportFragment);
        View form = page().getView();
        show(main.getWindow().getDecorView(), 720, 1280, "target/contact-support.png");
        // For a signed-in user the email field is gone; the mail's sender below is the account's
        // email instead.
        assertEquals(View.GONE, form.findViewById(R.id.layoutEmail).getVisibility());

        ((EditText) form.findViewById(R.id.etMobileNumber)).setText("123456789");
        ((EditText) form.findViewById(R.id.etUserFeedback)).setText("The crossword does not load.");
        tap(form.findViewById(R.id.btnSubmit));
        await(() -> lastDialog() != null && lastDialog().isShowing());

        assertEquals("Feedback sent", dialogTitle(lastDialog()));
        assertEquals(1, server.mails.size());
        JsonObject mail = server.mails.get(0);
        assertEquals("reader@example.com", mail.getAsJsonObject("from").get("email").getAsString());
        assertEquals("Aina Rahman", mail.getAsJsonObject("from").get("name").getAsString());
        String content = mail.get("content").getAsString();
        // The typed number reaches the mail with 60 placed before it, so "123456789" becomes
        // "Mobile - 60123456789". The content is also the assert's message, so a failure prints
        // it.
        assertTrue(content, content.contains("Mobile - 60123456789") && content.contains("The crossword does not load."));
    }

    @Test
    public void feedbackThatCannotBeMailedIsReportedNotSent() throws Exception {
        logInByEmail("reader@example.com", "reader-token");
        tap(openProfile().findViewById(R.id.tvContactUsBtn));
        View form = page().getView();
        ((EditText) form.findViewById(R.id.etUserFeedback)).setText("The crossword does not load.");
        // The server is made unreachable before the tap so the send fails.
        pointAtUnreachableServer();
        try {
            tap(form.findViewById(R.id.btnSubmit));
            await(() -> lastDialog() != null && lastDialog().isShowing());
        } finally {
            // The finally sets the api.server property back to the test server's url even if the
            // wait fails, so later tests reach it.
            System.setProperty("api.server", server.url());
        }
        assertEquals("Feedback not sent", dialogTitle(lastDialog()));
    }

    @Test
    public void leavingTheFormWhileTheFeedbackIsSentEndsQuietly() throws Exception {
        server.mails.clear();
        logInByEmail("reader@example.com", "reader-token");
        tap(openProfile().findViewById(R.id.tvContactUsBtn));
        Fragment form = page();
        ((EditText) form.getView().findViewById(R.id.etUserFeedback)).setText("The crossword does not load.");
        // The click and the back press follow each other directly, so the form leaves while its
        // send is still under way.
        form.getView().findViewById(R.id.btnSubmit).performClick();
        main.onBackPressed();
        // Running the pending transactions makes the back press's removal take effect now, so
        // isAdded can be checked at once.
        form.getParentFragmentManager().executePendingTransactions();
        assertFalse(form.isAdded());

        // The mail still arrives after the form is gone, and the extra idle lets any late result
        // land before the check that the form did not return.
        await(() -> server.mails.size() == 1);
        idle(500);
        assertFalse(page() instanceof ContactSupportFragment);
    }

    @Test
    public void formChecksTheEmailAndFeedbackOfASignedOutUserAndTheActivityReportsTheOrder() throws Exception {
        server.mails.clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactSupportActivity.class);
        intent.putExtra(ContactSupportActivity.EXTRA_ORDERID, "GPA.3301-0042");
        intent.putExtra(ContactSupportActivity.EXTRA_TRANSACTIONID, "txn-42");
        // The activity is built directly without a sign-in, so its email field is shown and
        // validated.
        Activity support = Robolectric.buildActivity(ContactSupportActivity.class, intent).setup().get();
        View form = support.getWindow().getDecorView();
        assertEquals(View.VISIBLE, form.findViewById(R.id.layoutEmail).getVisibility());
        EditText email = form.findViewById(R.id.etEmailCS);
        EditText feedback = form.findViewById(R.id.etUserFeedback);

        // An empty submit marks both fields at once, each with its own message.
        tap(form.findViewById(R.id.btnSubmit));
        assertEquals("Please enter your email address.", String.valueOf(email.getError()));
        assertEquals("This field cannot be empty.", String.valueOf(feedback.getError()));
        email.setText("not-an-email");
        feedback.setText("I was charged twice.");
        tap(form.findViewById(R.id.btnSubmit));
        assertEquals("Please enter a valid email address.", String.valueOf(email.getError()));
        // A domain needs a dot; its letters may be capitals.
        email.setError(null);
        // This address has no dot in its domain and is refused like the first one.
        email.setText("guest@mailhost");
        tap(form.findViewById(R.id.btnSubmit));
        assertEquals("Please enter a valid email address.", String.valueOf(email.getError()));
        idle(500);
        // None of the refused submits sent a mail.
        assertTrue(server.mails.isEmpty());

        email.setText("guest@Example.com");
        tap(form.findViewById(R.id.btnSubmit));
        await(() -> lastDialog() != null && lastDialog().isShowing());
        assertEquals("Feedback sent", dialogTitle(lastDialog()));
        String content = server.mails.get(0).get("content").getAsString();
        // The order and transaction extras reach the mail's content, and the email keeps the
        // capitals as typed.
        assertTrue(content, content.contains("Order ID - GPA.3301-0042") && content.contains("Transaction ID - txn-42")
                && content.contains("Email - guest@Example.com"));
    }

    /**
     * Reads the title view of an AppCompat alert dialog; any other kind of dialog fails the cast
     * or the lookup.
     */
    private static String dialogTitle(Dialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }
}
