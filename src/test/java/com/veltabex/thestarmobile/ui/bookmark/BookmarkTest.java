/*
 * Robolectric tests of the Bookmarks tab, run against the AppTestBase fake server, whose users'
 * JSON stays in place across the whole class. Each test logs a seed user in and writes that user's
 * bookmarks and folders straight into the JSON. It starts the main screen, clicks through lists,
 * dialogs and sheets, then checks the titles shown along with the server JSON. A @Before step
 * empties every user's bookmarks and folders, so each test sees only what it seeds itself. The
 * static helpers lay the screen out at 720 by 6000 px so every row binds. They also find fragments
 * nested inside tabs and pages, and add bookmarks with increasing addedAt values, which is why a
 * list sorted by date added shows the last id first.
 */
package com.veltabex.thestarmobile.ui.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veltabex.thestarmobile.AppTestBase;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.adapter.phone.BookmarkAdapter;
import com.veltabex.thestarmobile.ui.bookmark.bookmarklist.BookmarkListFragment;
import com.veltabex.thestarmobile.ui.bookmark.mylibrary.MyLibraryFragment;
import com.veltabex.thestarmobile.ui.bookmark.mylibrary.choosefolder.LibraryChooseFolderFragment;
import com.veltabex.thestarmobile.ui.bookmark.mylibrary.detail.MyLibraryFolderDetailFragment;
import com.veltabex.thestarmobile.ui.custom.CTADialogActivity;
import static com.veltabex.thestarmobile.StartAppTest.show;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.quickcommand.QuickCommandDialogFragment;
import static com.veltabex.thestarmobile.ui.quickcommand.QuickCommandTest.command;

