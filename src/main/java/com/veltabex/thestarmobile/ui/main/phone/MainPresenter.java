/*
 * Drives the main screen's data from one Realm instance opened in start() and closed in end(),
 * which every query and API callback works against. start() clears the first-launch flag, fetches
 * any article named by the launch URLs, loads followed columnists and topics when For You is
 * enabled, and hands the general config to the view. Server calls go through ApiCalls callbacks,
 * and the columnist and topic callbacks check that the Realm is still open before writing. A 401
 * from those two endpoints logs the user out locally.
 */
package com.veltabex.thestarmobile.ui.main.phone;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.ConfigGeneral;
import com.veltabex.thestarmobile.data.db.model.Topic;
import com.veltabex.thestarmobile.data.db.model.User;
import com.veltabex.thestarmobile.network.model.ArticlesNewCMS;
import com.veltabex.thestarmobile.network.model.Columnists;
import com.veltabex.thestarmobile.network.model.ResGetTopics;
import com.veltabex.thestarmobile.network.model.ResUser;
import com.veltabex.thestarmobile.network.model.ResponseBase;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.logging.AppLogger;
import gooogle.migration.AppStore;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

public class MainPresenter implements MainContract.Presenter {
    /**
     * Null until start() and closed by end(); responses that arrive later must check isClosed
     * before touching it.
     */
    private Realm realm;
    private MainContract.View2 view;
    private Context context;

    /**
     * Captured at construction from the launch intent and used in start().
     */
    private String notificationUrl;
    private String indexingUrl;

    public MainPresenter(MainContract.View2 view, Context context, String notificationUrl, String indexingUrl){
        this.view = view;
        this.context = context;
        this.notificationUrl = notificationUrl;
        this.indexingUrl = indexingUrl;
        view.setPresenter(this);
    }

    /**
     * On status 200 with a non-null list, refreshes the stored followed columnists from the server
     * list. On 401 it deletes them and logs the user out. A null body or any other status leaves
     * storage untouched, and a failed call only hides the loading indicator.
     */
    private void getColumnistList(){
        if(AppStore.UserStore.getCurrentUser(realm) != null){
            ApiCalls.Columnists.getUserFollowedColumnistsApi(AppStore.UserStore.getCurrentUser(realm).getToken(), new ApiCallback<Columnists>() {
                @Override
                public void onApiSuccess(Columnists obj) {
                    // The activity may have been destroyed, and the Realm closed, before the
                    // response arrives.
                    if (realm == null || realm.isClosed()) {
                        return;
                    }
                    if (obj != null) {
                        if (obj.getStatus() == 200) {
                            if(obj.getColumnistsList() != null) {
                                AppStore.ColumnistStore.refreshColumnist(realm, obj.getColumnistsList());
                            }
                        } else if (obj.getStatus() == 401) {
                            AppStore.ColumnistStore.deleteRealmColumnists(realm);
                            AppStore.UserStore.logoutUser(realm);
                        }
                    }
                }

                @Override
                public void onApiFailed(Exception e) {
                    view.showLoading(false);
                }
            });
        }
    }

    /**
     * On status 200 with a topic map, all stored topics are deleted first and each map entry is
     * then saved with its key as the group, so the store mirrors the response. An empty map leaves
     * the store empty. On 401, topics are deleted and the user is logged out.
     */
    private void getTopicsList(){
        if(AppStore.UserStore.getCurrentUser(realm) != null){
            ApiCalls.Topics.getUserFollowedTopicsApi(AppStore.UserStore.getCurrentUser(realm).getToken(), new ApiCallback<ResGetTopics>() {
                @Override
                public void onApiSuccess(ResGetTopics obj) {
                    if(obj == null || realm == null || realm.isClosed()){
                        return;
                    }
                    if (obj.getStatus() == 200) {
                        if(obj.getTopicsMap() != null) {
                            AppStore.TopicStore.deleteRealmTopics(realm);

                            Map<String, List<Topic>> map = obj.getTopicsMap();

                            for(Map.Entry<String, List<Topic>> entry: map.entrySet()){

                                String key = entry.getKey();
                                List<Topic> list = entry.getValue();

                                AppStore.TopicStore.saveTopics(realm, list, key);
                            }

                        }
                    } else if (obj.getStatus() == 401) {
                        AppStore.TopicStore.deleteRealmTopics(realm);
                        AppStore.UserStore.logoutUser(realm);
                    }
                }

                @Override
                public void onApiFailed(Exception e) {
                    view.showLoading(false);
                }
            });
        }
    }
    /**
     * Shows the account-hold dialog only for a stored user whose payment type is "android" and
     * payment-pending is "true". Null fields become empty strings so the equals calls cannot
     * throw. For example, type "android" with pending null compares "" to "true" and shows
     * nothing.
     */
    @Override
    public void checkAccountHold() {
        if(getUser()!=null) {
            if (realm != null) {
                User user = getUser();
                String paymentType = "";
                String paymentPending = "";
                if (user.getPaymentType() != null) {
                    paymentType = user.getPaymentType();
                }
                if (user.getPaymentPending() != null) {
                    paymentPending = user.getPaymentPending();
                }
                if (paymentType.equals("android")
                        && paymentPending.equals("true")) {
                    view.showAccountHoldDialog();
                }
            }
        }
    }
    /**
     * Size of the what's-new highlight list; the activity opens the dialog for any non-zero value.
     */
    @Override
    public int checkWhatsNewContent() {
        return AppStore.CampaignStore.getWhatsNewHighlights(context, realm).size();
    }


