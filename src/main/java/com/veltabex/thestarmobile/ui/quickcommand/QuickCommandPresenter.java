/*
 * Presenter for the quick-command screen. It reads article, bookmark, library-folder and
 * read-offline state from a Realm instance, calls the follow and more/fewer-stories APIs, and
 * pushes results to the view. start opens the Realm that every query uses, and end closes it.
 * getArticleWithIdAndLink also records the current article's id and link, which the later methods
 * rely on. getFollowTopicStatus caches followStatus for postFollowUnfollowTopicColumnist, and
 * getUserThumb and postUserThumb share userThumb so a repeated vote is skipped.
 */
package com.veltabex.thestarmobile.ui.quickcommand;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.BookmarkItem;
import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;
import com.veltabex.thestarmobile.data.db.model.Topic;
import com.veltabex.thestarmobile.data.db.model.User;
import com.veltabex.thestarmobile.network.model.FollowTopicStatusRequest;
import com.veltabex.thestarmobile.network.model.FollowTopicStatusResponse;
import com.veltabex.thestarmobile.network.model.ResponseBase;
import com.veltabex.thestarmobile.network.model.UserThumbResponse;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.DeviceUtils;
import gooogle.analytics.ReadOfflineUtils;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.event.RefreshFollowEvent;
import gooogle.migration.AppStore;

