package com.veltabex.thestarmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.veltabex.thestarmobile.ui.splash.SplashActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Walks from the app's start by touch on a 360 x 740 dp phone, through sign-in, the tabs, a list,
 * an article and its sheet: on each screen every shown control has a size, lies on the screen and
 * takes the touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest extends AppTestBase {

    @Test
    public void everyScreenNearTheStartCanBeUsedByTouch() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity onboarding = follow(splash);
        Activity login = follow(touch(onboarding, R.id.tvSkipBtn));
        touch(login, R.id.btnMobile);
        follow(touch(login, R.id.tvRegisterButton));
        follow(touch(login, R.id.btnForgotPassword));

        logIn("premium@example.com", "premium-token");
        Activity main = launch(new Intent());
        assertUsable("Home", main.getWindow().getDecorView());
        touch(main, R.id.ibSearch);
        touch(main, R.id.action_home);
        for (int tab : new int[] {R.id.action_foryou, R.id.action_read_offline, R.id.action_bookmark, R.id.action_profile}) {
            touch(main, tab);
        }
        touch(main, R.id.tvSettingsBtn);
        touch(main, R.id.action_home);
        touch(main, R.id.cvArticle);
        touch(main, R.id.btnQuickCommand);
    }

    /** The screen the activity opened, started as Android does, once it has checked as usable. */
    private static Activity follow(Activity from) throws Exception {
        Activity screen = start(waitForNextActivity(from));
        idle(500);
        assertUsable(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
        return screen;
    }

    /**
     * Touches the control at its centre, in the window that shows it, after scrolling it into view;
     * then checks the window that the touch leaves showing.
     */
    private static Activity touch(Activity activity, int id) throws Exception {
        View root = window(activity);
        View control = root.findViewById(id);
        String name = activity.getResources().getResourceEntryName(id);
        assertTrue(name + " is not shown", control != null && control.isShown());
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        idle(100);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        idle(800);
        assertUsable(name, window(activity));
        return activity;
    }

    /** The latest dialog's window while it shows, else the activity's. */
    private static View window(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private static void assertUsable(String screen, View root) {
        assertEquals("after " + screen, Collections.emptyList(), layoutFaults(root));
    }
}
