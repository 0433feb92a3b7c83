/*
 * Shows the stored articles of one topic or columnist, refreshes them from the server, and reads
 * and toggles whether the user follows that topic or columnist. Each keyword has its own store
 * category, so a refresh replaces only that list, which is then read again and shown. The last
 * follow state shown is kept in isFollowed, which showCard updates, and followUnfollowAction sends
 * the opposite of it. start shows the stored list at once and asks for the follow status, and
 * callbacks check whether end has closed the realm.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou.recentarticle;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.Columnist;
import com.veltabex.thestarmobile.data.db.model.Topic;
import com.veltabex.thestarmobile.data.db.model.User;
import com.veltabex.thestarmobile.network.model.ArticlesNewCMS;
import com.veltabex.thestarmobile.network.model.FollowTopicStatusRequest;
import com.veltabex.thestarmobile.network.model.FollowTopicStatusResponse;
import com.veltabex.thestarmobile.network.model.ResponseBase;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.ReadOfflineUtils;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.event.RefreshFollowEvent;
import gooogle.migration.AppStore;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter of the article list of one topic (keyword = topic name) or one columnist (keyword =
 * columnist id or column name). Articles are stored under their own category; the Realm opened in
 * start is closed in end.
 */
public class RecentArticlePresenter implements RecentArticlesContract.Presenter {

    /**
     * Passed only to the topic call; the columnist call takes just a page number.
     */
    private static final int PAGE_SIZE = 20;

    private final RecentArticlesContract.View2 view;
    /**
     * Selects which API is called and which id is used, and the type code in the follow-status
     * request: 0 for a topic, 1 for a columnist.
     */
    private final boolean isTopic;
    private final String keyword;
    private final Context context;
    /**
     * Example: the keyword "Economy" gives the category "RECENT ARTICLE_Economy".
     */
    private final String categoryId;
    private Realm realm;
    /**
     * False until the first showCard call. It is kept unchanged when the status request fails.
     */
    private boolean isFollowed;

    public RecentArticlePresenter(RecentArticlesContract.View2 view, boolean isTopic, String keyword, Context context) {
        this.view = view;
        this.isTopic = isTopic;
        this.keyword = keyword;
        this.context = context;
        this.categoryId = "RECENT ARTICLE_" + keyword;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
        // The stored list is shown first, so the screen has content before any network answer. The
        // status is fetched without a change message.
        getRecentArticles();
        getLatestFollowStatus(false);
    }

    @Override
    public void pause() {

    }

