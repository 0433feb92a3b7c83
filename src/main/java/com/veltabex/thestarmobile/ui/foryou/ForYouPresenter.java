/*
 * Loads the For You screen's data into Realm and hands live query results to the view. start opens
 * the Realm and attaches change listeners to two async queries, so each later network save into
 * Realm reaches the view through those listeners rather than straight from the API callbacks. The
 * get methods call APIs with the stored user's token, write the responses into Realm and handle a
 * 401 status by logging the user out. Every method that touches realm needs start to have run
 * first, and end removes the listeners before closing it.
 */
package com.veltabex.thestarmobile.ui.foryou;

import android.content.Context;
import android.text.TextUtils;

import com.cxense.cxensesdk.model.WidgetItem;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.Columnist;
import com.veltabex.thestarmobile.data.db.model.CxenseArticle;
import com.veltabex.thestarmobile.data.db.model.Topic;
import com.veltabex.thestarmobile.network.model.ArticlesNewCMS;
import com.veltabex.thestarmobile.network.model.Columnists;
import com.veltabex.thestarmobile.network.model.ResGetTopics;

import gooogle.analytics.ReadOfflineUtils;
import androidx.annotation.NonNull;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.common.FollowItem;
import gooogle.common.PageHelper;
import gooogle.migration.AppStore;
import io.realm.RealmChangeListener;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ForYouPresenter implements ForYouContract.Presenter {
    /**
     * The view that the presenter pushes data to; it receives this presenter through setPresenter
     * in the constructor.
     */
    private ForYouContract.View2 view;
    private Context context;
    /**
     * The live result for the For You feed, kept so that end can detach its listener.
     */
    private RealmResults<ArticleNewCMS> forYouArticles;
    /**
     * The live result stored under the "CXENSE FOR YOU" source, also kept for end.
     */
    private RealmResults<ArticleNewCMS> cxenseArticles;
    /**
     * Opened in start and closed in end; it is null before start, so any method that queries it
     * depends on start having run.
     */
    private Realm realm;

    public ForYouPresenter(ForYouContract.View2 view, Context context) {
        this.view = view;
        this.context = context;
        // The view gets its presenter as soon as the presenter is built, before start opens the
        // Realm.
        view.setPresenter(this);
    }

    /**
     * Copies only the kicker, URL, thumbnail, publish date and title of each widget article into a
     * new ArticleNewCMS, keeping the input order; three inputs give three articles.
     */
    private ArrayList<ArticleNewCMS> toArticleList(final ArrayList<CxenseArticle> cxenseArticles) {
        final ArrayList<ArticleNewCMS> articles = new ArrayList<>();
        for (int i=0;i<cxenseArticles.size();i++)
        {
            ArticleNewCMS article =new ArticleNewCMS();
            article.setKicker(cxenseArticles.get(i).getKicker());
            article.setLink(cxenseArticles.get(i).getArticleUrl());
            article.setThumbUrl(cxenseArticles.get(i).getThumbUrl());
            article.setPubDate(cxenseArticles.get(i).getPubDate());
            article.setTitle(cxenseArticles.get(i).getTitle());
            articles.add(article);
        }
        return articles;
    }

    /**
     * Fires when the async For You query loads or its data changes. A non-empty result is re-sent
     * to the view and hides the empty state, while an empty one only shows the empty state and
     * leaves the list as it was.
     */
    private final RealmChangeListener<RealmResults<ArticleNewCMS>> forYouChangeListener = new RealmChangeListener<RealmResults<ArticleNewCMS>>() {
        @Override
        public void onChange(@NonNull RealmResults<ArticleNewCMS> articles) {
            if (!articles.isEmpty()) {
                view.showForYouFeed(articles, realm);
                view.showEmptyState(false);
            } else {
                view.showEmptyState(true);
            }
        }
    };

    /**
     * Sends the Cxense feed to the view on each change; an empty result is ignored, leaving
     * whatever the view already shows.
     */
    private final RealmChangeListener<RealmResults<ArticleNewCMS>> cxenseChangeListener = new RealmChangeListener<RealmResults<ArticleNewCMS>>() {
        @Override
        public void onChange(@NonNull RealmResults<ArticleNewCMS> articles) {
            if (!articles.isEmpty()) {
                view.showCxenseForYouFeed(articles, realm);
            }
        }
    };

    /**
     * Passed to offline saving so that the list row at the saved position is redrawn when its
     * status changes.
     */
    private final ReadOfflineUtils.StatusListener articleStatusListener = new ReadOfflineUtils.StatusListener() {
        @Override
        public void updateStatus(int position) {
            view.updateArticleAt(position);
        }
    };

    /**
     * Builds the accordion from followed topics first and then followed columnists, flagging each
     * item true for a topic and false for a columnist. With two topics and one columnist the list
     * holds three items, with the topics at 0 and 1.
     */
    @Override
    public void setupFollowedAccordion() {
        final RealmResults<Topic> topics = AppStore.TopicStore.getFollowedTopicsSync(realm);
        final RealmResults<Columnist> columnists = AppStore.ColumnistStore.getFollowedColumnistsSync(realm);
        final ArrayList<FollowItem> listItems = new ArrayList<>();

        if (!topics.isEmpty()) {
            for (int i = 0; i < topics.size(); i++) {
                listItems.add(new FollowItem(String.valueOf(topics.get(i).getId()),
                                            topics.get(i).getName(),
                                            true));
            }
        }
        if (!columnists.isEmpty()) {
            for (int i = 0; i < columnists.size(); i++) {
                listItems.add(new FollowItem(String.valueOf(columnists.get(i).getId()),
                                            columnists.get(i).getColumnName(),
                                            false));
            }
        }
        // An empty list is still sent to the view when nothing is followed.
        view.showFollowedAccordion(listItems);
    }

    /**
     * Shows the topics stored under the parent "Featured" as the What's New header. Nothing is
     * sent to the view when there are none, and any exception goes to Crashlytics instead of
     * propagating.
     */
    @Override
    public void setupWhatsNewHeader() {
        try {
            final RealmList<Topic> topics = AppStore.TopicStore.getTopicsByParent(realm, "Featured");
            if (!topics.isEmpty()) {
                final ArrayList<FollowItem> listItems = new ArrayList<>();

                if (!topics.isEmpty()) {
                    for (int i = 0; i < topics.size(); i++) {
                        listItems.add(new FollowItem(String.valueOf(topics.get(i).getId()),
                                topics.get(i).getName(), true));
                    }
                }
                view.showWhatsNew(listItems);
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Replaces all stored topics with those in the response, saving each list under its map key as
     * the parent. Deleting first means topics absent from the response are removed, and a null map
     * leaves the stored topics untouched.
     */
    private void saveTopicsToRealm(final ResGetTopics response) {
        if (response.getTopicsMap() != null) {
            AppStore.TopicStore.deleteRealmTopics(realm);
            for ( Map.Entry<String, List<Topic>> entry : response.getTopicsMap().entrySet()) {
                AppStore.TopicStore.saveTopics(realm, entry.getValue(), entry.getKey());
            }
        }
    }

    /**
     * Runs only for a signed-in user. On status 200 the followed topics are saved. On 401 the
     * stored topics are deleted and the user is logged out, and other statuses do nothing. Only
     * onApiFailed shows the error message.
     */
    @Override
    public void getTopicsList() {
//        if already logged in
        if (AppStore.UserStore.getCurrentUser(realm) != null) {
            final ApiCallback<ResGetTopics> callback = new ApiCallback<ResGetTopics>() {
                @Override
                public void onApiSuccess(ResGetTopics response) {
                    try {
                        if (response.getStatus() == 200) {
                            saveTopicsToRealm(response);
                        } else if (response.getStatus() == 401) {
                            handleUnauthorized("topic");
                        }
                    } catch (final Exception ex) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                    }
                }

                @Override
                public void onApiFailed(Exception ex) {
                    view.showErrorMessage(context.getString(R.string.api_fail));
                }
            };

            // The user is looked up again for its token; this point is reached only inside the
            // null check above.
            ApiCalls.Topics.getUserFollowedTopicsApi(AppStore.UserStore.getCurrentUser(realm).getToken(),
                                                            callback);
        }
    }

    /**
     * Follows the same flow as getTopicsList but for columnists. A 401 here also shows the error
     * message, and a null list on 200 leaves the stored columnists as they are.
     */
    @Override
    public void getColumnistList() {
//        if already logged in
        if (AppStore.UserStore.getCurrentUser(realm) != null) {
            final ApiCallback<Columnists> callback = new ApiCallback<Columnists>() {
                @Override
                public void onApiSuccess(Columnists response) {
                    try {
                        if (response.getStatus() == 200) {
                            if (response.getColumnistsList() != null) {
                                AppStore.ColumnistStore.refreshColumnist(realm, response.getColumnistsList());
                            }
                        } else if (response.getStatus() == 401) {
                            handleUnauthorized("columnist");
                            view.showErrorMessage(context.getString(R.string.api_fail));
                        }
                    } catch (final Exception ex) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                    }
                }

                @Override
                public void onApiFailed(Exception ex) {
                    view.showErrorMessage(context.getString(R.string.api_fail));
                }
            };

            ApiCalls.Columnists.getUserFollowedColumnistsApi(AppStore.UserStore.getCurrentUser(realm).getToken(),
                                                                callback);
        }
    }

    /**
     * Any source other than "topic" clears columnists, so the callers pass "topic" or "columnist".
     * Either way the user is logged out after the delete.
     */
    private void handleUnauthorized(final String source) {
        if (source.equals("topic")) {
            AppStore.TopicStore.deleteRealmTopics(realm);
        } else {
            AppStore.ColumnistStore.deleteRealmColumnists(realm);
        }
        AppStore.UserStore.logoutUser(realm);
    }

    /**
     * Resets the For You page counter to 1 and fetches that page with the user's token. A
     * successful response is not sent to the view directly: refreshArticles writes it into Realm
     * under the "For You" source, and forYouChangeListener then updates the view. Without a user,
     * only the refresh spinner is stopped.
     */
    @Override
    public void getForyouArticles() {
        if (AppStore.UserStore.getCurrentUser(realm) != null) {
            final String source = "For You";
            final String pageType = "https://api.newsapp.example/app/v5/user/foryou";
            AppStore.ApiPagePrefs.setCurrentPage(context, 1, source);
            // Reads back from the same store the page that was just written for this source.
            final int currentPage = AppStore.ApiPagePrefs.getPage(context, source);

            final ApiCallback<ArticlesNewCMS> callback = new ApiCallback<ArticlesNewCMS>() {
                @Override
                public void onApiSuccess(ArticlesNewCMS response) {
                    // The spinner stops before status handling, so it clears even if that handling
                    // throws.
                    view.setRefreshing(false);
                    try {
                        if (response.getStatus() == 401) {
                            AppStore.UserStore.logoutUserAndLogin(context, realm, pageType, "401");
                        } else {
                            refreshArticles(response.getArticles(), source);
                        }
                    } catch (final Exception ex) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                    }
                }

                @Override
                public void onApiFailed(Exception ex) {
                    // On failure the page counter is rolled back through PageHelper before the
                    // error is shown.
                    PageHelper.revertPreviousPage(context);
                    view.showErrorMessage(context.getString(R.string.api_fail));
                    view.setRefreshing(false);
                }
            };

            ApiCalls.Articles.getForyouArticlesApi(AppStore.UserStore.getCurrentUser(realm).getToken(),
                                                        currentPage,
                                                        callback);
        } else {
            view.setRefreshing(false);
        }
    }

    /**
     * Fetches widget recommendations and keeps only the items that have an image, title, category,
     * URL and publish time; any item missing one of them is skipped. The kept items become
     * articles stored under the "CXENSE FOR YOU" source, which reach the view through
     * cxenseChangeListener. Failures are only reported to Crashlytics, and the user sees nothing.
     */
    @Override
    public void getCxenseArticles() {
        try {
            final ApiCallback<List<WidgetItem>> callback = new ApiCallback<List<WidgetItem>>() {
                @Override
                public void onApiSuccess(List<WidgetItem> response) {
                    try {
                        final ArrayList<CxenseArticle> cxenseList = new ArrayList<>();
                        for (int i = 0; i < response.size(); i++) {
                            if (response.get(i).getProperties().get("og-image") != null
                                    && response.get(i).getTitle() != null
                                    && response.get(i).getProperties().get("category1") != null
                                    && response.get(i).getProperties().get("og-url") != null
                                    && response.get(i).getProperties().get("publishtime") != null)
                            {
                                String imageUrl = response.get(i).getProperties().get("og-image").toString();
                                String title = response.get(i).getTitle();
                                String category = response.get(i).getProperties().get("category1").toString();
                                String articleUrl = response.get(i).getProperties().get("og-url").toString();
                                String publishTime = response.get(i).getProperties().get("publishtime").toString();

                                // Each kept item is built with all the categories read from Realm,
                                // so this callback needs the Realm opened in start.
                                final CxenseArticle cxenseArticle = new CxenseArticle(imageUrl, title,
                                                                                        category, articleUrl, publishTime,
                                                                                        AppStore.SectionStore.getAllCategories(realm));
                                cxenseList.add(cxenseArticle);
                            }
                        }
                        // When no item passes the filter, nothing is written to Realm.
                        if (!cxenseList.isEmpty()) {
                            refreshArticles(toArticleList(cxenseList), "CXENSE FOR YOU");
                        }
                    } catch (final Exception ex) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                    }
                }

                @Override
                public void onApiFailed(Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            };
            ApiCalls.Articles.getCxenseArticlesApi(callback);
        } catch (NullPointerException npe) {
//            ignore nullpointer error
        }
    }

    /**
     * Hands the articles to the store with the refresh flag set and with no-op success and error
     * callbacks. The results reach the view only through the change listeners attached in start.
     */
    private void refreshArticles(final List<ArticleNewCMS> articles, final String source) {
        AppStore.ArticleStore.realmArticleRefreshListener(realm, source, true,
                                                            articles,
                                                            ForYouPresenter::doNothing,
                                                            ForYouPresenter::ignoreError);
    }
    /**
     * These serve as method references for refreshArticles, so completion and errors from the
     * store are not acted on.
     */
    private static void doNothing() {}
    private static void ignoreError(final Throwable ex) {}

    /**
     * Looks up by id when one is given and otherwise by link, so an id wins when both are set.
     * With both empty it returns null.
     */
    @Override
    public ArticleNewCMS getSingleArticleFromRealm(final String articleId, final String articleLink) {
        if (!TextUtils.isEmpty(articleId)) {
            return AppStore.ArticleStore.getArticleByIDNewCMS(realm, articleId);
        } else if (!TextUtils.isEmpty(articleLink)) {
            return AppStore.ArticleStore.getArticleByLinkNewCMS(realm, articleLink);
        } else {
            return null;
        }
    }

    /**
     * Each call builds a new ReadOfflineUtils. The position is only passed through so that
     * articleStatusListener can tell the view which row to redraw.
     */
    @Override
    public void toggleReadOffline(final String articleId, final String articleUrl, final int position) {
        ReadOfflineUtils readOfflineUtils = new ReadOfflineUtils();
        readOfflineUtils.saveArticleOffline(context, articleId, articleUrl, position, articleStatusListener);
    }

    /**
     * Having a user stored in Realm counts as being logged in.
     */
    @Override
    public boolean isLoggedIn() {
        return AppStore.UserStore.getCurrentUser(realm) != null;
    }

    /**
     * Opens the Realm, starts both async queries, attaches their listeners and hands the live
     * results to the view at once. An async result that hasn't loaded yet reads as empty, so the
     * empty state may show first and is then cleared by forYouChangeListener once data arrives.
     */
    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
        forYouArticles = AppStore.ArticleStore.getForyouAsyncNewCMS(realm);
        forYouArticles.addChangeListener(forYouChangeListener);
        if (forYouArticles.isEmpty()) {
            view.showEmptyState(true);
        }
        view.showForYouFeed(forYouArticles, realm);

        cxenseArticles = AppStore.ArticleStore.getCxenseForyouASyncNewCMS(realm);
        cxenseArticles.addChangeListener(cxenseChangeListener);
        view.showCxenseForYouFeed(cxenseArticles, realm);
    }

    @Override
    public void pause() {

    }

    @Override
    public void end() {
        // The null checks let end() run safely even if start() never ran. The listeners go before
        // the realm closes, as results of a closed realm can't be changed.
        if (forYouArticles != null) {
            forYouArticles.removeAllChangeListeners();
        }
        if (cxenseArticles != null) {
            cxenseArticles.removeAllChangeListeners();
        }
        if (realm != null) {
            realm.close();
        }
    }

}