import io.realm.Realm;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class QuickCommandPresenter implements QuickCommandContract.QuickCommandPresenter {

    /**
     * Receives every result: follow state, thumb selection, read-offline refresh and error
     * messages.
     */
    private QuickCommandContract.QuickCommandView view;
    private Realm realm;
    private String articleId;
    private String articleLink;
    /**
     * Last known vote: "1" for more stories, "0" for fewer, null until loaded or posted.
     */
    private String userThumb;
    private FollowTopicStatusResponse followStatus;

    /**
     * Registers itself on the view so the view can call back into this presenter.
     */
    public QuickCommandPresenter(QuickCommandContract.QuickCommandView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        // Every store query here depends on this instance; the network methods return early while
        // it is null.
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void pause() {
    }

    @Override
    public void end() {
        if (realm != null)
            realm.close();
    }

    /**
     * Page types 1 to 3 map to named analytics page types; any other value reports the home page.
     */
    private String getPageTypeName(Context context, int pageType) {
        switch (pageType) {
            case 1:
                return context.getString(R.string.ga360_foryou);
            case 2:
                return context.getString(R.string.ga360_read_offline);
            case 3:
                return context.getString(R.string.ga360_itemlist_bookmark);
        }
        return context.getString(R.string.ga360_pagetype_home);
    }

    @Override
    public ArticleNewCMS getArticleWithIdAndLink(Context context, String articleId, String articleLink) {
        this.articleId = articleId;
        this.articleLink = articleLink;
        return AppStore.ArticleStore.getArticleByIdOrLinkNewCMS(realm, articleId, articleLink);
    }

    @Override
    public boolean isUserSubscriber() {
        if (AppUtils.isUserSubscriber(realm))
            return true;
        return false;
    }

    @Override
    public boolean isBookmarked() {
        // An empty id returns false without querying the store.
        if (!TextUtils.isEmpty(articleId))
            return AppStore.ArticleStore.isBookmarked(realm, articleId);
        return false;
    }

    @Override
    public void toggleReadOffline(Context context) {
        ReadOfflineUtils offlineUtils = new ReadOfflineUtils();
        // On completion the callback only asks the view to refresh its read-offline row.
        offlineUtils.saveArticleOffline(context, articleId, articleLink, 0, this::updateReadOfflineUi);
    }

    @Override
    public int getReadOfflineStatus() {
        return AppStore.ArticleStore.getReadOfflineStatus(realm, articleId, articleLink);
    }

    private void updateReadOfflineUi(int status) {
        view.updateReadOfflineUI();
    }

    @Override
    public BookmarkItem getLibraryBookmarkItem() {
        if (TextUtils.isEmpty(articleId))
            return null;
        return AppStore.BookmarkStore.getBookmarkItem(realm, articleId);
    }

    @Override
    public MyLibraryFolder getFolder(String folderName) {
        if (TextUtils.isEmpty(folderName))
            return null;
        return AppStore.LibraryFolderStore.getFolder(realm, folderName);
    }

    @Override
    public void getFollowTopicStatus(Context context) {
        // Needs an open Realm and at least one of id or link, both set by getArticleWithIdAndLink.
        if (realm == null || (TextUtils.isEmpty(articleId) && TextUtils.isEmpty(articleLink)))
            return;

        // A signed-out user sends an empty email and token.
        String email = "";
        String token = "";
        // 0: topic (kicker), 1: columnist
        int isColumnist = 0;

        if (AppStore.UserStore.isLoggedIn(realm)) {
            User user = AppStore.UserStore.getCurrentUser(realm);
            email = user.getEmail();
            token = user.getToken();
        }

        ArticleNewCMS article = getArticleWithIdAndLink(context, articleId, articleLink);

        String articleKey = "";

        // A column key marks a columnist (flag 1) and becomes the key; otherwise the kicker is the
        // key. A missing article sends an empty key with flag 0.
        if (article != null) {
            if (!TextUtils.isEmpty(article.getColumnKey())) {
                isColumnist = 1;
                articleKey = article.getColumnKey();
            } else {
                articleKey = article.getKicker();
            }
        }
        // A final copy so the anonymous callback can read the flag.
        final int columnistFlag = isColumnist;
        FollowTopicStatusRequest req = new FollowTopicStatusRequest(token, email, articleKey, isColumnist);
        ApiCalls.StoryFeedback.getFollowTopicStatus(req, new ApiCallback<FollowTopicStatusResponse>() {

            @Override
            public void onApiSuccess(FollowTopicStatusResponse response) {
                if (response != null) {
                    // Stamps the columnist flag on the response because
                    // postFollowUnfollowTopicColumnist branches on it, then caches the response
                    // for that call.
                    response.setColumnist(columnistFlag == 1);
                    followStatus = response;

                    view.showFollowTopic(response);
                }
            }

            @Override
            public void onApiFailed(Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });
    }

    @Override
    public void getUserThumb(Context context) {
        if (realm == null || (TextUtils.isEmpty(articleId) && TextUtils.isEmpty(articleLink)))
            return;

        ArticleNewCMS article = getArticleWithIdAndLink(context, articleId, articleLink);

        if (article == null)
            return;

        // The device id identifies the reader; the email becomes null when signed out or empty.
        String deviceId = DeviceUtils.getDeviceId(context);
        String email = "";

        if (AppStore.UserStore.isLoggedIn(realm))
            email = AppStore.UserStore.getCurrentUser(realm).getEmail();

        if (TextUtils.isEmpty(email))
            email = null;

        ApiCalls.StoryFeedback.getMoreFewerStories(deviceId, email, article.getGuid(), article.getLink(), article.isArchive(), new ApiCallback<UserThumbResponse>() {
            @Override
            public void onApiSuccess(UserThumbResponse response) {
                if (response != null) {
                    userThumb = response.getUserThumbs();
                    // "1" selects more stories and "0" fewer; any other value selects neither.
                    if (TextUtils.equals("1", userThumb)) {
                        view.showMoreStoriesSelected();
                    } else if (TextUtils.equals("0", userThumb)) {
                        view.showFewerStoriesSelected();
                    }
                }
            }

            @Override
            public void onApiFailed(Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });
    }

    @Override
    public void postFollowUnfollowTopicColumnist(Context context, int pageType) {
        // Does nothing until getFollowTopicStatus has cached a status.
        if (realm == null || (TextUtils.isEmpty(articleId) && TextUtils.isEmpty(articleLink)) || followStatus == null)
            return;

        if (followStatus.isColumnist()) {
            followColumnist(context, pageType);
        } else {
            followTopic(context, pageType);
        }
    }

    private void followColumnist(Context context, int pageType) {
        String token = "";
        if (AppStore.UserStore.isLoggedIn(realm))
            token = AppStore.UserStore.getCurrentUser(realm).getToken();

        // Inverts the cached state: "1" means unfollow; any other value, including null, means
        // follow.
        boolean follow = !TextUtils.equals(followStatus.getFollowed(), "1");

        String columnId = followStatus.getFeedID();
        ApiCalls.Columnists.postFollowUnfollowColumnist(follow, token, columnId, new ApiCallback<ResponseBase>() {
            @Override
            public void onApiSuccess(ResponseBase response) {
                try {
                    // This endpoint string is used only when a 401 logs the user out.
                    String url = follow ? "https://api.newsapp.example/app/v5/author/follow"
                            : "https://api.newsapp.example/app/v5/author/unfollow";
                    // Status 200 updates the stored columnist follow flag, records analytics,
                    // updates the view and posts RefreshFollowEvent to other listeners. 401 logs
                    // the user out, and other statuses show an error. Exceptions here are recorded
                    // without a message to the user.
                    if (response.getStatus() == 200) {

                        ArticleNewCMS article = getArticleWithIdAndLink(context, articleId, articleLink);

                        // update follow status in db
                        AppStore.ColumnistStore.setFollowColumnistByColumnistId(realm, columnId, follow);

                        // The article kicker is the analytics name, with the column id as fallback
                        // when the article is missing.
                        AnalyticsTracker.trackFollowUnfollowGA360(context, columnId, article != null ? article.getKicker() : columnId, context.getString(R.string.ga360_contenttype_columnist), follow, getPageTypeName(context, pageType));
                        view.updateFollowItem(follow);

                        EventBus.getDefault().post(new RefreshFollowEvent());
                    } else if (response.getStatus() == 401) {
                        AppStore.UserStore.logoutUserAndLogin(context, realm, url, "401");
                    } else {
                        view.showErrorMessage(context.getString(R.string.api_fail));
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @Override
            public void onApiFailed(Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                view.showErrorMessage(context.getString(R.string.api_fail));
            }
        });
    }

    private void followTopic(Context context, int pageType) {
        String token = "";
        if (AppStore.UserStore.isLoggedIn(realm))
            token = AppStore.UserStore.getCurrentUser(realm).getToken();

        // Same inversion rule as for columnists.
        boolean follow = !TextUtils.equals(followStatus.getFollowed(), "1");
        // The feed id from the status response serves as the topic id.
        String topicKicker = followStatus.getFeedID();

        ApiCalls.Topics.postFollowUnfollowTopics(follow, token, topicKicker, new ApiCallback<ResponseBase>() {
            @Override
            public void onApiSuccess(ResponseBase response) {
                try {
                    String url = follow ? "https://api.newsapp.example/app/v5/topic/follow"
                            : "https://api.newsapp.example/app/v5/topic/unfollow";
                    if (response.getStatus() == 200) {
                        ArticleNewCMS article = getArticleWithIdAndLink(context, articleId, articleLink);
                        // update follow status in db
                        Topic topic = new Topic(topicKicker, article != null ? article.getKicker() : topicKicker, follow);
                        AppStore.TopicStore.setFollowTopic(realm, topic, follow);

                        AnalyticsTracker.trackFollowUnfollowGA360(context, topic.getId(), topic.getName(), context.getString(R.string.ga360_contenttype_topic), follow, getPageTypeName(context, pageType));
                        view.updateFollowItem(follow);

                        EventBus.getDefault().post(new RefreshFollowEvent());
                    } else if (response.getStatus() == 401) {
                        AppStore.UserStore.logoutUserAndLogin(context, realm, url, "401");
                    } else {
                        view.showErrorMessage(context.getString(R.string.api_fail));
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @Override
            public void onApiFailed(Exception e) {
                // Transport failures are recorded and also shown as a generic error.
                FirebaseCrashlytics.getInstance().recordException(e);
                view.showErrorMessage(context.getString(R.string.api_fail));
            }
        });
    }

    @Override
    public void postUserThumb(Context context, boolean more, int pageType) {
        if (realm == null || (TextUtils.isEmpty(articleId) && TextUtils.isEmpty(articleLink)))
            return;

        // Skips a vote equal to the last known one; for example userThumb "1" with more=true
        // returns here. Null allows either vote.
        if (more && TextUtils.equals(userThumb, "1") || !more && TextUtils.equals(userThumb, "0"))
            return;

        ArticleNewCMS article = getArticleWithIdAndLink(context, articleId, articleLink);

        if (article == null)
            return;

        // The device id is sent in the token position.
        String token = DeviceUtils.getDeviceId(context);
        // A signed-out user sends an empty string here, whereas getUserThumb sends null.
        String email = AppStore.UserStore.isLoggedIn(realm) ? AppStore.UserStore.getCurrentUser(realm).getEmail() : "";

        ApiCalls.StoryFeedback.postMoreFewerStories(token, email, article.getGuid(), article.getKicker(), article.getLink(), article.isArchive(), more, new ApiCallback<ResponseBody>() {
            @Override
            public void onApiSuccess(ResponseBody response) {
                // Records the vote locally so that an identical next vote is skipped.
                userThumb = more ? "1" : "0";
                String pageName = getPageTypeName(context, pageType);
                if (more) {
                    view.showMoreStoriesSelected();
                    AnalyticsTracker.trackMoreFewerStoriesLikeThis(context, article, true, pageName);
                } else {
                    view.showFewerStoriesSelected();
                    AnalyticsTracker.trackMoreFewerStoriesLikeThis(context, article, false, pageName);
                }
            }

            @Override
            public void onApiFailed(Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });
    }
}
