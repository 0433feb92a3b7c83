/*
 * Opens articles from the Home list by launching, idling and forcing layout passes, then checks
 * several things. These are the text, the HTML handed to the article WebView, the paywall chosen
 * by plan, rating, sharing, related feeds, opening by link or notification, and text zoom. open
 * starts the app and waits for the lists to load. openHomeRow forces layouts until the visible
 * section's row exists, then clicks it. page finds the resumed ArticleFragment under the pager's
 * host and reports 100% progress to its WebChromeClient. Tests that edit server.seed put the value
 * back in a finally block or at the end.
 */
package com.veltabex.thestarmobile.ui.news.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veltabex.thestarmobile.AppTestBase;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.quickcommand.QuickCommandDialogFragment;

import gooogle.migration.AppStore;

import io.realm.Realm;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Reading an article from the Home list: the swipeable pages, the paywall by plan and article
 * type, rating, sharing, related stories and opening an article from a link. Robolectric's
 * WebView loads no page, so the tests read what the app handed to it and play its progress.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArticleTest extends AppTestBase {

    /**
     * FREE_TITLE is the title of the first Home row; PREMIUM_TITLE is the title of the article the
     * notification URL opens.
     */
    private static final String FREE_TITLE = "Flood relief centres open in three states";
    private static final String PREMIUM_TITLE = "Booster doses offered to adults over 18";

    @Test
    public void tappingAnArticleOpensItsPageThatSwipesToTheNeighbours() throws Exception {
        logIn("reader@example.com", "reader-token");
        Activity main = open(new Intent());
        ArticleFragment page = openHomeRow(main, 0);
        shot(main, "target/article-page.png");

        View view = page.getView();
        List<String> texts = texts(view);
        assertTrue(texts.containsAll(Arrays.asList("FLOODS", FREE_TITLE, "01 Nov 2021 12:00 AM", "By", "Newsdesk",
                "Topics", "Floods", "Climate Change", "Next story", "Schools to reopen fully next month")));
        // Robolectric's WebView keeps the last loadDataWithBaseURL call, so the HTML the app built
        // is checked directly.
        String body = loadedHtml(page.wvArticle);
        assertTrue(body.contains("Officials said more details would be announced this week."));
        // Matching the first 40 characters of the seed's CSS is enough to show the stylesheet was
        // embedded in the page.
        assertTrue(body.contains(seedString("css").substring(0, 40)));
        // 100 is the zoom when no text size is chosen; the settings tests below move it to 115 and
        // 130.
        assertEquals(100, page.wvArticle.getSettings().getTextZoom());

        // The next-story bar turns to the next page; a swipe turns back.
        ViewPager pager = main.findViewById(R.id.viewPagerArticle);
        // The pager holds 10 pages, so neighbouring stories can be reached by swiping from the
        // first one.
        assertEquals(10, pager.getAdapter().getCount());
        view.findViewById(R.id.rl_container_swipe_next).performClick();
        idle(500);
        assertEquals(1, pager.getCurrentItem());
        // page(main) is read again after the turn, because the resumed fragment is now a different
        // one.
        assertTrue(texts(page(main).getView()).contains("Schools to reopen fully next month"));
        pager.setCurrentItem(0);
        idle(500);
        assertTrue(texts(page(main).getView()).contains(FREE_TITLE));
    }

    @Test
    public void anArticleWithoutAKickerOpensToo() throws Exception {
        JsonObject first = server.seed.getAsJsonArray("articles").get(0).getAsJsonObject();
        // remove returns the old value, which is kept so the finally block can put the kicker
        // back.
        JsonElement kicker = first.remove("kicker");
        try {
            ArticleFragment page = openHomeRow(open(new Intent()), 0);
            assertTrue(texts(page.getView()).contains(FREE_TITLE));
        } finally {
            first.add("kicker", kicker);
        }
    }

    @Test
    public void premiumArticlesFadeWithTheDefaultPaywallForNonSubscribersAndReadWholeForPremium() throws Exception {
        // A non-subscriber reads a Free article whole ...
        Activity main = open(new Intent());
        ArticleFragment page = openHomeRow(main, 0);
        // The fade is detected through the linear-gradient CSS the app writes into a cut article.
        assertFalse(loadedHtml(page.wvArticle).contains("linear-gradient"));

        // ... and a Premium one faded, down to its partial content.
        main.onBackPressed();
        idle(500);
        // Back returned to the Home list, so row 2, a Premium article, can now be tapped.
        page = openHomeRow(main, 2);
        String body = loadedHtml(page.wvArticle);
        assertTrue(body.contains("linear-gradient"));
        // The missing body text shows that only partial content was handed to the WebView.
        assertFalse(body.contains("Officials said"));
        assertEquals(View.GONE, page.getView().findViewById(R.id.llPaywallContainer).getVisibility());

        // Piano's stand-in shows no experience; when Piano hands the paywall on without a
        // template of its own, the page falls back to the default paywall.
        page.preparePaywall(seedString("paywallHtml"));
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.llPaywallContainer).getVisibility());
        assertEquals(View.VISIBLE, page.defaultPaywallWv.getVisibility());
        assertEquals(View.GONE, page.paywallWv.getVisibility());
        // Only the end of the URL is checked, so the asset's base location does not matter here.
        assertTrue(shadowOf(page.defaultPaywallWv).getLastLoadedUrl().endsWith("/pianodefault.html"));
        shot(main, "target/article-paywall.png");

        // A PREMIUM reader gets the whole Premium article.
        logIn("premium@example.com", "premium-token");
        // A fresh launch after login, so the new plan applies to this article page.
        main = open(new Intent());
        page = openHomeRow(main, 2);
        body = loadedHtml(page.wvArticle);
        assertFalse(body.contains("linear-gradient"));
        assertTrue(body.contains("Officials said"));
    }

    @Test
    public void ratingAStorySendsTheStarsAndShowsTheResult() throws Exception {
        Activity main = open(new Intent());
        ArticleFragment page = openHomeRow(main, 0);
        assertTrue(texts(page.getView()).contains("How useful was this article?"));

        ((RatingBar) page.getView().findViewById(R.id.ratingBar)).setRating(4);
        // The rating is sent in the background, so the result text is awaited.
        await(() -> texts(page.getView()).contains("100% of our readers find this article useful"));
        assertTrue(texts(page.getView()).contains("100% of our readers find this article useful"));
        // server.ratings is a map; its first value is read because this test sends only one
        // rating.
        assertEquals(Integer.valueOf(4), server.ratings.values().iterator().next());
    }

    @Test
    public void sharingOpensTheChooserWithTheLinkAndReportsTheShare() throws Exception {
        logIn("reader@example.com", "reader-token");
        Activity main = open(new Intent());
        ArticleFragment page = openHomeRow(main, 0);

        page.getView().findViewById(R.id.btnQuickCommand).performClick();
        idle(300);
        QuickCommandDialogFragment sheet = (QuickCommandDialogFragment) page.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof QuickCommandDialogFragment).findFirst().get();
        // The sheet's second command is Share.
        ((ViewGroup) sheet.getView().findViewById(R.id.llQuickCommands)).getChildAt(1).performClick();
        idle(300);

        // The chooser wraps the share intent in EXTRA_INTENT, and that intent's EXTRA_TEXT must be
        // the article's link.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(page.getArticle().getLink(), share.getStringExtra(Intent.EXTRA_TEXT));

        // The chooser tells the app which app was picked, through the pending intent it was given
        // (delivered here by hand: Robolectric's broadcast delivery needs a library not on the path).
        PendingIntent picked = PendingIntent.getBroadcast(main, 0, new Intent(main, ShareBroadcastReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        Intent delivered = shadowOf(picked).getSavedIntent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
                new ComponentName("com.example.chat", "com.example.chat.Share"));
        new ShareBroadcastReceiver().onReceive(main, delivered);
        await(() -> !server.shares.isEmpty());
        // Each share record is the article id and the chosen package, joined by "via".
        assertEquals(Arrays.asList("2021110101 via com.example.chat"), server.shares);
    }

    @Test
    @Config(qualifiers = "w360dp-h400dp-xhdpi")
    public void relatedStoriesAreJoinedAndShowNothingWithoutFailing() throws Exception {
        Activity main = open(new Intent());
        ArticleFragment page = openHomeRow(main, 0);
        View view = page.getView();

        // The page asked Cxense for more stories; its stand-in has none.
        RecyclerView moreStories = view.findViewById(R.id.rvMoreStories);
        // A null adapter shows the app attached no list when no related stories came back.
        assertNull(moreStories.getAdapter());
        assertEquals(View.GONE, view.findViewById(R.id.tvRelatedArticle).getVisibility());

        // Half-way down the page the Outbrain feed starts; its stand-in's feed is empty.
        shadowOf(page.wvArticle).getWebViewClient().onPageFinished(page.wvArticle, null);
        // Scrolling far past the end leaves the view at its bottom, beyond the half-way point.
        page.svContent.scrollTo(0, 100000);
        // Robolectric draws no frames, which is when Android tells scroll listeners.
        java.lang.reflect.Method scrolled = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        scrolled.setAccessible(true);
        scrolled.invoke(page.svContent.getViewTreeObserver());
        RecyclerView feed = view.findViewById(R.id.rvSmartfeed);
        assertTrue(feed.getAdapter() instanceof gooogle.adapters.OutbrainFeedAdapter);
        // An adapter with zero items shows the feed was set up and received nothing.
        assertEquals(0, feed.getAdapter().getItemCount());
    }

    @Test
    public void aLinkOrANotificationOpensThatArticleOverHome() throws Exception {
        // An app indexing link opens the app at that article ...
        String link = "https://www.newsportal.example/world/2021/11/01/climate-talks-end-with-pledge-on-coal";
        Activity main = open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        // How long the link takes to open is not fixed, so the test waits until the pager appears.
        await(() -> main.findViewById(R.id.viewPagerArticle) != null);
        assertTrue(texts(page(main).getView()).contains("Climate talks end with pledge on coal"));
        main.onBackPressed();
        // Back removes the article pager and leaves the Home tabs showing.
        await(() -> main.findViewById(R.id.viewPagerArticle) == null);
        assertTrue(texts(main.findViewById(R.id.tlTab)).contains("Home"));

        // ... and so does a notification's URL handed to the main screen.
        Intent notification = new Intent(main, MainActivity.class)
                .putExtra("notificationUrl", "https://www.newsportal.example/nation/2021/11/01/booster-doses-offered-to-adults-over-18");
        // A second main activity is built with the notificationUrl extra, the key the app reads
        // for a notification's link.
        Activity notified = Robolectric.buildActivity(MainActivity.class, notification).setup().get();
        await(() -> notified.findViewById(R.id.viewPagerArticle) != null);
        // The extra idle lets the page finish binding before page() reads it.
        idle(500);
        assertTrue(texts(page(notified).getView()).contains(PREMIUM_TITLE));
    }

    @Test
    public void theTextSizeChosenInSettingsIsTheArticlesAndItsFontButtonCyclesIt() throws Exception {
        Activity main = open(new Intent());
        SeekBar slider = openTextSize(main);
        // Progress 0 is the starting size, which matches the zoom of 100 seen in the first test.
        assertEquals(0, slider.getProgress());
        shot(main, "target/article-text-size.png");
        // Two steps to the right: large.
        stepRight(slider);
        stepRight(slider);
        // Each right key press moves one step; two steps give progress 2, which the next article
        // shows as zoom 130.
        assertEquals(2, slider.getProgress());

        main.findViewById(R.id.action_home).performClick();
        idle(500);
        ArticleFragment page = openHomeRow(main, 0);
        assertEquals(130, page.wvArticle.getSettings().getTextZoom());

        // The article's own font button goes round 130, 100, 115 and keeps the choice.
        page.onClickFontSize();
        assertEquals(100, page.wvArticle.getSettings().getTextZoom());
        page.onClickFontSize();
        assertEquals(115, page.wvArticle.getSettings().getTextZoom());
        Realm realm = Realm.getDefaultInstance();
        assertEquals(115, AppStore.GeneralSettingsStore.getGeneralSettings(realm).getTextZoom());
        realm.close();
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void theTabletSettingsSetTheTextSizeToo() throws Exception {
        Activity main = open(new Intent());
        SeekBar slider = openTextSize(main);
        // The tablet layout reaches the slider with the same three clicks, and one step gives 115.
        stepRight(slider);
        Realm realm = Realm.getDefaultInstance();
        assertEquals(115, AppStore.GeneralSettingsStore.getGeneralSettings(realm).getTextZoom());
        realm.close();
    }

    /** Profile, Settings, Text size: the slider. */
    private static SeekBar openTextSize(Activity main) throws InterruptedException {
        // Profile tab, then Settings, then Text size; each click waits half a second for the next
        // screen.
        for (int id : new int[]{R.id.action_profile, R.id.tvSettingsBtn, R.id.tvTextSize}) {
            main.findViewById(id).performClick();
            idle(500);
        }
        return main.findViewById(R.id.seekbarSlider);
    }

    /** The user moves the slider one step to the right. */
    private static void stepRight(SeekBar slider) {
        // A DPAD right key event moves the SeekBar by its key increment, the same as one user
        // step.
        slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    }

    /** Starts the app with the launch intent and lets the Home lists load (a second after resume). */
    static Activity open(Intent intent) throws Exception {
        Activity main = launch(intent);
        // 1500 ms covers the Home lists' load, which begins a second after resume.
        idle(1500);
        return main;
    }

    /** Taps the Home list's row and returns the article page it opens, its WebView loaded. */
    static ArticleFragment openHomeRow(Activity main, int row) throws Exception {
        View root = main.getWindow().getDecorView();
        RecyclerView.ViewHolder holder = null;
        // Up to 50 tries of 100 ms each; every pass forces a 720 by 6000 layout so rows exist even
        // though no frames are drawn.
        for (int i = 0; i < 50 && holder == null; i++) {
            idle(100);
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 6000);
            ViewPager sections = root.findViewById(R.id.vpNews);
            for (int child = 0; child < sections.getChildCount(); child++) {
                View section = sections.getChildAt(child);
                // The section on screen is the child whose left edge equals the pager's scroll
                // offset.
                if (section.getLeft() == sections.getScrollX()) {
                    holder = ((RecyclerView) section.findViewById(R.id.rvArticle)).findViewHolderForAdapterPosition(row);
                }
            }
        }
        // The error lists the on-screen texts to show what was loaded instead.
        if (holder == null) throw new AssertionError("no row " + row + " on " + texts(root));
        holder.itemView.findViewById(R.id.cvArticle).performClick();
        idle(1000);
        return page(main);
    }

    /** The article page on screen, after its WebView reported the page loaded. */
    static ArticleFragment page(Activity main) throws InterruptedException {
        ViewPager pager = main.findViewById(R.id.viewPagerArticle);
        // FragmentManager.findFragment returns the fragment whose view holds the pager; its
        // children are the article pages.
        Fragment host = FragmentManager.findFragment(pager);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            // The resumed child is the one taken as the page being shown.
            if (fragment.isResumed()) {
                ArticleFragment page = (ArticleFragment) fragment;
                // Reporting progress 100 lets the page act as if loading finished, which
                // Robolectric's WebView never reports on its own.
                shadowOf(page.wvArticle).getWebChromeClient().onProgressChanged(page.wvArticle, 100);
                idle(100);
                return page;
            }
        }
        throw new AssertionError("no article page is shown");
    }

    static String loadedHtml(WebView webView) {
        // Reads the HTML string from the most recent loadDataWithBaseURL call on this WebView.
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    private static String seedString(String key) {
        // Reads a string value from the shared seed, such as the CSS or the paywall HTML.
        return server.seed.get(key).getAsString();
    }

    static void shot(Activity activity, String png) throws Exception {
        // Draws the whole window at 720 by 1280 into the given PNG path.
        drawToPng(activity.getWindow().getDecorView(), png, 720, 1280, png);
    }
}
