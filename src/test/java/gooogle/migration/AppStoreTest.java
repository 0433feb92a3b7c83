/*
 * Exercises the data layer's stores and API calls against a local HTTP server that is started once
 * and shared by the tests, with an emptied Realm for each test. Requests go through ApiCalls with
 * an ApiCallback. answerOf stores whichever of success or failure arrives in the answer field, and
 * await pumps the main looper until that field is set, so callbacks posted to the main thread get
 * to run. call turns a failure into an AssertionError. The helpers log seed users in, put
 * bookmarks straight into the server's users map, and store a bookmark page, so tests can check
 * both the server's state and what Realm holds.
 */
package gooogle.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import com.google.gson.JsonObject;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.Topic;
import com.veltabex.thestarmobile.data.db.model.User;
import com.veltabex.thestarmobile.network.model.ArticlesNewCMS;
import com.veltabex.thestarmobile.network.model.Columnists;
import com.veltabex.thestarmobile.network.model.ResGetTopics;
import com.veltabex.thestarmobile.network.model.ResUser;
import com.veltabex.thestarmobile.network.model.ResponseBase;
import com.veltabex.thestarmobile.network.model.Sections;
import com.veltabex.thestarmobile.network.model.bookmarklist.req.BookmarkListRequest;
import com.veltabex.thestarmobile.network.model.bookmarklist.resp.BookmarkListResponse;
import com.veltabex.thestarmobile.network.model.sso.login.req.LoginDetails;
import com.veltabex.thestarmobile.network.model.sso.login.resp.LoginResponse;
import gooogle.analytics.AppUtils;
import gooogle.analytics.SortFilterPrefs;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.network.ApiService;
import gooogle.network.RetrofitProvider;
import io.realm.Realm;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.server.LocalApiServer;

