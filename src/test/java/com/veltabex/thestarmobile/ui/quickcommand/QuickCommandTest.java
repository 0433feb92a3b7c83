/*
 * Drives a Home row's quick-command sheet against the test server and checks what each command
 * does. The thumbs commands store a value per user and story. The follow command adds a topic to
 * the user record and then removes it. The share command starts a chooser, and the browser command
 * starts a view intent with the story's URL. openSheet taps the first row's quick-command control
 * and returns the shown fragment. command finds an item by its command type rather than its
 * position, so the test does not depend on the order of the items.
 */
package com.veltabex.thestarmobile.ui.quickcommand;

import static com.veltabex.thestarmobile.StartAppTest.show;
import static com.veltabex.thestarmobile.ui.bookmark.BookmarkTest.fragment;
import static com.veltabex.thestarmobile.ui.bookmark.BookmarkTest.homeRow;
import static com.veltabex.thestarmobile.ui.bookmark.BookmarkTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.veltabex.thestarmobile.AppTestBase;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The quick-command sheet of a Home row: more/fewer stories, follow its topic, share, open in the browser. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuickCommandTest extends AppTestBase {

    @Test
    public void theSheetSendsMoreOrFewerStoriesFollowsTheTopicSharesAndOpensTheUrl() throws Exception {
        // Logging in first matters here, because the server keys each thumbs value by the user's
        // e-mail joined to the story guid.
        logIn("reader@example.com", "reader-token");
        MainActivity main = startMain();
        QuickCommandDialogFragment sheet = openSheet(main);
        show(main, "target/quick-command.png");
        assertTrue(texts(sheet.getView()).toString(), texts(sheet.getView()).containsAll(Arrays.asList("Open in browser", "Share story", "Follow Floods", "More stories like this", "Fewer stories like this")));

        // Type 3 is expected to store "1" and type 4 to store "0" under the same key. Each await
        // polls the server map, because the request finishes asynchronously.
        command(sheet, 3).performClick();
        await(() -> "1".equals(server.thumbs.get("reader@example.com/2021110101")));
        command(sheet, 4).performClick();
        await(() -> "0".equals(server.thumbs.get("reader@example.com/2021110101")));

        // The awaits below read this same object, so they depend on the server updating the record
        // in place.
        JsonObject user = server.users.get("reader@example.com");
        // Clicking type 2 twice toggles the topic: the first click adds one entry, and the second
        // leaves the topics object empty.
        command(sheet, 2).performClick();
        await(() -> user.has("topics") && user.getAsJsonObject("topics").size() == 1);
        assertEquals(1, user.getAsJsonObject("topics").size());
        command(sheet, 2).performClick();
        await(() -> user.getAsJsonObject("topics").size() == 0);
        assertEquals(0, user.getAsJsonObject("topics").size());

        // The chooser is read from the application's shadow, while the browser intent further down
        // is read from the activity's shadow.
        command(sheet, 1).performClick();
        idle(300);
        Intent share = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());

        sheet = openSheet(main);
        command(sheet, 0).performClick();
        idle(300);
        Intent browser = shadowOf(main).getNextStartedActivity();
        // If no activity was started, browser is null and the assertion fails by comparing the URL
        // with null rather than with a NullPointerException.
        assertEquals("https://www.newsportal.example/nation/2021/11/01/flood-relief-centres-open-in-three-states",
                browser == null ? null : browser.getDataString());
    }

    /**
     * The 500 ms idle lets the sheet attach before fragment looks it up in the activity.
     */
    private static QuickCommandDialogFragment openSheet(MainActivity main) throws Exception {
        homeRow(main, 0).findViewById(R.id.flQuickCommand).performClick();
        idle(500);
        return fragment(main, QuickCommandDialogFragment.class);
    }

    /** The sheet's item for the command. */
    public static View command(QuickCommandDialogFragment sheet, int type) {
        ViewGroup items = sheet.getView().findViewById(R.id.llQuickCommands);
        // Only CommandItemView children can match, and the first one with the requested type is
        // returned.
        for (int i = 0; i < items.getChildCount(); i++) {
            if (items.getChildAt(i) instanceof CommandItemView && ((CommandItemView) items.getChildAt(i)).getCommandType() == type) {
                return items.getChildAt(i);
            }
        }
        // On failure the message lists the texts of all items, so a missing command shows what the
        // sheet did hold.
        throw new AssertionError("no command " + type + " in " + texts(items));
    }
}