    @Override
    public void end() {
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void getRecentArticles() {
        // Each call runs a new query and hands the view a new result set along with the realm it
        // came from.
        RealmResults<ArticleNewCMS> articles = AppStore.ArticleStore.getCategoryArticleListSyncSortedPosNewCMS(realm, categoryId);
        view.showArticle(articles, realm);
        view.showEmpty(articles.isEmpty());
    }

    @Override
    public void getArticlesApi() {
        view.showLoading(true);
        ApiCallback<ArticlesNewCMS> callback = new ApiCallback<ArticlesNewCMS>() {
            @Override
            public void onApiSuccess(ArticlesNewCMS response) {
                // The null check covers a call made before start has opened the realm.
                if (realm == null || realm.isClosed()) {
                    return;
                }
                if (response.getStatus() == 401) {
                    // The spinner is hidden before the logout, since this path never reaches the
                    // write callbacks that hide it.
                    view.showLoading(false);
                    AppStore.UserStore.logoutUserAndLogin(context, realm, isTopic ? "topic articles" : "author articles", "401");
                    return;
                }
                // The server list is copied into a new ArrayList, and a null list becomes an empty
                // one.
                ArrayList<ArticleNewCMS> articles = response.getArticles() != null
                        ? new ArrayList<>(response.getArticles()) : new ArrayList<>();
                // Only page 1 is fetched, so the store is always given the first-page flag.
                AppStore.ArticleStore.realmArticleRefreshListener(realm, categoryId, true, articles, () -> {
                    // Loading is hidden before the closed check, so the spinner is cleared even
                    // when the answer arrives after end.
                    view.showLoading(false);
                    if (realm.isClosed()) {
                        return;
                    }
                    getRecentArticles();
                }, throwable -> {
                    view.showLoading(false);
                    view.showErrorMessage(context.getString(R.string.api_fail));
                });
            }

            @Override
            public void onApiFailed(Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                view.showLoading(false);
                view.showErrorMessage(context.getString(R.string.api_fail));
            }
        };
        if (isTopic) {
            ApiCalls.Articles.getTopicArticlesApi(keyword, PAGE_SIZE, 1, callback);
        } else {
            // The columnist call needs an id, so the keyword is first resolved through the stored
            // columnist.
            ApiCalls.Articles.getColumnistArticlesApi(getColumnistId(), 1, callback);
        }
    }

    /**
     * Asks the server whether the user follows this topic or columnist and fills the header card;
     * with showChangeMessage the new state is also announced.
     */
    @Override
    public void getLatestFollowStatus(boolean showChangeMessage) {
        User user = AppStore.UserStore.getCurrentUser(realm);
        if (user == null) {
            showCard(false, false);
            return;
        }
        // A topic is keyed by its name and a columnist by the resolved id.
        String key = isTopic ? keyword : getColumnistId();
        FollowTopicStatusRequest request = new FollowTopicStatusRequest(user.getToken(), user.getEmail(), key, isTopic ? 0 : 1);
        ApiCalls.StoryFeedback.getFollowTopicStatus(request, new ApiCallback<FollowTopicStatusResponse>() {
            @Override
            public void onApiSuccess(FollowTopicStatusResponse response) {
                showCard(response.isFollowed(), showChangeMessage);
            }

            @Override
            public void onApiFailed(Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                // On failure the card is redrawn with the last known state and no message is
                // shown.
                showCard(isFollowed, false);
            }
        });
    }

    private void showCard(boolean followed, boolean showChangeMessage) {
        // Can run from a late callback after end, when the realm can no longer be read.
        if (realm.isClosed()) {
            return;
        }
        isFollowed = followed;
        // Topics never look up a columnist. A columnist with no stored record falls back to a card
        // that shows only the keyword.
        Columnist columnist = isTopic ? null : getColumnist();
        if (columnist != null) {
            view.setCard(columnist.getImageUrl(), columnist.getColumnName(), columnist.getName(), followed);
        } else {
            view.setCard(null, keyword, null, followed);
        }
        if (!showChangeMessage) {
            return;
        }
        if (followed) {
            view.showFollowSuccess(context.getString(isTopic ? R.string.topic_follow_success : R.string.columnist_follow_success));
        } else {
            view.showUnfollowSuccess(context.getString(isTopic ? R.string.topic_removed_from_list : R.string.columnist_removed_from_follow));
        }
    }

    @Override
    public void toggleReadOffline(String guid, String link, int position) {
        new ReadOfflineUtils().saveArticleOffline(context, guid, link, position, view::updateArticleAt);
    }

    @Override
    public ArticleNewCMS getSingleArticleFromRealm(String guid) {
        return AppStore.ArticleStore.getArticleByIDAndCatIdNewCMS(realm, guid, categoryId);
    }

    /**
     * Follows when not followed and the other way round. Signed-out users are sent to login.
     */
    @Override
    public void followUnfollowAction() {
        User user = AppStore.UserStore.getCurrentUser(realm);
        if (user == null) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        // The flip is based on the last state shown. If no status has arrived yet, isFollowed is
        // false, so the action is a follow.
        boolean follow = !isFollowed;
        // Topics are followed by id, so the topic name is resolved to its id first.
        String id = isTopic ? getTopicId() : getColumnistId();
        ApiCallback<ResponseBase> callback = new ApiCallback<ResponseBase>() {
            @Override
            public void onApiSuccess(ResponseBase response) {
                if (realm.isClosed()) {
                    return;
                }
                // Only a 200 updates the store, sends the analytics event, redraws the card with a
                // message and posts RefreshFollowEvent for the other screens.
                if (response.getStatus() == 200) {
                    if (isTopic) {
                        AppStore.TopicStore.setFollowTopic(realm, new Topic(id, keyword, follow), follow);
                    } else {
                        AppStore.ColumnistStore.setFollowColumnistByColumnistId(realm, id, follow);
                    }
                    AnalyticsTracker.trackFollowUnfollowGA360(context, id, keyword,
                            context.getString(isTopic ? R.string.ga360_contenttype_topic : R.string.ga360_contenttype_columnist),
                            follow, context.getString(isTopic ? R.string.ga360_pagetype_topic : R.string.ga360_pagetype_columnist));
                    showCard(follow, true);
                    EventBus.getDefault().post(new RefreshFollowEvent());
                } else if (response.getStatus() == 401) {
                    // The label passed to the logout call tells which action got the 401.
                    AppStore.UserStore.logoutUserAndLogin(context, realm, follow ? "follow" : "unfollow", "401");
                } else {
                    view.showErrorMessage(context.getString(R.string.api_fail));
                }
            }

            @Override
            public void onApiFailed(Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                view.showErrorMessage(context.getString(R.string.api_fail));
            }
        };
        if (isTopic) {
            ApiCalls.Topics.postFollowUnfollowTopics(follow, user.getToken(), id, callback);
        } else {
            ApiCalls.Columnists.postFollowUnfollowColumnist(follow, user.getToken(), id, callback);
        }
    }

    /**
     * The keyword is a topic's name; the follow calls take its id.
     */
    private String getTopicId() {
        Topic topic = AppStore.TopicStore.getTopicByName(realm, keyword);
        // When no topic has this name, the keyword itself is sent as the id.
        return topic != null ? topic.getId() : keyword;
    }

    /**
     * The keyword is a columnist id from most screens and a column name from the followed list.
     */
    private Columnist getColumnist() {
        // The column-id match is tried first and the column-name match second. Example: for "abc"
        // a columnist with column id "abc" wins over one whose column name is "abc".
        Columnist columnist = AppStore.ColumnistStore.getColumnistByColumnId(realm, keyword);
        return columnist != null ? columnist : AppStore.ColumnistStore.getColumnistByColumnName(realm, keyword);
    }

    private String getColumnistId() {
        Columnist columnist = getColumnist();
        // When no columnist matches either way, the keyword itself is used as the id.
        return columnist != null ? columnist.getId() : keyword;
    }
}
