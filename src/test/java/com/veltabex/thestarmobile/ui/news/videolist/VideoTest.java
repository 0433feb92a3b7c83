/*
 * Drives the Videos section from the main screen: it selects the last tab, waits for the video
 * list, pages it by scrolling to the end, then taps the first item to open the player page.
 * Assertions cover the item counts before and after paging, the player's recorded load call for
 * the tapped video, and the more-videos list below it.
 */
package com.veltabex.thestarmobile.ui.news.videolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dailymotion.android.player.sdk.PlayerWebView;
import com.google.android.material.tabs.TabLayout;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.ReadingTestBase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Videos section: the server's videos, and the player page with the more-videos list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoTest extends ReadingTestBase {

    @Test
    public void theVideosSectionPagesTheServersVideosAndATapPlaysOneWithMoreVideosBelow() throws Exception {
        View root = openMain();
        TabLayout tabs = root.findViewById(R.id.tlTab);
        // The Videos tab is the last one, so it is picked by the tab count rather than by a fixed
        // index.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        // The list is checked for being present, shown and laid out, since the tab's page only
        // appears after the selection.
        idleUntil(root, () -> {
            RecyclerView list = root.findViewById(R.id.rvVideo);
            return list != null && list.isShown() && list.getChildCount() > 0;
        });
        RecyclerView videos = root.findViewById(R.id.rvVideo);
        shoot(root, "videos");
        // Ten items make up the server's first page.
        assertEquals(10, videos.getAdapter().getItemCount());
        assertTrue(texts(videos).contains("Flood waters recede in the east coast"));

        // The end of the list asks for the page after the server's last key: the last two videos.
        videos.scrollBy(0, 100000);
        // Paging grows the adapter from 10 to 12 items: the second page holds the remaining two
        // videos.
        idleUntil(root, () -> videos.getAdapter().getItemCount() == 12);
        assertEquals(12, videos.getAdapter().getItemCount());
        // Back at the top and laid out again on a 720x1280 canvas, so position 0 has a view holder
        // to click.
        videos.scrollToPosition(0);
        layout(root, 720, 1280);

        videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cvVideo).performClick();
        idleUntil(root, () -> root.findViewById(R.id.rvMoreVideos) != null
                && ((RecyclerView) root.findViewById(R.id.rvMoreVideos)).getChildCount() > 0);
        shoot(root, "video-player");
        assertEquals("Flood waters recede in the east coast",
                ((TextView) root.findViewById(R.id.tvTitle)).getText().toString());
        PlayerWebView player = root.findViewById(R.id.playerView);
        // The assertion message prints every recorded call when the load for the tapped video is
        // missing.
        assertTrue(player.getRecordedCalls().toString(), player.getRecordedCalls().contains("load [{video=x80001}]"));
        // The other videos follow below the text, and the page scrolls to them.
        List<String> more = texts(root.findViewById(R.id.rvMoreVideos));
        assertEquals("Budget 2022 in three minutes", more.get(0));
        // The tapped video is not repeated in the list of other videos.
        assertFalse(more.contains("Flood waters recede in the east coast"));
        // A true result for direction 1 means content extends below the screen, so the more-videos
        // list is reachable by scrolling.
        assertTrue(root.findViewById(R.id.view_content).canScrollVertically(1));
    }
}
