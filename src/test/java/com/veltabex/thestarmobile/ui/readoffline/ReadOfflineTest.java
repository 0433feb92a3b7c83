/*
 * Checks saving stories for offline reading from Home rows, using the Read Offline tab and the
 * stored status in Realm. saveTwoHomeRows logs in the premium user and taps the read-offline
 * control on the first two rows. It then waits until the second story reports status 2, the value
 * the tests treat as saved. status opens the default Realm, reads one guid's status and closes the
 * instance again. A logged-in reader tapping the same control gets a subscription prompt instead,
 * and the status stays 0.
 */
package com.veltabex.thestarmobile.ui.readoffline;

import static com.veltabex.thestarmobile.StartAppTest.show;
import static com.veltabex.thestarmobile.ui.bookmark.BookmarkTest.fragment;
import static com.veltabex.thestarmobile.ui.bookmark.BookmarkTest.homeRow;
import static com.veltabex.thestarmobile.ui.bookmark.BookmarkTest.startMain;
import static com.veltabex.thestarmobile.ui.bookmark.BookmarkTest.titles;
import static com.veltabex.thestarmobile.ui.quickcommand.QuickCommandTest.command;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltabex.thestarmobile.AppTestBase;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.quickcommand.QuickCommandDialogFragment;
import com.veltabex.thestarmobile.ui.readoffline.dialog.ReadOfflineDialog;

import gooogle.analytics.ReadOfflineUtils;
import gooogle.migration.AppStore;

import io.realm.Realm;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Read offline: saving from a Home row, the Read Offline tab, removing from it, and the subscriber gate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReadOfflineTest extends AppTestBase {

    @Test
    public void aSubscriberSavesHomeRowsAndTheReadOfflineTabListsAndRemovesThem() throws Exception {
        MainActivity main = saveTwoHomeRows();
        // saveTwoHomeRows only waited for the second story, so this confirms the first one was
        // saved as well, together with a directory at its file path.
        assertEquals(2, status("2021110101"));
        assertTrue(new File(ReadOfflineUtils.getFilePath("2021110101")).isDirectory());

        // Opening the tab is followed by a 500 ms idle so the list is bound before its titles are
        // read.
        main.findViewById(R.id.action_read_offline).performClick();
        idle(500);
        show(main, "target/read-offline.png");
        RecyclerView list = main.findViewById(R.id.rvReadOffline);
        // The last saved comes first.
        assertEquals(Arrays.asList("Schools to reopen fully next month", "Flood relief centres open in three states"),
                titles(list));

        // The row's sheet offers the removal (command 6).
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flQuickCommand).performClick();
        idle(300);
        QuickCommandDialogFragment sheet = fragment(main, QuickCommandDialogFragment.class);
        // Type 6 removes the top entry, which is the story saved second.
        command(sheet, 6).performClick();
        idle(300);
        // Removing the story puts its status back to 0 and leaves only the first story in the
        // list.
        assertEquals(0, status("2021110102"));
        assertEquals(Collections.singletonList("Flood relief centres open in three states"), titles(list));
    }

    @Test
    public void aNonSubscriberIsAskedToSubscribe() throws Exception {
        logIn("reader@example.com", "reader-token");
        MainActivity main = startMain();
        // This is the same control the premium user taps in saveTwoHomeRows, but this account is
        // answered with the prompt dialog.
        homeRow(main, 0).findViewById(R.id.llReadOffline).performClick();
        idle(300);
        ReadOfflineDialog prompt = fragment(main, ReadOfflineDialog.class);
        show(main, "target/read-offline-prompt.png");
        assertTrue(texts(prompt.getView()).containsAll(Arrays.asList("Read offline is for subscribers", "Subscribe")));
        // A status of 0 shows that the tap saved nothing.
        assertEquals(0, status("2021110101"));
    }

    /** Logs the premium user in and saves the first two Home rows for offline reading. */
    public static MainActivity saveTwoHomeRows() throws Exception {
        logIn("premium@example.com", "premium-token");
        MainActivity main = startMain();
        homeRow(main, 0).findViewById(R.id.llReadOffline).performClick();
        homeRow(main, 1).findViewById(R.id.llReadOffline).performClick();
        // Only the second story is awaited, so callers check the first story's status themselves.
        await(() -> status("2021110102") == 2);
        return main;
    }

    public static int status(String guid) {
        // Each call opens its own instance and closes it in finally, even if the lookup throws.
        // This lets status be polled repeatedly inside await.
        Realm realm = Realm.getDefaultInstance();
        try {
            return AppStore.ArticleStore.getReadOfflineStatus(realm, guid, null);
        } finally {
            realm.close();
        }
    }
}
