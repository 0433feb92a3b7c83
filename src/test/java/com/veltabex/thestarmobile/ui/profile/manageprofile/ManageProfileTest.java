/*
 * Covers the manage-profile form opened by tapping the user card on the profile page.
 * openManageProfile signs in, opens the form and waits until the server's first name is in the
 * field, so each test starts from loaded data. One test edits the name, the mobile number and one
 * interest, saves, and reads the server's user fields, then reopens the form to see the kept
 * values. The other test types bad values and checks each field's error and that submit turns off.
 * Errors are checked right after setText, with no tap.
 */
package com.veltabex.thestarmobile.ui.profile.manageprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.profile.ProfileTestBase;
import com.veltabex.thestarmobile.ui.profile.phone.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Manage profile, opened from the user card: the server's profile, edits of name, mobile and interests, saved and kept. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ManageProfileTest extends ProfileTestBase {

    @Test
    public void editedNameMobileAndInterestsAreSavedAndShownAgain() throws Exception {
        View form = openManageProfile();
        show(main.getWindow().getDecorView(), 720, 1280, "target/manage-profile.png");
        assertEquals("reader@example.com", text(form, R.id.etEmail));
        // The country code sits in its own view, apart from the number field.
        assertEquals("+60", text(form, R.id.tvCountryCode));
        assertEquals("123456789", text(form, R.id.etMobileNo));
        RecyclerView interests = form.findViewById(R.id.rvInterest);
        // The interest list has 24 entries.
        assertEquals(24, interests.getAdapter().getItemCount());

        ((EditText) form.findViewById(R.id.etFirstName)).setText("Nur Aina");
        // Spaces typed around the number are not sent.
        ((EditText) form.findViewById(R.id.etMobileNo)).setText(" 198887777 ");
        CheckBox travel = interest(interests, "Travel");
        tap(travel);
        // The valid edits leave submit enabled.
        assertTrue(form.findViewById(R.id.bSubmitMP).isEnabled());
        tap(form.findViewById(R.id.bSubmitMP));
        await(() -> lastDialog() != null && lastDialog().isShowing());

        JsonObject user = server.users.get("reader@example.com");
        assertEquals("Nur Aina", user.get("first_name").getAsString());
        // The saved mobile is the code, a hyphen and the trimmed digits: "+60" and " 198887777 "
        // give "+60-198887777".
        assertEquals("+60-198887777", user.get("mobile").getAsString());
        // Ticking an interest stores "1" for it, while an untouched one stays "0".
        assertEquals("1", user.getAsJsonObject("profile").get("int_travel").getAsString());
        assertEquals("0", user.getAsJsonObject("profile").get("int_arts").getAsString());

        // Close leaves the screen; opened again it shows what was kept.
        tap(((AlertDialog) lastDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idle(300);
        assertTrue(page() instanceof ProfileFragment);
        tap(page().getView().findViewById(R.id.rlUserProfileLayout));
        View again = page().getView();
        // The reopened form waits for the new first name, so the values shown are read back from
        // the server, not left over from the edit.
        await(() -> "Nur Aina".equals(text(again, R.id.etFirstName)));
        // The number field shows the digits without the code or the spaces.
        assertEquals("198887777", text(again, R.id.etMobileNo));
        assertTrue(interest(again.findViewById(R.id.rvInterest), "Travel").isChecked());
    }

    @Test
    public void invalidFieldsShowTheirErrorsAndKeepSubmitOff() throws Exception {
        View form = openManageProfile();
        View submit = form.findViewById(R.id.bSubmitMP);
        assertTrue(submit.isEnabled());

        ((EditText) form.findViewById(R.id.etFirstName)).setText("Aina#1");
        assertEquals("Please enter a valid first name.", text(form, R.id.errorFN));
        // One invalid field is enough to turn submit off.
        assertFalse(submit.isEnabled());
        ((EditText) form.findViewById(R.id.etFirstName)).setText("Aina");
        // Correcting the field hides its error as soon as the text changes.
        assertFalse(form.findViewById(R.id.errorFN).isShown());

        ((EditText) form.findViewById(R.id.etMobileNo)).setText("");
        assertEquals("Please enter a valid mobile number.", text(form, R.id.errorMobileNo));
        ((EditText) form.findViewById(R.id.etMobileNo)).setText("12-34");
        // A hyphen inside the number also counts as invalid.
        assertTrue(form.findViewById(R.id.errorMobileNo).isShown());
        assertFalse(submit.isEnabled());
        ((EditText) form.findViewById(R.id.etMobileNo)).setText("1234");

        ((EditText) form.findViewById(R.id.etIcNo)).setText("900101#14");
        // A "#" in the IC number shows its error and keeps submit off.
        assertTrue(form.findViewById(R.id.errorIC).isShown());
        assertEquals("Please enter a valid IC number.", text(form, R.id.errorIC));
        assertFalse(submit.isEnabled());
    }

    /** Signs the reader in, opens Profile and taps the user card; returns the form once the server's profile is in. */
    private View openManageProfile() throws Exception {
        logInByEmail("reader@example.com", "reader-token");
        View profile = openProfile();
        tap(profile.findViewById(R.id.rlUserProfileLayout));
        assertTrue(page() instanceof ManageProfileFragment);
        View form = page().getView();
        await(() -> "Aina".equals(text(form, R.id.etFirstName)));
        return form;
    }

    private static CheckBox interest(RecyclerView list, String name) {
        // An AT_MOST height of 10000 lets the list take up to that many pixels, so its rows get
        // laid out. Each row is cast to a CheckBox and matched by its label's characters through
        // contentEquals. A missing name ends in an AssertionError.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = (CheckBox) list.getChildAt(i);
            if (name.contentEquals(box.getText())) return box;
        }
        throw new AssertionError("no interest " + name);
    }
}