import gooogle.analytics.SortFilterPrefs;
import gooogle.dialog.DeleteConfirmDialog;
import gooogle.folderedit.FolderEditDialog;
import gooogle.libraryfolder.FolderDeleteDialog;
import gooogle.removearticle.RemoveArticleDialog;
import gooogle.migration.AppStore;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The Bookmarks tab: the bookmark list and the library folders, for a registered and a premium user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BookmarkTest extends AppTestBase {

    /**
     * As the assertions pair them, FLOODS is article 2021110101, SCHOOLS is 2021110102 and BORDERS
     * is 2021110106.
     */
    private static final String FLOODS = "Flood relief centres open in three states";
    private static final String SCHOOLS = "Schools to reopen fully next month";
    private static final String BORDERS = "Borders reopen for vaccinated travellers";

    /** The server keeps its users for the whole class; each test starts with no bookmarks or folders. */
    @Before
    public void clearLibraries() {
        for (JsonObject user : server.users.values()) {
            // With the key removed, bookmarkOnServer creates a fresh object on the next seeding.
            user.remove("bookmarks");
            user.remove("folders");
        }
    }

    @Test
    public void aHomeRowBookmarksItsArticleOrAsksALoggedOutUserToLogIn() throws Exception {
        MainActivity main = startMain();
        View row = homeRow(main, 0);
        row.findViewById(R.id.llBookmark).performClick();
        // A logged-out tap records a start of CTADialogActivity instead of adding a bookmark.
        assertEquals(CTADialogActivity.class.getName(), shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName());

        logIn("reader@example.com", "reader-token");
        // The screen is started again after logging in.
        main = startMain();
        homeRow(main, 0).findViewById(R.id.llBookmark).performClick();
        // The lambdas below need a variable that is not reassigned, and main was reassigned.
        MainActivity shown = main;
        await(() -> texts(row(shown, 0)).contains("Bookmarked"));
        show(main, "target/bookmark-home-row.png");
        assertTrue(texts(main.getWindow().getDecorView()).contains("Added to bookmarks"));
        // The bookmark is keyed by article id on the server and is also recorded in the local
        // Realm store.
        assertTrue(server.users.get("reader@example.com").getAsJsonObject("bookmarks").has("2021110101"));
        Realm realm = Realm.getDefaultInstance();
        assertTrue(AppStore.ArticleStore.isBookmarked(realm, "2021110101"));
        realm.close();

        // A second tap removes it. texts(...).contains compares whole strings, so "Bookmark" does
        // not match "Bookmarked".
        homeRow(main, 0).findViewById(R.id.llBookmark).performClick();
        await(() -> texts(row(shown, 0)).contains("Bookmark"));
        assertFalse(server.users.get("reader@example.com").getAsJsonObject("bookmarks").has("2021110101"));
    }

    private static View row(MainActivity main, int position) {
        return row((RecyclerView) main.findViewById(R.id.rvArticle), position);
    }

    /** The list's row at the position, laid out on a tall screen. */
    public static View row(RecyclerView list, int position) {
        // Called for its layout side effect. Without it, findViewHolderForAdapterPosition returns
        // null for unbound rows and this line throws.
        titles(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The Home list's row at the position, laid out on a tall screen once the list has it. */
    public static View homeRow(MainActivity main, int position) throws InterruptedException {
        // Polls for up to 50 × 100 ms, about 5 s. If the row is still missing, the result is null.
        for (int i = 0; i < 50 && homeRowNow(main, position) == null; i++) {
            idle(100);
        }
        return homeRowNow(main, position);
    }

    private static View homeRowNow(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.rvArticle);
        // The Home list may not be inflated yet.
        if (list == null) return null;
        titles(list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : row.itemView;
    }

    @Test
    public void bookmarksTabListsTheServersBookmarks() throws Exception {
        MainActivity main = openBookmarks("reader", "2021110101", "2021110102");
        show(main, "target/bookmark-list.png");
        // The lookup is scoped to the view pager because Home's list uses the same id.
        RecyclerView list = main.findViewById(R.id.viewPager).findViewById(R.id.rvArticle);
        assertEquals(Arrays.asList("Schools to reopen fully next month", "Flood relief centres open in three states"),
                titles(list));
    }

    @Test
    public void bookmarksAreFilteredBySectionAndDeletedAfterConfirmation() throws Exception {
        MainActivity main = openBookmarks("reader", "2021110101", "2021110102", "2021110106");
        RecyclerView list = main.findViewById(R.id.viewPager).findViewById(R.id.rvArticle);
        // Newest added first: 2021110106 has addedAt 3, 2021110102 has 2 and 2021110101 has 1.
        assertEquals(Arrays.asList(BORDERS, SCHOOLS, FLOODS), titles(list));

        // Filter: the sections of the bookmarks, from the server.
        row(list, 0).findViewById(R.id.clFilter).performClick();
        idle(300);
        BookmarkSortFilterDialog filters = fragment(main, BookmarkSortFilterDialog.class);
        ViewGroup items = filters.getView().findViewById(R.id.llSortFilter);
        // Section names come from the bookmarks. Choosing the item at index 2, "World", leaves
        // only BORDERS.
        assertEquals(Arrays.asList("All Sections", "Nation", "World"), texts(items));
        items.getChildAt(2).performClick();
        await(() -> titles(list).size() == 1);
        assertEquals(Collections.singletonList(BORDERS), titles(list));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.viewDotFilterPhone).getVisibility());

        // Pull to refresh: all sections again.
        fragment(main, BookmarkListFragment.class).onRefresh();
        await(() -> titles(list).size() == 3);

        // Edit: nothing selected, then the first two rows deleted after confirmation.
        main.findViewById(R.id.btnEdit).performClick();
        idle(300);
        main.findViewById(R.id.btnDelete).performClick();
        assertEquals("No items selected.", ShadowToast.getTextOfLatestToast());
        // Rows 1 and 2 are BORDERS and SCHOOLS, so after the delete only FLOODS remains.
        row(list, 1).findViewById(R.id.checkbox).performClick();
        row(list, 2).findViewById(R.id.checkbox).performClick();
        assertEquals("2 articles selected", ((TextView) main.findViewById(R.id.tvToolbarTitle)).getText().toString());
        main.findViewById(R.id.btnDelete).performClick();
        idle(300);
        DeleteConfirmDialog confirm = fragment(main, DeleteConfirmDialog.class);
        confirm.getView().findViewById(R.id.btnDelete).performClick();
        await(() -> titles(list).size() == 1);
        show(main, "target/bookmark-deleted.png");
        assertEquals(Collections.singletonList(FLOODS), titles(list));
        // The server keeps only 2021110101.
        assertEquals(Collections.singleton("2021110101"), server.users.get("reader@example.com").getAsJsonObject("bookmarks").keySet());
    }

    @Test
    public void theListPagesToItsEndSortsByTheChosenIdAndKeepsRowsTheServerRefusesToDelete() throws Exception {
        String[] ids = new String[25];
        // Takes the first 25 seed guids. The seed must hold at least 25 articles.
        for (int i = 0; i < ids.length; i++) ids[i] = server.seed.getAsJsonArray("articles").get(i).getAsJsonObject().get("guid").getAsString();
        MainActivity main = openBookmarks("reader", ids);
        RecyclerView list = main.findViewById(R.id.viewPager).findViewById(R.id.rvArticle);
        // The first page holds 20 bookmarks. count reads the adapter's data count, not its rows.
        assertEquals(20, count(list));

        // Scrolling to the end asks for page 2, the last one: the list stops asking.
        list.scrollToPosition(20);
        titles(list);
        await(() -> count(list) == 25);
        assertEquals(25, count(list));
        // Scrolling further must not ask again: the count is still 25 after 500 ms.
        list.scrollToPosition(26);
        titles(list);
        idle(500);
        assertEquals(25, count(list));

        // Sort: the chosen option's id is kept for the next requests and the sort dot shows.
        list.scrollToPosition(0);
        row(list, 0).findViewById(R.id.clSort).performClick();
        idle(300);
        ViewGroup sorts = fragment(main, BookmarkSortFilterDialog.class).getView().findViewById(R.id.llSortFilter);
        assertEquals(Arrays.asList("Bookmarked date", "Expiry date", "Published date"), texts(sorts));
        // Index 2 is "Published date", saved as "pd". The list reloads from its first page, so the
        // count drops back to 20.
        sorts.getChildAt(2).performClick();
        await(() -> count(list) == 20);
        assertEquals("pd", SortFilterPrefs.getSortPref(main));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.viewDotSortPhone).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewDotSort).getVisibility());

        // A bookmark removed elsewhere: the server refuses, the row stays and the user is told.
        String first = ids[0]; // the newest published, first under this sort
        // The bookmark is removed on the server only, so the app still shows it while the server
        // no longer has it.
        server.users.get("reader@example.com").getAsJsonObject("bookmarks").remove(first);
        String firstTitle = titles(list).get(0);
        main.findViewById(R.id.btnEdit).performClick();
        idle(300);
        // Row 1 is the first article under this sort, the one already gone on the server.
        row(list, 1).findViewById(R.id.checkbox).performClick();
        main.findViewById(R.id.btnDelete).performClick();
        idle(300);
        fragment(main, DeleteConfirmDialog.class).getView().findViewById(R.id.btnDelete).performClick();
        idle(1000);
        // The refused delete leaves the same first row and all 20 rows.
        assertEquals(firstTitle, titles(list).get(0));
        assertEquals(20, count(list));
        assertTrue(texts(main.getWindow().getDecorView()).contains("Something went wrong. Please try again later."));

        // Pull to refresh goes back to the default order, which shows no sort dot.
        fragment(main, BookmarkListFragment.class).onRefresh();
        idle(500);
        // The reset also hides the sort dot.
        assertEquals(View.GONE, main.findViewById(R.id.viewDotSort).getVisibility());
    }

    @Test
    public void offlineTheRowsPastTheRemoteConfigsLimitAreFaded() throws Exception {
        JsonObject config = server.seed.getAsJsonObject("remoteConfig").getAsJsonArray("config_general").get(0).getAsJsonObject();
        // The first config_general entry is edited in the shared seed. The finally block sets it
        // back to 20 so later tests do not see a limit of 1.
        config.addProperty("tsm_offline_limit", 1);
        try {
            MainActivity main = openBookmarks("reader", "2021110101", "2021110102");
            RecyclerView list = main.findViewById(R.id.viewPager).findViewById(R.id.rvArticle);
            // While online, the second article's card at row 2 is fully opaque even with a limit
            // of 1.
            assertEquals(1f, row(list, 2).findViewById(R.id.llCard2).getAlpha(), 0f);

            ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo online = connectivity.getActiveNetworkInfo();
            // With no active network, the fragment is told of the change directly.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            fragment(main, BookmarkListFragment.class).onNetworkConnectionChanged(false);
            assertEquals(1f, row(list, 1).findViewById(R.id.llCard2).getAlpha(), 0f);
            // With a limit of 1, row 1 (the first article) stays at alpha 1, while row 2 fades to
            // 0.1 but stays visible.
            assertEquals(0.1f, row(list, 2).findViewById(R.id.llCard2).getAlpha(), 0.001f);
            assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.llCard).getVisibility());
            // The stored network info is put back for later tests.
            shadowOf(connectivity).setActiveNetworkInfo(online);
        } finally {
            config.addProperty("tsm_offline_limit", 20);
        }
    }

    @Test
    public void aSubscriberCreatesRenamesAndDeletesLibraryFolders() throws Exception {
        logIn("premium@example.com", "premium-token");
        MainActivity main = startMain();
        main.findViewById(R.id.action_bookmark).performClick();
        idle(500);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Tab 1 is the library of folders.
        tabs.getTabAt(1).select();
        idle(1000);
        show(main, "target/library-empty.png");
        main.findViewById(R.id.btnCreateNew).performClick();
        idle(200);
        editFolder(main, "Weekend reads");
        RecyclerView folders = main.findViewById(R.id.rvLibrary);
        await(() -> texts(folders).contains("Weekend reads"));
        show(main, "target/library-folders.png");
        MyLibraryFragment library = fragment(main, MyLibraryFragment.class);
        // Position 2 holds the create-folder control once the first folder exists.
        row(folders, 2).findViewById(R.id.llCreate).performClick();
        idle(200);
        editFolder(main, "Recipes");
        await(() -> texts(folders).contains("Recipes"));
        // Newest folder first.
        assertEquals(Arrays.asList("Recipes", "Weekend reads"), folderNames(folders));

        // Edit: rename the older folder, delete the newer one after confirmation.
        main.findViewById(R.id.btnEdit).performClick();
        idle(300);
        // Position 2 is now the older folder, "Weekend reads", which is renamed "Long reads".
        row(folders, 2).findViewById(R.id.ivEdit).performClick();
        idle(200);
        editFolder(main, "Long reads");
        await(() -> texts(folders).contains("Long reads"));
        // Position 1 is "Recipes", the folder that is deleted.
        row(folders, 1).findViewById(R.id.checkbox).performClick();
        library.getView().findViewById(R.id.btnDelete).performClick();
        idle(200);
        fragment(main, FolderDeleteDialog.class).getView().findViewById(R.id.btnDelete).performClick();
        await(() -> folderNames(folders).size() == 1);
        assertEquals(Collections.singletonList("Long reads"), folderNames(folders));
        // The server keeps exactly one folder, the renamed one.
        JsonObject onServer = server.users.get("premium@example.com").getAsJsonObject("folders");
        assertEquals(1, onServer.size());
        assertTrue(onServer.toString().contains("Long reads"));
    }

    /** Types the name into the folder dialog the screen shows and saves it. */
    private static void editFolder(MainActivity main, String name) throws InterruptedException {
        // Fails with an AssertionError if no folder dialog is shown.
        FolderEditDialog dialog = fragment(main, FolderEditDialog.class);
        ((EditText) dialog.getView().findViewById(R.id.etTitle)).setText(name);
        dialog.getView().findViewById(R.id.btnSave).performClick();
        idle(300);
    }

    /** The folder names (of this class's tests) the library shows, in order. */
    private static List<String> folderNames(RecyclerView folders) {
        titles(folders);
        List<String> names = new ArrayList<>(texts(folders));
        // Keeps the known folder names in display order and drops other labels, such as article
        // counts.
        names.retainAll(Arrays.asList("Weekend reads", "Recipes", "Long reads"));
        return names;
    }

    @Test
    public void aSubscriberPutsABookmarkInANewFolderAndOpensIt() throws Exception {
        MainActivity main = openBookmarks("premium", "2021110101", "2021110102");
        RecyclerView list = main.findViewById(R.id.viewPager).findViewById(R.id.rvArticle);
        main.findViewById(R.id.btnEdit).performClick();
        idle(300);
        // Row 1 is SCHOOLS, article 2021110102, the newer bookmark.
        row(list, 1).findViewById(R.id.checkbox).performClick();
        main.findViewById(R.id.btnAdd).performClick();
        idle(500);

        LibraryChooseFolderFragment choose = fragment(main, LibraryChooseFolderFragment.class);
        show(main, "target/library-choose-folder.png");
        choose.getView().findViewById(R.id.btnCreateNew).performClick();
        idle(300);
        FolderEditDialog name = fragment(main, FolderEditDialog.class);
        ((EditText) name.getView().findViewById(R.id.etTitle)).setText("Schools");
        name.getView().findViewById(R.id.btnSave).performClick();
        JsonObject marks = server.users.get("premium@example.com").getAsJsonObject("bookmarks");
        // Folder ids given by the server start with "f-". The unselected bookmark keeps an empty
        // folderId.
        await(() -> marks.getAsJsonObject("2021110102").get("folderId").getAsString().startsWith("f-"));
        assertEquals("", marks.getAsJsonObject("2021110101").get("folderId").getAsString());
        idle(500);

        // Back on the bookmarks: the library tab holds the folder, which opens on its article.
        main.findViewById(R.id.ivCloseEdit).performClick();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView folders = main.findViewById(R.id.rvLibrary);
        await(() -> texts(folders).contains("Schools"));
        show(main, "target/library-folder.png");
        // On failure, the message lists the texts found.
        assertTrue(texts(folders).toString(), texts(folders).contains("1 article"));
        // Row 1 is the only folder, which opens its detail page.
        row(folders, 1).performClick();
        idle(1000);
        RecyclerView articles = fragment(main, MyLibraryFolderDetailFragment.class).getView().findViewById(R.id.recyclerView);
        await(() -> titles(articles).contains(SCHOOLS));
        show(main, "target/library-folder-detail.png");
        assertEquals(Collections.singletonList(SCHOOLS), titles(articles));

        // Edit: the article is taken out of the folder after confirmation; it stays bookmarked.
        View page = fragment(main, MyLibraryFolderDetailFragment.class).getView();
        page.findViewById(R.id.btnEdit).performClick();
        idle(300);
        // Row 1 of the detail page is its single article.
        row(articles, 1).findViewById(R.id.checkbox).performClick();
        page.findViewById(R.id.btnDelete).performClick();
        idle(300);
        fragment(main, RemoveArticleDialog.class).getView().findViewById(R.id.btnDelete).performClick();
        // Taking the article out of the folder empties its folderId, but the bookmark key stays on
        // the server.
        await(() -> marks.getAsJsonObject("2021110102").get("folderId").getAsString().isEmpty());
        idle(500);
        assertTrue(marks.has("2021110102"));
        assertEquals(Collections.emptyList(), titles(articles));
    }

    @Test
    public void aBookmarksSheetPutsItInAnExistingFolderThenOffersToChangeIt() throws Exception {
        // A fresh folders object with one folder "Schools", id f-9, is written before the app
        // starts.
        server.users.get("premium@example.com").add("folders", new JsonObject());
        server.users.get("premium@example.com").getAsJsonObject("folders").add("f-9", folder("f-9", "Schools"));
        MainActivity main = openBookmarks("premium", "2021110101", "2021110102");
        RecyclerView list = main.findViewById(R.id.viewPager).findViewById(R.id.rvArticle);
        // Row 1 is SCHOOLS. Its quick command sheet is opened and command 8 is chosen, which the
        // next lines expect to open the folder chooser.
        row(list, 1).findViewById(R.id.flQuickCommand).performClick();
        idle(300);
        command(fragment(main, QuickCommandDialogFragment.class), 8).performClick();
        idle(500);
        RecyclerView folders = fragment(main, LibraryChooseFolderFragment.class).getView().findViewById(R.id.recyclerView);
        await(() -> texts(folders).contains("Schools"));
        show(main, "target/library-choose-existing.png");
        // Row 1 of the chooser is the "Schools" folder.
        row(folders, 1).performClick();
        JsonObject marks = server.users.get("premium@example.com").getAsJsonObject("bookmarks");
        await(() -> marks.getAsJsonObject("2021110102").get("folderId").getAsString().equals("f-9"));
        assertEquals("", marks.getAsJsonObject("2021110101").get("folderId").getAsString());

        // In a folder now, its sheet offers to change the folder (9).
        idle(500);
        RecyclerView back = main.findViewById(R.id.viewPager).findViewById(R.id.rvArticle);
        row(back, 1).findViewById(R.id.flQuickCommand).performClick();
        idle(300);
        command(fragment(main, QuickCommandDialogFragment.class), 9).performClick();
        idle(500);
        // Resumed means the chooser opened again from command 9.
        assertTrue(fragment(main, LibraryChooseFolderFragment.class).isResumed());
    }

    @Test
    public void aFoldersPageSortsByPublishedDateAndFiltersBySection() throws Exception {
        server.users.get("premium@example.com").add("folders", new JsonObject());
        server.users.get("premium@example.com").getAsJsonObject("folders").add("f-9", folder("f-9", "Mixed"));
        MainActivity main = openBookmarks("premium", "2021110102", "2021110106", "2021110101");
        // All three bookmarks are moved into f-9 on the server after the app has started, before
        // the folder page asks for them.
        server.users.get("premium@example.com").getAsJsonObject("bookmarks").entrySet()
                .forEach(b -> b.getValue().getAsJsonObject().addProperty("folderId", "f-9"));
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView folders = main.findViewById(R.id.rvLibrary);
        await(() -> texts(folders).contains("Mixed"));
        row(folders, 1).performClick();
        idle(1000);
        RecyclerView articles = fragment(main, MyLibraryFolderDetailFragment.class).getView().findViewById(R.id.recyclerView);
        await(() -> titles(articles).size() == 3);
        // Date added, newest first: 2021110101 (addedAt 3) is FLOODS, 2021110106 (2) is BORDERS
        // and 2021110102 (1) is SCHOOLS.
        assertEquals(Arrays.asList(FLOODS, BORDERS, SCHOOLS), titles(articles));

        row(articles, 0).findViewById(R.id.clSort).performClick();
        idle(300);
        ViewGroup sorts = fragment(main, BookmarkSortFilterDialog.class).getView().findViewById(R.id.llSortFilter);
        assertEquals(Arrays.asList("Date added", "Published date"), texts(sorts));
        // Index 1 is "Published date".
        sorts.getChildAt(1).performClick();
        await(() -> titles(articles).get(1).equals(SCHOOLS));
        assertEquals(Arrays.asList(FLOODS, SCHOOLS, BORDERS), titles(articles));

        row(articles, 0).findViewById(R.id.clFilter).performClick();
        idle(300);
        ViewGroup sections = fragment(main, BookmarkSortFilterDialog.class).getView().findViewById(R.id.llSortFilter);
        assertEquals(Arrays.asList("All Sections", "Nation", "World"), texts(sections));
        // Index 2, "World", leaves BORDERS only.
        sections.getChildAt(2).performClick();
        await(() -> titles(articles).size() == 1);
        show(main, "target/library-folder-filtered.png");
        assertEquals(Collections.singletonList(BORDERS), titles(articles));
        assertEquals(View.VISIBLE, row(articles, 0).findViewById(R.id.viewDotFilterPhone).getVisibility());
    }

    private static JsonObject folder(String id, String name) {
        // The field names follow the JSON this test writes into the server's folders object.
        JsonObject f = new JsonObject();
        f.addProperty("folderID", id);
        f.addProperty("foldername", name);
        f.addProperty("addedAt", 1);
        return f;
    }

    /** The seed article titles a list shows, in order (laid out on a tall screen, so every row is drawn). */
    public static List<String> titles(View list) {
        View root = list.getRootView();
        // At xhdpi, 720 px is 360 dp, the configured width. A height of 6000 px lets every row of
        // these lists bind.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 6000);
        List<String> seedTitles = new ArrayList<>();
        server.seed.getAsJsonArray("articles").forEach(a -> seedTitles.add(a.getAsJsonObject().get("title").getAsString()));
        List<String> titles = new ArrayList<>(texts(list));
        // retainAll keeps the seed titles in display order and drops labels such as "Bookmarked"
        // or section names.
        titles.retainAll(seedTitles);
        return titles;
    }

    /** The fragment of this type the screen shows (dialogs and pages are child fragments of the tabs). */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Breadth-first search: each fragment's children are appended to the list while it is
        // being walked, and the first match in that order is returned.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) return type.cast(all.get(i));
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static int count(RecyclerView bookmarks) {
        // Only lists with a BookmarkAdapter can be counted this way.
        return ((BookmarkAdapter) bookmarks.getAdapter()).getDataItemCount();
    }

    /** Logs the seed user in with the articles bookmarked on the server, and opens the Bookmarks tab from the app's start. */
    private static MainActivity openBookmarks(String user, String... bookmarks) throws Exception {
        // Seed users follow the pattern "<user>@example.com" with the token "<user>-token".
        logIn(user + "@example.com", user + "-token");
        bookmarkOnServer(user + "@example.com", bookmarks);
        MainActivity main = startMain();
        main.findViewById(R.id.action_bookmark).performClick();
        idle(1000);
        return main;
    }

    /** Bookmarks the seed articles for the user on the server, as the article page does (the last is the newest). */
    static void bookmarkOnServer(String email, String... ids) {
        JsonObject user = server.users.get(email);
        // Existing bookmarks are kept and new ones are added to them.
        if (!user.has("bookmarks")) user.add("bookmarks", new JsonObject());
        int added = 0;
        for (String id : ids) {
            JsonObject article = null;
            for (JsonElement a : server.seed.getAsJsonArray("articles")) {
                // Scans every seed article. An id with no match leaves article null, and the
                // section lookup below then throws.
                if (a.getAsJsonObject().get("guid").getAsString().equals(id)) article = a.getAsJsonObject();
            }
            JsonObject b = new JsonObject();
            b.addProperty("storyid", id);
            b.addProperty("folderId", "");
            b.addProperty("section", article.get("section").getAsString());
            b.addProperty("headline", article.get("title").getAsString());
            // addedAt runs 1, 2, 3 in argument order, so the last id is the newest added.
            b.addProperty("addedAt", ++added);
            user.getAsJsonObject("bookmarks").add(id, b);
        }
    }

    /** Launches the app as Android does after the first launch: splash, then the main screen. */
    public static MainActivity startMain() throws Exception {
        return (MainActivity) launch(new Intent());
    }
}