    /**
     * Called from onDestroy; it also releases the logger set up in start().
     */
    @Override
    public void end() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }

        if (AppLogger.getInstance() != null) {
            AppLogger.getInstance().release();
        }
    }

    @Override
    public void getBookmarkSync() {
        if (isUserLoggedIn()) {
            AppStore.BookmarkStore.updateBookmarkItemList(realm);
        }
    }

    /**
     * A null id is ignored, so callers can pass both launch URLs without checking. On success with
     * at least one article, the articles are saved under "Notification", and once the store
     * refresh completes the first article's guid opens in the pager. Any exception while handling
     * the response is recorded to Crashlytics. A failed call or failed refresh shows the generic
     * API error, and with zero articles nothing opens.
     */
    @Override
    public void getSingleArticle(String urlId, boolean isNotification) {
        if (urlId != null) {

            view.showLoading(true);
            ApiCalls.Articles.getSingleArticleApi(urlId, new ApiCallback<ArticlesNewCMS>() {
                @Override
                public void onApiSuccess(ArticlesNewCMS articlesBC) {
                    view.showLoading(false);
                    try {
                        if (articlesBC.getArticles().size() > 0) {
                            AppStore.ArticleStore.realmArticleRefreshListener(realm,
                                    "Notification", true,
                                    articlesBC.getArticles(),
                                    () -> openArticle(articlesBC, isNotification),
                                    this::onRefreshError);
                        }
                    } catch (Exception exception) {
                        FirebaseCrashlytics.getInstance().recordException(exception);
                    }
                }

                // Error path of the store refresh; the loading indicator was already hidden when
                // the response arrived.
                private void onRefreshError(final Throwable throwable) {
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    view.showErrorMessage(context.getString(R.string.api_fail));
                }

                @Override
                public void onApiFailed(Exception e) {
                    view.showLoading(false);
                    view.showErrorMessage(context.getResources().getString(R.string.api_fail));
                }

                private void openArticle(ArticlesNewCMS articlesBC, boolean isNotification) {
                    view.goToSingleArticle(
                            ((ArticleNewCMS) articlesBC.getArticles().get(0)).getGuid(),
                            "Notification",
                            isNotification);
                }
            });
        }
    }

    /**
     * Sets the Crashlytics user id, then reloads the user by email and token. A 200 response is
     * stored through loginUser; anything else only writes a Crashlytics log line.
     */
    public void getUpdateUser() {
        if (AppStore.UserStore.isLoggedIn(realm)) {
            // Associate CCEUserID to Crashlytics reports
            FirebaseCrashlytics.getInstance().setUserId(AppStore.UserStore.getCurrentUser(realm).getCceUserId());

            String token = AppStore.UserStore.getCurrentUser(realm).getToken();

            ApiCalls.getUserApi(AppStore.UserStore.getCurrentUser(realm).getEmail(), token, new ApiCallback<ResUser>() {
                @Override
                public void onApiSuccess(ResUser params) {
                    if (params != null && !realm.isClosed()) {
                        if (params.getStatus() == 200) {
                            AppStore.UserStore.loginUser(realm, params.getResUserDetails());

                        } else {
                            FirebaseCrashlytics.getInstance().log("getCurrentUser fails");
                        }
                    } else {
                        FirebaseCrashlytics.getInstance().log("getCurrentUser response null");
                    }
                }

                @Override
                public void onApiFailed(Exception error) {
                    FirebaseCrashlytics.getInstance().log("getCurrentUser api fails");
                }
            });

        }
    }

    /**
     * Reports a login to the inter-app endpoint with the current time formatted as "yyyy-MM-dd
     * HH:mm:ss". The success response is ignored, and failures are recorded to Crashlytics.
     */
    @Override
    public void postInterUniAppAccess() {
        if (AppStore.UserStore.isLoggedIn(realm)) {
            ApiCalls.InterUniApi.postLoginApi(
                    AppStore.UserStore.getCurrentUser(realm).getToken(),
                    AppUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"),
                    new ApiCallback<ResponseBase>() {
                        @Override
                        public void onApiSuccess(ResponseBase resInterUni) {
                        }

                        @Override
                        public void onApiFailed(Exception error) {
                            FirebaseCrashlytics.getInstance().recordException(error);
                        }
                    }
            );
        }
    }

    @Override
    public void start() {
        // Opened first because every later step, including the article fetches, reads from it.
        realm = Realm.getDefaultInstance();
        ConfigGeneral configGeneral = AppStore.CampaignStore.getConfigGeneral(realm);

        AppStore.FirstLaunchStore.setFirstLaunch(realm, false);

        getSingleArticle(notificationUrl, true);
        getSingleArticle(indexingUrl, false);

        if (configGeneral != null && configGeneral.isForYouEnabled()) {
            getColumnistList();
            getTopicsList();
        }

        AppLogger.setup("newsportal.example", context);

        AnalyticsTracker.trackCxenseIDGA360(context);

        // Comes last; the view uses it to decide whether to hide the For You tab before its bottom
        // bar is built.
        view.setConfigGeneral(configGeneral);
    }

    /**
     * Nothing is released on pause; the Realm stays open until end().
     */
    @Override
    public void pause() {

    }

    /**
     * Reads through the presenter's Realm, so start() must have run first.
     */
    @Override
    public User getUser() {
        return AppStore.UserStore.getCurrentUser(realm);
    }

    @Override
    public boolean isUserLoggedIn() {
        return AppStore.UserStore.isLoggedIn(realm);
    }
}
