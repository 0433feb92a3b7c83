/*
 * Drives the change-password form opened from the profile, and reads the test server's users map
 * to see whether the stored password changed. The submit helper fills the three fields, taps
 * submit, waits for a new dialog, checks its title and returns its message. It closes every dialog
 * whose title is not "Success", so each test closes a success dialog itself. On a phone the form
 * is its own page and success leads back to the profile; on a tablet the form sits among the
 * profile page's child fragments and stays in place with a status message.
 */
package com.veltabex.thestarmobile.ui.profile.changepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.profile.ProfileTestBase;
import com.veltabex.thestarmobile.ui.profile.phone.ProfileFragment;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;

import gooogle.migration.AppStore;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Change password from the profile: the server's refusals, success, and users who signed in otherwise. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChangePasswordTest extends ProfileTestBase {

    @Test
    public void wrongCurrentPasswordAndMismatchAreRefusedThenTheNewPasswordIsSet() throws Exception {
        logInByEmail("reader@example.com", "reader-token");
        tap(openProfile().findViewById(R.id.tvChangePassword));
        // On the phone-sized screen set for the class, the tap replaces the profile page with the
        // form itself.
        assertTrue(page() instanceof ChangePasswordFragment);
        View form = page().getView();
        show(main.getWindow().getDecorView(), 720, 1280, "target/change-password.png");

        assertEquals("The current password is incorrect.", submit(form, "Wrong#2021", "Fresh#2022", "Fresh#2022", "Invalid Password"));
        assertEquals("The new passwords do not match.", submit(form, "Reader#2021", "Fresh#2022", "Fresh#2023", "Invalid Password"));
        // Both refusals leave the stored password as it was, so neither earlier submit changed it.
        assertEquals("Reader#2021", server.users.get("reader@example.com").get("password").getAsString());

        // submit leaves this dialog open because its title is "Success", which is why the next
        // step taps its button.
        assertEquals("Your password has been changed.", submit(form, "Reader#2021", "Fresh#2022", "Fresh#2022", "Success"));
        assertEquals("Fresh#2022", server.users.get("reader@example.com").get("password").getAsString());
        // Closing the success dialog goes back to the profile.
        tap(((AlertDialog) lastDialog()).getButton(DialogInterface.BUTTON_NEUTRAL));
        idle(300);
        assertTrue(page() instanceof ProfileFragment);
    }

    @Test
    public void socialLoginGetsTheMessageAndAUserWithoutProviderMustLogInAgain() throws Exception {
        logIn("reader@example.com", "reader-token");
        // Setting a provider before the form opens makes it show the social-login message and hide
        // the fields and submit, as the asserts below check.
        AppStore.UserStore.setLoginProvider(RuntimeEnvironment.getApplication(), "Google");
        tap(openProfile().findViewById(R.id.tvChangePassword));
        View form = page().getView();
        show(main.getWindow().getDecorView(), 720, 1280, "target/change-password-social.png");
        assertTrue(form.findViewById(R.id.tvSocMedChangePassword).isShown());
        assertFalse(form.findViewById(R.id.llEditTexts).isShown());
        assertFalse(form.findViewById(R.id.btnSubmit).isShown());

        // No stored provider: the profile asks to log in again, and Close signs out to the login screen.
        AppStore.UserStore.setLoginProvider(RuntimeEnvironment.getApplication(), "");
        // Going back first is needed because the form is already open; the next tap on the profile
        // row then runs with the provider cleared.
        main.onBackPressed();
        idle(300);
        tap(page().getView().findViewById(R.id.tvChangePassword));
        Dialog dialog = lastDialog();
        assertEquals("Please login again to change password",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        tap(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEUTRAL));
        // Closing that dialog starts the login activity, and the store then has no current user;
        // the Realm instance is closed after the check.
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Realm realm = Realm.getDefaultInstance();
        assertNull(AppStore.UserStore.getCurrentUser(realm));
        realm.close();
    }

    /**
     * The method's qualifiers replace the class's phone size with a wide landscape tablet, where
     * the form is a child fragment of the profile page rather than the page itself.
     */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onATabletTheSuccessStaysBesideTheProfile() throws Exception {
        logInByEmail("premium@example.com", "premium-token");
        View profile = openProfile();
        tap(profile.findViewById(R.id.tvChangePassword));
        // Only a resumed form counts, and get() throws if there is none, which fails the test.
        View form = page().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChangePasswordFragment && f.isResumed()).findFirst().get().getView();
        // The back button is hidden here because the form does not leave the profile.
        assertFalse(form.findViewById(R.id.ibBack).isShown());
        submit(form, "Premium#2021", "Fresh#2022", "Fresh#2022", "Success");
        tap(((AlertDialog) lastDialog()).getButton(DialogInterface.BUTTON_NEUTRAL));
        show(main.getWindow().getDecorView(), 1280, 800, "target/change-password-tablet.png");
        // After the dialog closes, the form stays and swaps its fields and submit for the status
        // message and icon.
        assertEquals("Your password has been changed.", text(form, R.id.tvStatusMessage));
        assertTrue(form.findViewById(R.id.ivStatus).isShown());
        assertFalse(form.findViewById(R.id.llEditTexts).isShown());
        assertFalse(form.findViewById(R.id.btnSubmit).isShown());
    }

    /** Fills the form, submits, waits for the answer's dialog with the title, and returns its message. */
    private String submit(View form, String current, String next, String confirm, String title) throws Exception {
        ((EditText) form.findViewById(R.id.et_current_password)).setText(current);
        ((EditText) form.findViewById(R.id.et_new_password)).setText(next);
        ((EditText) form.findViewById(R.id.et_confirm_new_password)).setText(confirm);
        // Remembering the last dialog before the tap makes the wait accept only a dialog shown
        // after it; a dialog from an earlier submit would otherwise end the wait at once.
        Dialog before = lastDialog();
        tap(form.findViewById(R.id.btnSubmit));
        await(() -> lastDialog() != before && lastDialog().isShowing());
        AlertDialog dialog = (AlertDialog) lastDialog();
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Refusals are closed here so the form can be filled again; a success dialog is left
        // showing for the caller.
        if (!"Success".equals(title)) tap(dialog.getButton(DialogInterface.BUTTON_NEUTRAL));
        return message;
    }
}
