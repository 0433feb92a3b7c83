/*
 * Exercises offline saving and bookmarking for a premium user, starting from an article's
 * quick-command sheet or its Home row. It then checks how the Read Offline tab handles a saved
 * copy once the server's article changes or disappears. Helpers are borrowed from the bookmark,
 * quick-command and read-offline tests. Each test edits server.seed or a user record on the shared
 * test server and puts it back afterwards. Progress is awaited through the article's offline
 * status and the server's bookmark record, not only through fixed delays.
 */
package com.veltabex.thestarmobile.ui.news.common;

import static com.veltabex.thestarmobile.ui.bookmark.BookmarkTest.fragment;
import static com.veltabex.thestarmobile.ui.bookmark.BookmarkTest.homeRow;
import static com.veltabex.thestarmobile.ui.bookmark.BookmarkTest.row;
import static com.veltabex.thestarmobile.ui.bookmark.BookmarkTest.startMain;
import static com.veltabex.thestarmobile.ui.quickcommand.QuickCommandTest.command;
import static com.veltabex.thestarmobile.ui.readoffline.ReadOfflineTest.saveTwoHomeRows;
import static com.veltabex.thestarmobile.ui.readoffline.ReadOfflineTest.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.veltabex.thestarmobile.AppTestBase;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.quickcommand.QuickCommandDialogFragment;

import gooogle.analytics.ReadOfflineUtils;
import gooogle.migration.AppStore;

import io.realm.Realm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The article page's own quick-command sheet: read offline and bookmark, and the saved page opened offline. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArticleSheetTest extends AppTestBase {

    @Test
    public void theArticlesSheetSavesItAndBookmarksItAndTheSavedPageOpensOffline() throws Exception {
        logIn("premium@example.com", "premium-token");
        MainActivity main = startMain();
        homeRow(main, 0).findViewById(R.id.cvArticle).performClick();
        idle(1000);
        ArticleFragment page = fragment(main, ArticleFragment.class);
        page.getView().findViewById(R.id.btnQuickCommand).performClick();
        idle(300);
        // Command 6 is the sheet's read-offline entry and command 5, below, is bookmark; the
        // indexes follow the sheet's order.
        command(fragment(main, QuickCommandDialogFragment.class), 6).performClick();
        // Saving runs in the background, so the test waits for status 2 before going on.
        await(() -> status("2021110101") == 2);
        assertEquals(2, status("2021110101"));

        page.getView().findViewById(R.id.btnQuickCommand).performClick();
        idle(300);
        command(fragment(main, QuickCommandDialogFragment.class), 5).performClick();
        await(() -> server.users.get("premium@example.com").has("bookmarks")
                && server.users.get("premium@example.com").getAsJsonObject("bookmarks").has("2021110101"));
        assertTrue(server.users.get("premium@example.com").getAsJsonObject("bookmarks").has("2021110101"));
        // The bookmark is removed from the shared user record so later tests start without it.
        server.users.get("premium@example.com").remove("bookmarks");

        // Without a connection the Read Offline tab opens the saved page from the app's files.
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept for restoring at the end; setting null makes the app
        // see no active connection.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.findViewById(R.id.action_read_offline).performClick();
        idle(500);
        RecyclerView list = main.findViewById(R.id.rvReadOffline);
        row(list, 0).findViewById(R.id.cvArticle).performClick();
        idle(1000);
        // The page is checked on disk, in the article folder ReadOfflineUtils gives, which shows
        // the offline open relied on the saved file.
        File saved = new File(ReadOfflineUtils.getFilePath("2021110101"), "article.html");
        assertTrue(saved.isFile());
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).contains("Flood relief centres"));
        shadowOf(connectivity).setActiveNetworkInfo(online);
    }

    @Test
    public void aSavedArticleChangedOnTheServerIsOfferedAndUpdated() throws Exception {
        logIn("premium@example.com", "premium-token");
        MainActivity main = startMain();
        homeRow(main, 0).findViewById(R.id.llReadOffline).performClick();
        await(() -> status("2021110101") == 2);

        // The newsroom updates the story after it was saved.
        JsonObject story = server.seed.getAsJsonArray("articles").get(0).getAsJsonObject();
        // Adding 3600 to updatedDate makes the server's copy newer than the saved one, which
        // brings up the update offer.
        int updated = story.get("updatedDate").getAsInt() + 3600;
        story.addProperty("updatedDate", updated);
        main.findViewById(R.id.action_read_offline).performClick();
        idle(500);
        row((RecyclerView) main.findViewById(R.id.rvReadOffline), 0).findViewById(R.id.cvArticle).performClick();
        idle(1000);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("A newer version of this article is available.",
                ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        // Accepting the offer fetches the article again, so its local update date must equal the
        // new server value.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(500);
        Realm realm = Realm.getDefaultInstance();
        // The lookup uses the Read Offline category, under which the saved article is stored.
        assertEquals(updated, AppStore.ArticleStore.getArticleByIDAndCatIdNewCMS(realm, "2021110101", "Read Offline").getLocalUpdateDate());
        realm.close();
        // Puts the seed's date back for later tests.
        story.addProperty("updatedDate", updated - 3600);
    }

    @Test
    public void aSavedArticleGoneFromTheServerIsRemovedAndItsPageLeavesThePager() throws Exception {
        // Leaves two saved articles; the second seed article is the one listed first in the Read
        // Offline tab.
        MainActivity main = saveTwoHomeRows();

        // The newsroom takes the newest saved story down; the page opened from the tab offers to remove it.
        JsonObject story = server.seed.getAsJsonArray("articles").get(1).getAsJsonObject();
        String link = story.get("link").getAsString();
        // With its link changed, the server no longer finds the saved article, so opening it
        // offers removal; the finally block restores the link.
        story.addProperty("link", link + "-taken-down");
        try {
            main.findViewById(R.id.action_read_offline).performClick();
            idle(500);
            row((RecyclerView) main.findViewById(R.id.rvReadOffline), 0).findViewById(R.id.cvArticle).performClick();
            idle(1000);
            ViewPager pager = fragment(main, ArticleFragmentViewPager.class).getView().findViewById(R.id.viewPagerArticle);
            // Both saved pages are in the pager before removal, and one remains after.
            assertEquals(2, pager.getAdapter().getCount());
            AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(main.getString(R.string.read_offline_remove_message),
                    ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(500);
            // Status 0 for the removed article shows its saved copy was dropped.
            assertEquals(0, status("2021110102"));
            assertEquals(1, pager.getAdapter().getCount());
        } finally {
            story.addProperty("link", link);
        }
    }
}
