/*
 * Checks the manage-login screen, whose ViewPager2 holds a web page and an app page of sessions
 * from the test server's sessions map for the user. Before signing in, the test copies an existing
 * app session under the key of the token it signs in with, so the app page shows two rows, one of
 * them this device's. visibleList digs the current page's list out of the pager, and row lays that
 * list out and finds a row by its text.
 */
package com.veltabex.thestarmobile.ui.profile.managelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.profile.ProfileTestBase;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Manage logins from the profile: the web and app sessions the server keeps, and removing one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ManageLoginTest extends ProfileTestBase {

    @Test
    public void webAndAppSessionsAreListedAndOneIsRemoved() throws Exception {
        // The reader is signed in on this device too: its session is the active one.
        server.users.get("reader@example.com").getAsJsonObject("sessions").add("reader-token",
                server.users.get("reader@example.com").getAsJsonObject("sessions").get("app-9e2b").deepCopy());
        // The copy gets the sign-in token and a device name of its own, so its row can be told
        // apart from the original's.
        server.users.get("reader@example.com").getAsJsonObject("sessions").getAsJsonObject("reader-token")
                .addProperty("token", "reader-token");
        server.users.get("reader@example.com").getAsJsonObject("sessions").getAsJsonObject("reader-token")
                .addProperty("device_name", "Pixel 4");
        logInByEmail("reader@example.com", "reader-token");
        tap(openProfile().findViewById(R.id.tvManageLogin));
        assertTrue(page() instanceof ManageLoginFragment);
        View screen = page().getView();
        ViewPager2 pages = screen.findViewById(R.id.vpManageLogin);
        // The pages are read only after the pager has an adapter.
        await(() -> pages.getAdapter() != null);
        idle(300);
        show(main.getWindow().getDecorView(), 720, 1280, "target/manage-login-web.png");
        List<String> web = texts(screen);
        assertTrue(web.toString(), web.containsAll(Arrays.asList("Sample News Website", "Windows 10", "Chrome", "2021-11-20")));

        tap(screen.findViewById(R.id.sbApp));
        idle(300);
        // The app tab moves the pager to its second page, index 1.
        assertEquals(1, pages.getCurrentItem());
        show(main.getWindow().getDecorView(), 720, 1280, "target/manage-login-app.png");
        RecyclerView apps = visibleList(screen);
        assertEquals(2, apps.getAdapter().getItemCount());
        // This device's session is active and cannot be removed; the other can.
        View other = row(apps, "Samsung SM-T505");
        View own = row(apps, "Pixel 4");
        assertTrue(texts(own).containsAll(Arrays.asList("Active now", "Android")));
        // The active session's remove button is INVISIBLE: it keeps its space in the row but is
        // not shown.
        assertEquals(View.INVISIBLE, own.findViewById(R.id.btRemove).getVisibility());

        tap(other.findViewById(R.id.btRemove));
        // Removal needs the dialog's positive button; the wait then polls until the server no
        // longer holds that session.
        tap(((AlertDialog) lastDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> !server.users.get("reader@example.com").getAsJsonObject("sessions").has("app-9e2b"));
        assertFalse(server.users.get("reader@example.com").getAsJsonObject("sessions").has("app-9e2b"));
        idle(500);
        tap(screen.findViewById(R.id.sbApp));
        idle(300);
        // Tapping the app tab again shows the refreshed list, now holding only this device's
        // session.
        assertEquals(1, visibleList(screen).getAdapter().getItemCount());
    }

    /** The session list of the pager's current page. */
    private static RecyclerView visibleList(View screen) {
        ViewPager2 pages = screen.findViewById(R.id.vpManageLogin);
        // A ViewPager2's first child is its inner RecyclerView. Its layout manager gives the view
        // at the current item, and the session list is inside that page.
        RecyclerView inner = (RecyclerView) pages.getChildAt(0);
        View page = inner.getLayoutManager().findViewByPosition(pages.getCurrentItem());
        return page.findViewById(R.id.rvTransactionDetails);
    }

    private static View row(RecyclerView list, String shows) {
        // Measuring and laying out at 720 by 1280 makes the list create its rows before they are
        // searched; if no row shows the text, the AssertionError names it.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(shows)) return list.getChildAt(i);
        }
        throw new AssertionError("no session row showing " + shows);
    }
}
