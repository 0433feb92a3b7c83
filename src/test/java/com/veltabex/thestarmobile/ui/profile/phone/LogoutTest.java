/*
 * Signs in, opens MainActivity's Profile tab and confirms the user's email is shown, then taps
 * logout and accepts the dialog. After a wait it checks both the stored user email and the Realm
 * login state. It then reopens the tab to find the login button back and the email gone from every
 * text on screen.
 */
package com.veltabex.thestarmobile.ui.profile.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.ssologin.AccountTestBase;

import gooogle.migration.AppStore;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Logging out from the Profile tab: the user's data leaves the store and the app is anonymous. */
public class LogoutTest extends AccountTestBase {

    @Test
    public void logoutFromProfileEmptiesTheStoreAndShowsLogin() throws Exception {
        logIn("reader@example.com", "reader-token");
        MainActivity main = (MainActivity) launch(new Intent());
        main.findViewById(R.id.action_profile).performClick();
        idle(200);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvLogoutBtn).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rlUserProfileLayout).getVisibility());
        assertEquals("reader@example.com", ((TextView) main.findViewById(R.id.tvEmail)).getText().toString());

        main.findViewById(R.id.tvLogoutBtn).performClick();
        // The latest dialog is the logout confirmation, and its positive button carries out the
        // logout.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(500);
        assertNull(storedUserEmail());
        Realm realm = Realm.getDefaultInstance();
        assertFalse(AppStore.UserStore.isLoggedIn(realm));
        realm.close();
        // Tapping the tab again redraws the profile in its signed-out state.
        main.findViewById(R.id.action_profile).performClick();
        idle(200);
        assertEquals(View.VISIBLE, main.findViewById(R.id.llLoginBtnlayout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tvLogoutBtn).getVisibility());
        assertFalse(texts(main.getWindow().getDecorView()).contains("reader@example.com"));
        show(main, "logged-out");
    }
}
