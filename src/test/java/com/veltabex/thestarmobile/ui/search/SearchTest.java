/*
 * Opens search from the main screen and submits queries through the SearchView against the test
 * server. The first test expects a first page of 10 of the 15 matches for "the". It then scrolls
 * to the end to load the remaining 5 and checks that the stored page number for "Search" is 2. The
 * second test expects the empty message and a hidden result list for a query with no matches. It
 * then expects the list to return for a query with one match. Each idleUntil call lets the UI run
 * until its condition holds.
 */
package com.veltabex.thestarmobile.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.ReadingTestBase;

import gooogle.migration.AppStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Search from Home: results from the server, the next page on scrolling, and "no results". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest extends ReadingTestBase {

    @Test
    public void searchShowsTheServersResultsAndTheNextPageOnScrolling() throws Exception {
        View root = openSearch();
        RecyclerView list = root.findViewById(R.id.rvArticle);
        // "the" is in the title or summary of 15 seed articles; the server sends pages of 10.
        submit(root, "the");
        // The adapter may not exist before the first response arrives, hence the null check.
        idleUntil(root, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        shoot(root, "search-results");
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("Booster doses offered to adults over 18"));

        // A very large offset reaches the end of the list, which triggers the request for the
        // second page.
        list.scrollBy(0, 100000);
        // Scrolling on while the next page loads asks for no other page.
        list.scrollBy(0, -10);
        list.scrollBy(0, 10);
        idleUntil(root, () -> list.getAdapter().getItemCount() == 15);
        assertEquals(15, list.getAdapter().getItemCount());
        // A stored page of 2 shows that the extra scrolls did not move paging beyond the second
        // page.
        assertEquals(2, AppStore.ApiPagePrefs.getPage(list.getContext(), "Search"));
    }

    @Test
    public void aQueryThatMatchesNothingShowsNoResultsAndANewQueryShowsTheListAgain() throws Exception {
        View root = openSearch();
        submit(root, "zzzz");
        TextView empty = root.findViewById(R.id.tvEmptySearch);
        idleUntil(root, () -> empty.getVisibility() == View.VISIBLE);
        shoot(root, "search-empty");
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(root.getContext().getString(R.string.search_no_results), empty.getText().toString());
        // The results container is hidden while the empty message shows.
        assertEquals(View.GONE, root.findViewById(R.id.rlSearchList).getVisibility());

        RecyclerView list = root.findViewById(R.id.rvArticle);
        submit(root, "booster");
        // Checking isShown as well as the count catches a list that filled but stayed hidden.
        idleUntil(root, () -> list.isShown() && list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, empty.getVisibility());
        assertTrue(texts(list).contains("Booster doses offered to adults over 18"));
    }

    private View openSearch() throws Exception {
        View root = openMain();
        root.findViewById(R.id.ibSearch).performClick();
        idle(500);
        return root;
    }

    /**
     * Passing true submits the query at once, as pressing search would, rather than only setting
     * the text.
     */
    private static void submit(View root, String query) {
        ((SearchView) root.findViewById(R.id.simpleSearchView)).setQuery(query, true);
    }
}
