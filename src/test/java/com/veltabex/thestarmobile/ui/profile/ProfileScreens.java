package com.veltabex.thestarmobile.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.veltabex.thestarmobile.AppTestBase;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;



import java.io.FileOutputStream;

import org.robolectric.shadows.ShadowDialog;

import stubs.server.LocalApiServer;

/**
 * Test steps shared by the paying screens: the app launched after its first launch, the Profile
 * tab, one of its rows tapped; the screen drawn to a PNG; the dialog on top read.
 */
public final class ProfileScreens extends AppTestBase {

    private ProfileScreens() {
    }

    /** A server in its seed state for the next test (the paying jobs change users on it). */
    public static void freshServer() throws Exception {
        server.stop();
        server = LocalApiServer.start();
        System.setProperty("api.server", server.url());
    }

    /** The server's record of a user. */
    public static String onServer(String email, String field) {
        return server.users.get(email).get(field).getAsString();
    }

    /** Launches the app as Android does after the first launch: splash, then the main screen. */
    public static MainActivity startMain() throws Exception {
        return (MainActivity) launch(new Intent());
    }

    /** Opens the Profile tab, taps the row and returns the screen it leads to. */
    public static Fragment openFromProfile(MainActivity main, int row) throws Exception {
        main.findViewById(R.id.action_profile).performClick();
        idle(300);
        main.findViewById(row).performClick();
        idle(500);
        Fragment profileHost = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#4");
        return profileHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The title and message of the latest dialog, or null when none is showing. */
    public static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) return null;
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        TextView message = dialog.findViewById(android.R.id.message);
        return title.getText() + " / " + message.getText();
    }

    /** Draws the activity's window to a PNG under target/ and prints what it shows. */
    public static void show(Activity activity, String png) throws Exception {
        draw(activity.getWindow().getDecorView(), activity.getClass().getSimpleName(), png, View.MeasureSpec.EXACTLY);
    }

    public static void showDialog(String png) throws Exception {
        draw(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Dialog", png, View.MeasureSpec.AT_MOST);
    }

    private static void draw(View root, String name, String png, int heightMode) throws Exception {
        int width = root.getResources().getDisplayMetrics().widthPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getResources().getDisplayMetrics().heightPixels, heightMode));
        root.layout(0, 0, width, root.getMeasuredHeight());
        System.out.println("== " + name + ": " + String.join(" | ", texts(root)));
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, root.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