/**
 * The data layer's rules, through AppStore and ApiCalls against the local API server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppStoreTest {
    /**
     * Seed users the local server knows, with the passwords used by logIn.
     */
    private static final String READER = "reader@example.com";
    private static final String PREMIUM = "premium@example.com";
    /**
     * Static so that one server serves every test in the class; it is created lazily in setUp and
     * stopped in stopServer.
     */
    private static LocalApiServer server;
    private Realm realm;
    /**
     * The single slot that the callbacks of answerOf write into; it holds only one request's
     * result at a time.
     */
    private Object answer;

    @Before
    public void setUp() throws IOException {
        if (server == null) { // started here so that it belongs to the test's sandbox
            server = LocalApiServer.start();
            System.setProperty("api.server", server.url());
        }
        Realm.init(RuntimeEnvironment.getApplication());
        // Deleting the default Realm before opening it gives each test an empty store.
        Realm.deleteRealm(Realm.getDefaultConfiguration());
        realm = Realm.getDefaultInstance();
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            // Cleared so that a later setUp would start a new server instead of using a stopped
            // one.
            server = null;
        }
    }

    @Test
    public void sectionsRefreshKeepsHiddenSectionsUntilTheServerListChanges() throws Exception {
        Sections sections = call(ApiCalls::getSectionsApi);
        // The store starts empty, so the first server list cannot match it.
        assertFalse(AppUtils.sectionsMatchStored(realm, sections));
        AppStore.SectionStore.refreshCategories(realm, sections.getSections());
        // Removing hides the section rather than deleting it, as the visibility check below shows.
        AppStore.SectionStore.removeCategory(realm, AppStore.SectionStore.getSection(realm, "World"));

        // Splash refreshes only when the names or URLs differ from the stored ones.
        Sections again = call(ApiCalls::getSectionsApi);
        assertTrue(AppUtils.sectionsMatchStored(realm, again));
        assertFalse(AppStore.SectionStore.getSection(realm, "World").isVisible());

        // A changed list replaces the stored one, and every section shows again.
        again.getSections().remove(0);
        assertFalse(AppUtils.sectionsMatchStored(realm, again));
        AppStore.SectionStore.refreshCategories(realm, again.getSections());
        // The first entry was Home, so the refreshed store no longer has it.
        assertNull(AppStore.SectionStore.getSection(realm, "Home"));
        // The count includes World, which shows again after the refresh.
        assertEquals(8, AppStore.SectionStore.getAllVisibleCategories(realm, true).size());
    }

    @Test
    public void bookmarkTogglesAndTheServerListReplacesTheLocalOne() throws Exception {
        logIn(READER, "Reader#2021");
        ArticleNewCMS local = article("2021110101");
        AppStore.ArticleStore.toggleBookmark(realm, local);
        assertTrue(AppStore.ArticleStore.isBookmarked(realm, "2021110101"));
        AppStore.ArticleStore.toggleBookmark(realm, local);
        assertFalse(AppStore.ArticleStore.isBookmarked(realm, "2021110101"));
        // A third toggle leaves the local bookmark in place, so the check below shows that the
        // server list replaces it rather than merging with it.
        AppStore.ArticleStore.toggleBookmark(realm, local);

        serverBookmark(READER, "2021110105", "World", 1);
        AppStore.BookmarkStore.updateBookmarkItemList(realm);
        // updateBookmarkItemList finishes asynchronously, so the test waits for the server's
        // bookmark to appear.
        await(() -> AppStore.ArticleStore.isBookmarked(realm, "2021110105"));
        assertTrue(AppStore.ArticleStore.isBookmarked(realm, "2021110105"));
        assertFalse(AppStore.ArticleStore.isBookmarked(realm, "2021110101"));
    }

    @Test
    public void loginKeepsOneUserAndLogoutClearsTheirData() throws Exception {
        logIn(READER, "Reader#2021");
        String token = logIn(PREMIUM, "Premium#2021");
        // Logging in a second user replaces the first rather than adding a row.
        assertEquals(1, realm.where(User.class).findAll().size());
        User user = AppStore.UserStore.getCurrentUser(realm);
        assertEquals(PREMIUM, user.getEmail());
        assertEquals(token, user.getToken());
        assertEquals("PREMIUM", user.getUserType());

        // An article filed under "For You" lets the test check that logout clears this category
        // too.
        ArticleNewCMS forYou = article("2021110109");
        forYou.setCatId("For You");
        realm.executeTransaction(r -> r.copyToRealm(forYou));
        AppStore.ArticleStore.toggleBookmark(realm, article("2021110101"));
        AppStore.UserStore.logoutUser(realm);
        assertFalse(AppStore.UserStore.isLoggedIn(realm));
        assertFalse(AppStore.ArticleStore.isBookmarked(realm, "2021110101"));
        assertTrue(realm.where(ArticleNewCMS.class).equalTo("catId", "For You").findAll().isEmpty());
    }

    @Test
    public void bookmarkPagesFollowTheStoredSortAndFilter() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String token = logIn(PREMIUM, "Premium#2021");
        serverBookmark(PREMIUM, "2021110101", "Nation", 1);
        serverBookmark(PREMIUM, "2021110109", "Business", 2);
        serverBookmark(PREMIUM, "2021110102", "Nation", 3);
        // Defaults: newest bookmark first, all sections; page 1 replaces the list, page 2 adds to it.
        storeBookmarkPage(token, 1);
        storeBookmarkPage(token, 2);
        assertEquals(Arrays.asList("2021110102", "2021110109", "2021110101"), storedGuids());
        SortFilterPrefs.setFilterIdPref(context, "Nation");
        // Filtered to Nation, page 1 replaces the list, so the Business bookmark 2021110109 drops
        // out.
        storeBookmarkPage(token, 1);
        assertEquals(Arrays.asList("2021110102", "2021110101"), storedGuids());

        // A pull-to-refresh puts the defaults back and asks the list to reload.
        SortFilterPrefs.clearBookmarkSortFilter(context);
        assertEquals("", SortFilterPrefs.getFilterIdPref(context));
        assertTrue(SortFilterPrefs.shouldBookmarkListRefresh(context));
    }

    @Test
    public void followAndUnfollowReachTheServerAndTheStore() throws Exception {
        String token = logIn(READER, "Reader#2021");
        ResponseBase followed = call(cb -> ApiCalls.Topics.postFollowUnfollowTopics(true, token, "tp-floods", cb));
        assertEquals(200, followed.getStatus());
        // The follow is checked against the server's record of the user, not only the response.
        assertTrue(server.users.get(READER).getAsJsonObject("topics").has("tp-floods"));
        // As the main screen does: the server's groups replace the stored topics.
        ResGetTopics topics = call(cb -> ApiCalls.Topics.getUserFollowedTopicsApi(token, cb));
        AppStore.TopicStore.deleteRealmTopics(realm);
        // Each group's topics are saved under that group's name, so a topic in two groups is
        // stored twice.
        topics.getTopicsMap().forEach((group, list) -> AppStore.TopicStore.saveTopics(realm, list, group));
        // Saves complete asynchronously, so the test waits for the followed list to fill.
        await(() -> !AppStore.TopicStore.getFollowedTopicsSync(realm).isEmpty());
        assertEquals("Floods", AppStore.TopicStore.getFollowedTopicsSync(realm).get(0).getName());

        ResponseBase unfollowed = call(cb -> ApiCalls.Topics.postFollowUnfollowTopics(false, token, "tp-floods", cb));
        assertEquals(200, unfollowed.getStatus());
        assertFalse(server.users.get(READER).getAsJsonObject("topics").has("tp-floods"));
        // Floods sits in two groups; both copies are unfollowed by name.
        AppStore.TopicStore.setFollowTopic(realm, new Topic("tp-floods", "Floods", false), false);
        assertTrue(AppStore.TopicStore.getFollowedTopicsSync(realm).isEmpty());

        ResponseBase columnist = call(cb -> ApiCalls.Columnists.postFollowUnfollowColumnist(true, token, "au-2", cb));
        assertEquals(200, columnist.getStatus());
        Columnists columnists = call(cb -> ApiCalls.Columnists.getUserFollowedColumnistsApi(token, cb));
        AppStore.ColumnistStore.refreshColumnist(realm, columnists.getColumnistsList());
        await(() -> !AppStore.ColumnistStore.getFollowedColumnistsSync(realm).isEmpty());
        assertEquals("Daniel Wong", AppStore.ColumnistStore.getFollowedColumnistsSync(realm).get(0).getName());
        // The search offers only columnists not followed yet, matched by column or person name.
        assertTrue(AppStore.ColumnistStore.searchColumnist(realm, "Market").isEmpty());
    }

    @Test
    public void onlyANon2xxAnswerReachesOnApiFailed() throws Exception {
        // The explicit type argument is needed because T cannot be inferred from the lambda.
        Object missing = this.<ArticlesNewCMS>answerOf(cb -> ApiCalls.Articles.getArticlesBySectionApi("Nation",
                "https://api.newsapp.example/tsol/app/v5/nosuchsection", 1, cb));
        // The first argument puts the actual answer into the failure message.
        assertTrue(String.valueOf(missing), missing instanceof IOException && ((IOException) missing).getMessage().contains("404"));
        // A refused token comes back as HTTP 200; the status in the body is left to the caller.
        ResponseBase refused = call(cb -> ApiCalls.Topics.postFollowUnfollowTopics(true, "no-such-token", "tp-floods", cb));
        // call does not throw here because onApiSuccess received the body; only its status shows
        // the refusal.
        assertEquals(401, refused.getStatus());
    }

    /** Signs a seed user in on the server and stores them as the app does; returns their token. */
    private String logIn(String email, String password) throws InterruptedException {
        LoginResponse login = call(cb -> ApiCalls.Login.postLoginApi(new LoginDetails(email, password), cb));
        // The access token comes from the login body, and the user lookup needs it.
        String token = login.getBaseBody().getSignInUserSession().getAccessToken().getJwtToken();
        ResUser user = call(cb -> ApiCalls.getUserApi(email, token, cb));
        AppStore.UserStore.loginUser(realm, user.getResUserDetails());
        return token;
    }

    /** A bookmark made on another device, put straight into the server's state. */
    private static void serverBookmark(String email, String guid, String section, int addedAt) {
        // The user must already exist on the server; only seed users are used.
        JsonObject user = server.users.get(email);
        if (!user.has("bookmarks")) {
            user.add("bookmarks", new JsonObject());
        }
        JsonObject mark = new JsonObject();
        mark.addProperty("storyid", guid);
        mark.addProperty("folderId", "");
        mark.addProperty("section", section);
        mark.addProperty("addedAt", addedAt);
        // Keyed by guid, so bookmarking the same story again replaces its entry.
        user.getAsJsonObject("bookmarks").add(guid, mark);
    }

    /** One page of two bookmarks, asked for with the stored sort and filter, kept under "Bookmark". */
    private void storeBookmarkPage(String token, int page) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The page size is 2, and the sort and filter are read from the stored preferences at call
        // time.
        String request = BookmarkListRequest.toJson(new BookmarkListRequest(token, page, 2,
                SortFilterPrefs.getSortPref(context), SortFilterPrefs.getFilterIdPref(context)));
        BookmarkListResponse response = RetrofitProvider.getRetrofitJsonInstance().create(ApiService.class)
                .getBookmarks("YOUR_API_KEY", RequestBody.create(MediaType.parse("application/json"), request)).execute().body();
        AtomicBoolean saved = new AtomicBoolean();
        // page == 1 makes the refresh replace the "Bookmark" list; later pages add to it.
        AppStore.ArticleStore.realmArticleRefreshListener(realm, "Bookmark", page == 1, response.getArticles(),
                () -> saved.set(true), error -> { throw new AssertionError(error); });
        await(saved::get);
    }

    private List<String> storedGuids() {
        return AppStore.ArticleStore.getCategoryArticleListSyncSortedPosNewCMS(realm, "Bookmark").stream()
                .map(ArticleNewCMS::getGuid).collect(Collectors.toList());
    }

    private static ArticleNewCMS article(String guid) {
        ArticleNewCMS article = new ArticleNewCMS();
        article.setGuid(guid);
        return article;
    }

    /** The result of a request that must succeed. */
    @SuppressWarnings("unchecked")
    private <T> T call(Consumer<ApiCallback<T>> request) throws InterruptedException {
        Object result = answerOf(request);
        // A failure passed to onApiFailed becomes an AssertionError that carries the exception.
        if (result instanceof Exception) {
            throw new AssertionError(result);
        }
        // The cast is unchecked; T is trusted from the callback type the request was given.
        return (T) result;
    }

    /** The result, or the exception given to onApiFailed. */
    private <T> Object answerOf(Consumer<ApiCallback<T>> request) throws InterruptedException {
        // Reset so that an answer from an earlier request is not mistaken for this one.
        answer = null;
        request.accept(new ApiCallback<T>() {
            @Override
            public void onApiSuccess(T result) {
                answer = result;
            }

            @Override
            public void onApiFailed(Exception e) {
                answer = e;
            }
        });
        // If nothing arrives within five seconds, answer is still null and is returned as is; call
        // then returns that null as the result.
        await(() -> answer != null);
        return answer;
    }

    /** Runs the main looper until the condition holds or 5 s pass; answers come from OkHttp's threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        // The condition is checked first, so one that already holds returns without sleeping.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            // Idling runs the tasks posted to the main looper, including callbacks that OkHttp's
            // threads posted.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
