package com.veltabex.thestarmobile.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.ReadingTestBase;

import gooogle.migration.AppStore;


import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The Home tab: section tabs over the sections' article lists, paging and refresh, padlocks and
 * ads by plan, and the tablet home with its section drawer. The main screen is reached from the
 * launcher after the first launch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTest extends ReadingTestBase {

    private static final String FIRST_HOME_TITLE = "Flood relief centres open in three states";

    @Test
    public void homeShowsTheSectionTabsAndTheFirstSectionsArticles() throws Exception {
        View home = openMain();

        assertTrue(texts(home.findViewById(R.id.tlTab)).containsAll(
                Arrays.asList("Home", "Popular", "Nation", "Opinion", "Videos")));
        assertTrue(texts(home.findViewById(R.id.rvArticle)).contains(FIRST_HOME_TITLE));
    }

    @Test
    public void scrollingToTheEndAppendsThePageAfterAndPullToRefreshReloadsPageOne() throws Exception {
        View home = openMain();
        RecyclerView list = home.findViewById(R.id.rvArticle);
        assertEquals(10, list.getAdapter().getItemCount());

        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals(2, AppStore.ApiPagePrefs.getPage(list.getContext(), "Home"));

        SwipeRefreshLayout refresh = home.findViewById(R.id.srlContainer);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        await(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(1, AppStore.ApiPagePrefs.getPage(list.getContext(), "Home"));
    }

    @Test
    public void padlocksAndTheBannerAdAreForNonSubscribersOnly() throws Exception {
        // Home rows 0 and 2 are a Free and a Premium article.
        View home = openMain();
        RecyclerView list = tall(home).findViewById(R.id.rvArticle);
        assertEquals(View.GONE, padlock(list, 0));
        assertEquals(View.VISIBLE, padlock(list, 2));
        assertTrue(adFailedToLoad());

        ShadowLog.clear();
        logIn("premium@example.com", "premium-token");
        home = openMain();
        list = tall(home).findViewById(R.id.rvArticle);
        assertEquals(View.GONE, padlock(list, 2));
        assertEquals(View.GONE, home.findViewById(R.id.app_bar_layout).getVisibility());
        assertFalse(adFailedToLoad());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void tabletHomeShowsTheSectionDrawerBesideTheArticles() throws Exception {
        View home = openMain();
        View list = home.findViewById(R.id.item_list);
        idleUntil(() -> texts(list).contains(FIRST_HOME_TITLE));
        assertTrue(texts(list).contains(FIRST_HOME_TITLE));

        home.findViewById(R.id.ibDrawer).performClick();
        idle(300);
        // The drawer slides in as the screen draws its frames.
        home.draw(new Canvas(Bitmap.createBitmap(1280, 800, Bitmap.Config.ARGB_8888)));
        DrawerLayout drawer = home.findViewById(R.id.dlSections);
        assertTrue(drawer.isDrawerVisible(home.findViewById(R.id.nvSection)));
        assertEquals(Arrays.asList("Home", "Popular", "Nation", "World", "Business", "Sport", "Lifestyle", "Opinion",
                "Videos"), texts(home.findViewById(R.id.rvDrawer)));
        assertTrue(texts(list).contains(FIRST_HOME_TITLE));

        // A non-subscriber's list keeps an ad slot on every fifth row from the third.
        RecyclerView rows = tall(home).findViewById(R.id.item_list);
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llAds).getVisibility());
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.llAds).getVisibility());
        // The first page is listed once (the main screen and the home fragment both loaded it).
        assertEquals(1, Collections.frequency(texts(rows), FIRST_HOME_TITLE));
    }

    /** Lets time pass (frames are drawn, so lists lay out their rows) until the condition holds. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle(100);
        }
    }

    private static View tall(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 6000);
        return root;
    }

    private static int padlock(RecyclerView list, int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivPadlock).getVisibility();
    }

    /** The app reports a banner that found no fill to crash reporting. */
    private static boolean adFailedToLoad() {
        return ShadowLog.getLogsForTag("Crashlytics").stream()
                .anyMatch(log -> log.throwable != null && "Ads failed to load.".equals(log.throwable.getMessage()));
    }
}
