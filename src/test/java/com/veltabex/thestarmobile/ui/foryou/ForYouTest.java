/*
 * Tests of the For You tab against the test server, whose users map keeps per user a topics and an
 * authors JSON object keyed by followed id. follow writes those keys as setup, and followed reads
 * them back as the outcome of taps. The Before method removes both so every test starts following
 * nothing. Each test opens the tab through openForYou, taps views, and waits: idle lets UI time
 * pass, await waits for a server-side condition. shot lays out and saves the window and returns
 * its decor view for text checks, and row finds a laid-out list child by the text it shows.
 */
package com.veltabex.thestarmobile.ui.foryou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.veltabex.thestarmobile.AppTestBase;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;

import butterknife.internal.DebouncingOnClickListener;

import gooogle.migration.AppStore;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The For You tab of a signed-in user: the feed of followed topics and columnists with its
 * balloons and featured topics, the edit screen's topic and columnist tabs with their followed
 * lists, and a topic's or columnist's page, each reached from the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ForYouTest extends AppTestBase {

    /**
     * Key of the reader in server.users, shared by user(), follow(), followed() and the sign-ins.
     */
    private static final String EMAIL = "reader@example.com";
    /**
     * Listed in the feed and on the topic page when tp-ev is followed.
     */
    private static final String EV_STORY = "Tax breaks extended for electric cars";
    /**
     * Listed when columnist au-2 is followed.
     */
    private static final String COLUMN_STORY = "What the budget means for small traders";

    /**
     * The keys are removed rather than emptied, so followed returns an empty list through its null
     * branch, and follow recreates the object.
     */
    @Before
    public void followNothing() {
        user().remove("topics");
        user().remove("authors");
    }

    @Test
    public void followingATopicFromTheEditScreenFillsTheFeedAndItsBalloons() throws Exception {
        MainActivity main = openForYou();
        View screen = shot(main, "target/foryou-empty.png");
        // With nothing followed, the feed shows its empty message together with the featured
        // topics' balloons, the last of which is See all.
        assertTrue(texts(screen).containsAll(Arrays.asList("For You * is empty", "What's new", "Floods", "Budget 2022", "Covid-19", "See all")));

        // The featured topics' last balloon leads to the edit screen.
        row(main.findViewById(R.id.rvWhatsNew), "See all").findViewById(R.id.rlSeeAll).performClick();
        idle(1000);
        shot(main, "target/foryou-edit-topics.png");
        // Tapping the add icon of Electric Vehicles follows tp-ev on the server.
        row(main.findViewById(R.id.rvFeaturedTopics), "Electric Vehicles").findViewById(R.id.ivAddRemoveTopic).performClick();
        await(() -> followed("topics").contains("tp-ev"));
        // The exact list checks that the tap added nothing else.
        assertEquals(Collections.singletonList("tp-ev"), followed("topics"));

        // Back on For You, the feed reloads with the newly followed topic's story.
        main.findViewById(R.id.ibBack).performClick();
        idle(1000);
        screen = shot(main, "target/foryou-followed.png");
        assertFalse(texts(screen).contains("For You * is empty"));
        assertTrue(texts(main.findViewById(R.id.rvForYou)).contains(EV_STORY));
        // The followed items open on a tap of their header.
        assertFalse(main.findViewById(R.id.rvFollowedItems).isShown());
        main.findViewById(R.id.tvParentTitle).performClick();
        idle(300);
        shot(main, "target/foryou-balloons.png");
        assertEquals(Collections.singletonList("Electric Vehicles"), texts(main.findViewById(R.id.rvFollowedItems)));
    }

    @Test
    public void balloonsOpenTheFollowedPagesAndAnUnfollowThereChangesTheFeed() throws Exception {
        // Follows are set on the server before launch, so the first load already sees both.
        follow("topics", "tp-ev");
        follow("authors", "au-2");
        MainActivity main = openForYou();
        assertTrue(texts(main.findViewById(R.id.rvForYou)).containsAll(Arrays.asList(EV_STORY, COLUMN_STORY)));
        main.findViewById(R.id.tvParentTitle).performClick();
        idle(300);
        // Topics come before columnists, each under its name (a columnist under the column's).
        assertEquals(Arrays.asList("Electric Vehicles", "Market Watch"), texts(main.findViewById(R.id.rvFollowedItems)));

        // A balloon opens that topic's page.
        row(main.findViewById(R.id.rvFollowedItems), "Electric Vehicles").findViewById(R.id.rlFollowedItem).performClick();
        idle(1500);
        shot(main, "target/foryou-topic.png");
        assertEquals("Electric Vehicles", text(main, R.id.tvTitle));
        assertTrue(texts(main.findViewById(R.id.rvArticle)).contains(EV_STORY));
        // Unfollowing on the topic page clears topics on the server but leaves the followed
        // columnist alone.
        main.findViewById(R.id.ivFollowUnfollow).performClick();
        await(() -> followed("topics").isEmpty());
        idle(300);
        assertTrue(texts(shot(main, "target/foryou-topic-unfollowed.png")).contains("Topic removed from your follow list."));
        assertEquals(Collections.singletonList("au-2"), followed("authors"));

        // Back on For You the feed and the balloons follow the change.
        main.findViewById(R.id.ibBack).performClick();
        idle(1500);
        shot(main, "target/foryou-after-unfollow.png");
        main.findViewById(R.id.tvParentTitle).performClick();
        idle(300);
        assertEquals(Collections.singletonList("Market Watch"), texts(main.findViewById(R.id.rvFollowedItems)));
        assertFalse(texts(main.findViewById(R.id.rvForYou)).contains(EV_STORY));
        assertTrue(texts(main.findViewById(R.id.rvForYou)).contains(COLUMN_STORY));

        // A columnist's page shows the column as title and the columnist's name as description.
        row(main.findViewById(R.id.rvFollowedItems), "Market Watch").findViewById(R.id.rlFollowedItem).performClick();
        idle(1500);
        shot(main, "target/foryou-columnist-from-balloon.png");
        assertEquals(Arrays.asList("Market Watch", "Daniel Wong"), Arrays.asList(text(main, R.id.tvTitle), text(main, R.id.tvDesc)));
        assertTrue(texts(main.findViewById(R.id.rvArticle)).contains(COLUMN_STORY));
    }

    @Test
    public void theTopicSearchFindsTopicsByNameAndTheFollowedListUnfollows() throws Exception {
        MainActivity main = openForYou();
        main.findViewById(R.id.ivEditForYou).performClick();
        idle(1000);
        // The topics tab's root holds its own search field and the container that opens the
        // followed list.
        View topics = main.findViewById(R.id.llTopicsRoot);
        // Each parent's topics open and close on a tap of its title.
        View news = row(main.findViewById(R.id.rvTopics), "News");
        assertTrue(texts(news).contains("Education"));
        // Collapsing leaves only the parent title in that row.
        news.findViewById(R.id.tvParentTitle).performClick();
        assertEquals(Collections.singletonList("News"), texts(news));
        idle(100);
        news.findViewById(R.id.tvParentTitle).performClick();
        shot(main, "target/foryou-edit-topics-reopened.png");
        // The row is looked up again after reopening, and its topics are back.
        assertTrue(texts(row(main.findViewById(R.id.rvTopics), "News")).contains("Education"));
        ((EditText) topics.findViewById(R.id.etSearch)).setText("bA");
        idle(300);
        shot(main, "target/foryou-topic-search.png");
        // Featured topics hide while a search is under way.
        assertFalse(main.findViewById(R.id.rvFeaturedTopics).isShown());
        // Each matching name once, though Badminton stands under two parents.
        List<String> found = texts(main.findViewById(R.id.rvTopics));
        // Two names prove Badminton appears once despite its two parents.
        assertEquals(2, found.size());
        assertTrue(found.containsAll(Arrays.asList("Football", "Badminton")));
        row(main.findViewById(R.id.rvTopics), "Football").findViewById(R.id.ivAddRemoveTopic).performClick();
        await(() -> followed("topics").contains("tp-football"));
        assertEquals(Collections.singletonList("tp-football"), followed("topics"));

        ((EditText) topics.findViewById(R.id.etSearch)).setText("");
        idle(300);
        assertTrue(main.findViewById(R.id.rvFeaturedTopics).isShown());
        // The container opens the list of followed topics.
        topics.findViewById(R.id.container).performClick();
        idle(1000);
        shot(main, "target/foryou-followed-topics.png");
        assertEquals(Collections.singletonList("Football"), texts(main.findViewById(R.id.rvFollowedTopics)));
        // Removing a topic from the followed list unfollows it on the server and then shows the
        // empty message.
        row(main.findViewById(R.id.rvFollowedTopics), "Football").findViewById(R.id.ivAddRemoveTopic).performClick();
        await(() -> followed("topics").isEmpty());
        idle(300);
        assertTrue(texts(shot(main, "target/foryou-followed-topics-none.png")).contains("You follow no topics yet."));
        assertTrue(followed("topics").isEmpty());
    }

    @Test
    public void theColumnistsTabSearchesFollowsAndOpensAColumnistsPage() throws Exception {
        MainActivity main = openForYou();
        main.findViewById(R.id.ivEditForYou).performClick();
        idle(1000);
        ((TabLayout) main.findViewById(R.id.tlTab)).getTabAt(1).select();
        idle(1000);
        // Both tabs have a field with the id etSearch, so the lookup is scoped to the columnists
        // tab's root.
        View tab = (View) main.findViewById(R.id.rvColumnists).getParent().getParent();
        shot(main, "target/foryou-columnists.png");
        // texts counts every text in the rows, so one columnist gives two entries, column and
        // name.
        assertEquals(12, texts(main.findViewById(R.id.rvColumnists)).size());
        EditText search = (EditText) tab.findViewById(R.id.etSearch);
        search.requestFocus();
        search.setText("watch");
        idle(300);
        assertEquals(Arrays.asList("Market Watch", "Daniel Wong"), texts(main.findViewById(R.id.rvColumnists)));
        // The add icon follows the matching columnist, au-2, on the server.
        row(main.findViewById(R.id.rvColumnists), "Market Watch").findViewById(R.id.ivAddRemove).performClick();
        await(() -> followed("authors").contains("au-2"));
        assertEquals(Collections.singletonList("au-2"), followed("authors"));

        // The container opens the followed columnists list.
        tab.findViewById(R.id.container).performClick();
        idle(1000);
        shot(main, "target/foryou-followed-columnists.png");
        assertEquals(Arrays.asList("Market Watch", "Daniel Wong"), texts(main.findViewById(R.id.rvFollowedColumnists)));
        // A followed columnist's row opens that columnist's page.
        row(main.findViewById(R.id.rvFollowedColumnists), "Market Watch").findViewById(R.id.rlMyfeed).performClick();
        idle(1500);
        shot(main, "target/foryou-columnist.png");
        assertEquals(Arrays.asList("Market Watch", "Daniel Wong"), Arrays.asList(text(main, R.id.tvTitle), text(main, R.id.tvDesc)));
        assertTrue(texts(main.findViewById(R.id.rvArticle)).contains(COLUMN_STORY));
        // Unfollowing on that page clears authors on the server.
        main.findViewById(R.id.ivFollowUnfollow).performClick();
        await(() -> followed("authors").isEmpty());
        assertTrue(followed("authors").isEmpty());
    }

    @Test
    public void aSessionTheServerNoLongerKnowsIsSignedOutOnRefresh() throws Exception {
        MainActivity main = openForYou();
        // Dropping the token on the server makes the reader's next request unknown to it.
        server.tokens.remove("reader-token");
        SwipeRefreshLayout refresh = main.findViewById(R.id.srlForYou);
        // The refresh listener is private, so it is read by reflection and called as a pull would
        // call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        Realm realm = Realm.getDefaultInstance();
        // The signed-out state is the current user gone from Realm.
        await(() -> AppStore.UserStore.getCurrentUser(realm) == null);
        assertNull(AppStore.UserStore.getCurrentUser(realm));
        // Closes the Realm instance opened above.
        realm.close();
        // Whichever of the feed's and the topics' answers comes first signs the user out; only
        // the feed's also opens the login, so that is not awaited here.
        idle(500);
        // The refresh indicator has stopped even though the session ended.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onATabletTheFeedsFirstStoryOpensBesideIt() throws Exception {
        follow("topics", "tp-ev");
        logIn(EMAIL, "reader-token");
        Activity main = launch(new Intent());
        main.findViewById(R.id.action_foryou).performClick();
        idle(2000);
        // Saved at tablet size instead of the phone default.
        shot(main, "target/foryou-tablet.png", 1280, 800);
        assertTrue(texts(main.findViewById(R.id.rvForYou)).contains(EV_STORY));
        // The feed's first story opens in the detail pane without a tap.
        assertTrue(texts(main.findViewById(R.id.item_detail_container)).contains(EV_STORY));
    }

    @Test
    public void openingAStoryBeforeTheFollowAnswerLeavesTheTopicPageQuietly() throws Exception {
        follow("topics", "tp-ev");
        MainActivity main = openForYou();
        main.findViewById(R.id.tvParentTitle).performClick();
        idle(300);
        row(main.findViewById(R.id.rvFollowedItems), "Electric Vehicles").findViewById(R.id.rlFollowedItem).performClick();
        idle(1500);
        // Kept so its view can be checked after the page is left.
        Fragment topic = FragmentManager.findFragment(main.findViewById(R.id.rvArticle));
        // The unfollow request is sent, and its answer is still pending.
        main.findViewById(R.id.ivFollowUnfollow).performClick();
        // The next tap comes a frame later (ButterKnife takes one tap a frame), before the answer.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        row(main.findViewById(R.id.rvArticle), EV_STORY).findViewById(R.id.cvArticle).performClick();
        // Runs the pending fragment change now, so the topic page is already gone.
        topic.getParentFragmentManager().executePendingTransactions();
        // The topic page's view is destroyed before the unfollow answer.
        assertNull(topic.getView());

        // The answer arrives after the page was left, and the story screen still shows.
        await(() -> followed("topics").isEmpty());
        idle(300);
        assertTrue(texts(shot(main, "target/foryou-topic-story.png")).contains(EV_STORY));
    }

    /** Opens For You on the main screen of the signed-in reader. */
    private static MainActivity openForYou() throws Exception {
        logIn(EMAIL, "reader-token");
        // Launches the main screen after signing in, so it opens signed in.
        MainActivity main = (MainActivity) launch(new Intent());
        main.findViewById(R.id.action_foryou).performClick();
        // Lets the tab load its feed before the test reads it.
        idle(1000);
        return main;
    }

    private static JsonObject user() {
        return server.users.get(EMAIL);
    }

    /** The reader follows the topic or columnist ("topics" or "authors") on the server. */
    private static void follow(String kind, String id) {
        // Creates the topics or authors object when the Before method has removed it.
        if (!user().has(kind)) user().add(kind, new JsonObject());
        user().getAsJsonObject(kind).addProperty(id, true);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The ids the server holds as followed by the reader ("topics" or "authors"). */
    private static List<String> followed(String kind) {
        JsonObject set = user().getAsJsonObject(kind);
        // Returns a copy of the ids, so later changes on the server do not alter the list.
        return set == null ? Collections.emptyList() : new java.util.ArrayList<>(set.keySet());
    }

    /** The row of the list that shows the text. */
    static View row(View list, String text) {
        RecyclerView rv = (RecyclerView) list;
        // Only children currently laid out are scanned, so a row scrolled out of view is not
        // found.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        // Fails listing what the list shows, to make a missing row easy to see.
        throw new AssertionError(text + " not in " + texts(rv));
    }

    /** Lays the screen out as a phone, prints what it shows and saves it as a PNG. */
    static View shot(Activity activity, String png) throws Exception {
        // 720 by 1280 pixels, the phone size used throughout.
        return shot(activity, png, 720, 1280);
    }

    static View shot(Activity activity, String png, int width, int height) throws Exception {
        // Draws the whole window, including dialogs and snackbars, at the given size.
        return drawToPng(activity.getWindow().getDecorView(), png, width, height, png);
    }
}
