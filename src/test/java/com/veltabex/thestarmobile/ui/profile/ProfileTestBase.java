package com.veltabex.thestarmobile.ui.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;


import com.veltabex.thestarmobile.AppTestBase;
import com.veltabex.thestarmobile.R;

import gooogle.migration.AppStore;



import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Opens the Profile tab the way a user does: the launcher after the first launch, the main screen,
 * then the Profile item of the bottom navigation. Helpers to read the shown page and save a PNG.
 */
public abstract class ProfileTestBase extends AppTestBase {

    protected AppCompatActivity main;


    /** Taps the view and lets the main looper run what the tap posted. */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs a seed user in with email and password, as the login screen records it. */
    protected static void logInByEmail(String email, String token) throws InterruptedException {
        logIn(email, token);
        AppStore.UserStore.setLoginProvider(RuntimeEnvironment.getApplication(), "Email");
    }

    /** Starts the app (phone or tablet main screen by the qualifiers) and opens the Profile tab. */
    protected View openProfile() throws Exception {
        main = (AppCompatActivity) launch(new Intent());
        main.findViewById(R.id.action_profile).performClick();
        idle(500);
        return page().getView();
    }

    /** The page the Profile tab shows now (the phone graph's current destination, or the tablet profile). */
    protected Fragment page() {
        return main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#4")
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected Intent nextStarted() {
        Intent next = shadowOf(main).getNextStartedActivity();
        return next != null ? next : shadowOf(main.getApplication()).getNextStartedActivity();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static Dialog lastDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Lays the window out on a phone (720x1280) or tablet (1280x800) canvas, prints its texts and saves a PNG. */
    protected static void show(View root, int width, int height, String png) throws Exception {
        drawToPng(root, png, width, height, png);
    }
}
