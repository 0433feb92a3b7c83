package com.veltabex.thestarmobile.ui.ssologin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.veltabex.thestarmobile.AppTestBase;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.StartAppTest;
import com.veltabex.thestarmobile.ui.onboarding.OnBoardingActivity;
import com.veltabex.thestarmobile.ui.splash.SplashActivity;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;

import gooogle.migration.AppStore;

import io.realm.Realm;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The account screens: the app starts from the launcher on its first launch, and the onboarding's
 * Skip opens login, from where each account job goes on. The test classes inherit the runner and
 * the phone's screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AccountTestBase extends AppTestBase {

    /** Launches the app for the first time and skips the onboarding, which leads to login. */
    protected static LoginActivity openLogin() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity onboarding = open(splash, OnBoardingActivity.class);
        onboarding.findViewById(R.id.tvSkipBtn).performClick();
        return open(onboarding, LoginActivity.class);
    }

    /** Starts the screen that the given one opened, after checking that it is the expected one. */
    protected static <T extends Activity> T open(Activity from, Class<T> screen) throws Exception {
        Intent next = waitForNextActivity(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Fills in the login form and taps Log in. */
    protected static void submitLogin(Activity login, String email, String password) {
        type(login, R.id.etEmail, email);
        type(login, R.id.etPassword, password);
        login.findViewById(R.id.btnSubmitLogin).performClick();
    }

    /**
     * Types into a field as a user would (text watchers run); the time this takes lets the
     * buttons take taps again (they drop a tap that follows another within the same frame).
     */
    protected static void type(Activity activity, int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    protected static boolean shown(Activity activity, int view) {
        return activity.findViewById(view).getVisibility() == View.VISIBLE;
    }

    /** Waits until the view shows the text (an answer from the server). */
    protected static void awaitText(Activity activity, int view, String expected) throws InterruptedException {
        await(() -> shown(activity, view) && expected.equals(text(activity, view)));
        assertEquals(expected, text(activity, view));
    }

    /** The message of the dialog shown last, or null when none is showing. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    protected static String storedUserEmail() {
        Realm realm = Realm.getDefaultInstance();
        try {
            return AppStore.UserStore.isLoggedIn(realm) ? AppStore.UserStore.getCurrentUser(realm).getEmail() : null;
        } finally {
            realm.close();
        }
    }

    /** Prints what the screen shows and saves a PNG of it under target/. */
    protected static void show(Activity activity, String name) throws Exception {
        StartAppTest.show(activity, "target/" + name + ".png");
    }

    protected static void clearPending(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops what the screen started before the step under test
        }
    }
}
