/*
 * Loads data for the tablet main screen and reports back to its view. start opens the Realm
 * instance that the other methods read from, requests the Popular list and any article named by a
 * notification or indexing URL, and, when the configuration enables For You, the user's followed
 * columnists and topics; end closes that Realm. API results are written to Realm through AppStore,
 * and each article request sends finishLoading(false) before calling out and finishLoading(true)
 * on every outcome. A 401 from the columnist or topic call clears that local data and logs the
 * user out.
 */
package com.veltabex.thestarmobile.ui.main.tablet;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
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

public class MainTabletPresenter implements MainTabletContract.Presenter {

  public static boolean isFromSplash = true;

  private String indexingUrl;
  private String notificationUrl;
  /**
   * Null until start and closed by end; methods called outside that window pass a null or closed
   * instance to AppStore.
   */
  private Realm realm;

  private MainTabletContract.View2 view;
  private Context context;

  /**
   * Only registers with the view; no data is loaded until start is called.
   */
  public MainTabletPresenter(MainTabletContract.View2 view, Context context, String notificationUrl, String indexingUrl) {
    this.view = view;
    this.context = context;
    this.notificationUrl = notificationUrl;
    this.indexingUrl = indexingUrl;
    view.setPresenter(this);
  }

  /**
   * Returns early with no current user; on status 200 with a list it refreshes the stored
   * columnists, on 401 it deletes them and logs out, and other statuses or failures are ignored.
   */
  private void getColumnistList() {
    if (AppStore.UserStore.getCurrentUser(realm) == null) {
      return;
    }
    ApiCalls.Columnists.getUserFollowedColumnistsApi(AppStore.UserStore.getCurrentUser(realm).getToken(), new ApiCallback<Columnists>() {
      @Override
      public void onApiSuccess(Columnists responseColumnistsAll) {
        // The callback can arrive after end has closed the Realm, so writes are skipped then.
        if (responseColumnistsAll != null && !realm.isClosed()) {
          if (responseColumnistsAll.getStatus() == 200) {
            if (responseColumnistsAll.getColumnistsList() != null) {
              AppStore.ColumnistStore.refreshColumnist(realm, responseColumnistsAll.getColumnistsList());
            }
          } else if (responseColumnistsAll.getStatus() == 401) {
            AppStore.ColumnistStore.deleteRealmColumnists(realm);
            AppStore.UserStore.logoutUser(realm);
          }
        }
      }

      @Override
      public void onApiFailed(Exception e) {

      }
    });
  }

  private void getTopicsList() {
    if (AppStore.UserStore.getCurrentUser(realm) == null) {
      return;
    }
    ApiCalls.Topics.getUserFollowedTopicsApi(AppStore.UserStore.getCurrentUser(realm).getToken(), new ApiCallback<ResGetTopics>() {
      @Override
      public void onApiSuccess(ResGetTopics topicGetTopics) {
        if (topicGetTopics != null && !realm.isClosed()) {
          if (topicGetTopics.getStatus() == 200) {
            if (topicGetTopics.getTopicsMap() != null) {
              // Old topics are deleted first, then each map entry is saved with its key as the
              // group; a 200 with a null map keeps the old topics.
              AppStore.TopicStore.deleteRealmTopics(realm);
              for (Map.Entry<String, List<Topic>> entry : topicGetTopics.getTopicsMap().entrySet()) {
                AppStore.TopicStore.saveTopics(realm, entry.getValue(), entry.getKey());
              }
            }
          } else if (topicGetTopics.getStatus() == 401) {
            AppStore.TopicStore.deleteRealmTopics(realm);
            AppStore.UserStore.logoutUser(realm);
          }
        }
      }

      @Override
      public void onApiFailed(Exception e) {

      }
    });
  }

  @Override
  public void end() {
    // end may run when start never did, leaving realm null.
    if (this.realm != null && !this.realm.isClosed()) {
      this.realm.close();
    }
    if (AppLogger.getInstance() != null) {
      AppLogger.getInstance().release();
    }
  }

  @Override
  public void getBookmarkSync() {
    if (this.isUserLoggedIn()) {
      AppStore.BookmarkStore.updateBookmarkItemList(this.realm);
    }
  }

  @Override
  public void pause() {
  }

  @Override
  public void getAllArticles() {
    // "Popular" loads page 0 and shows the loading screen. The home fragment loads page 1 of the
    // section it shows (loading it here too stored that page twice).
    getArticleJson("Popular", null, 0, true);
  }

  @Override
  public void getArticleJson(String catId, String sectionUrl, int currentPage, boolean showLoadingScreen) {
    // The page is stored for the category before the request; getAllArticles, for example, stores
    // page 0 for "Popular".
    AppStore.ApiPagePrefs.setCurrentPage(context, currentPage, catId);
    this.view.finishLoading(false);
    ApiCalls.Articles.getArticlesBySectionApi(catId, sectionUrl, currentPage, new ApiCallback<ArticlesNewCMS>() {
      @Override
      public void onApiSuccess(ArticlesNewCMS responseArticlesAll) {
        try {
          // A null response throws here and is caught, so loading still ends with true.
          AppStore.ArticleStore.realmArticleRefreshListener(realm, catId, showLoadingScreen, responseArticlesAll.getArticles(), this::onArticlesSaved, this::onArticlesSaveFailed);
        } catch (Exception e) {
          FirebaseCrashlytics.getInstance().recordException(e);
          view.finishLoading(true);
        }
      }

      private void onArticlesSaved() {
        view.finishLoading(true);
      }

      private void onArticlesSaveFailed(Throwable error) {
        view.finishLoading(true);
      }

      @Override
      public void onApiFailed(Exception e) {
        view.finishLoading(true);
      }
    });
  }

  @Override
  public void getSingleArticle(String guid, boolean isNotf) {
    // A null guid starts nothing, so no loading signal is sent.
    if (guid != null) {
      this.view.finishLoading(false);
      ApiCalls.Articles.getSingleArticleApi(guid, new ApiCallback<ArticlesNewCMS>() {
        @Override
        public void onApiSuccess(ArticlesNewCMS responseSingleArticleList) {
          try {
            // An empty result just ends loading, with no navigation and no error shown.
            if (responseSingleArticleList.getArticles().size() > 0) {
              // Saved under the "Notification" category; the view navigates only after the save
              // completes, using the isNotf passed in.
              AppStore.ArticleStore.realmArticleRefreshListener(realm, "Notification", true, responseSingleArticleList.getArticles(), () -> this.onArticlesSaved(responseSingleArticleList, isNotf), this::onArticlesSaveFailed);
            } else {
              view.finishLoading(true);
            }
          } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            view.finishLoading(true);
            view.showErrorMessage(context.getString(R.string.api_fail));
          }

        }

        private void onArticlesSaved(ArticlesNewCMS responseSingleArticleList, boolean isNotf) {
          view.finishLoading(true);
          // Opens the first returned article under the "Notification" category.
          view.goToSingleArticle(responseSingleArticleList.getArticles().get(0).getGuid(),"Notification", isNotf);
        }

        private void onArticlesSaveFailed(Throwable error) {
          view.finishLoading(true);
          view.showErrorMessage(context.getString(R.string.api_fail));
        }


        @Override
        public void onApiFailed(Exception e) {
          view.finishLoading(true);
          view.showErrorMessage(context.getResources().getString(R.string.api_fail));
        }

      });
    }
  }

  @Override
  public void getUpdateUser() {
    // Only for a logged-in user: the Crashlytics user id is set, a 200 response re-saves the user
    // details, and any other outcome is only logged.
    if (AppStore.UserStore.isLoggedIn(this.realm)) {
      FirebaseCrashlytics.getInstance().setUserId(AppStore.UserStore.getCurrentUser(this.realm).getCceUserId());

      String token = AppStore.UserStore.getCurrentUser(this.realm).getToken();
      ApiCalls.getUserApi(AppStore.UserStore.getCurrentUser(this.realm).getEmail(), token, new ApiCallback<ResUser>() {
        @Override
        public void onApiSuccess(ResUser responseUser) {
          if (responseUser != null && !realm.isClosed()) {
            if (responseUser.getStatus() == 200) {
              AppStore.UserStore.loginUser(realm, responseUser.getResUserDetails());
            } else {
              FirebaseCrashlytics.getInstance().log("getCurrentUser fails");
            }
          } else {
            FirebaseCrashlytics.getInstance().log("getCurrentUser response null");
          }
        }

        @Override
        public void onApiFailed(Exception e) {
          FirebaseCrashlytics.getInstance().log("getCurrentUser api fails");
        }
      });
    }
  }

  @Override
  public User getUser() {
    return AppStore.UserStore.getCurrentUser(this.realm);
  }

  @Override
  public int checkWhatsNewContent() {
    return AppStore.CampaignStore.getWhatsNewHighlights(this.context, this.realm).size();
  }

  @Override
  public boolean isUserLoggedIn() {
    if (AppStore.UserStore.isLoggedIn(this.realm)) {
      return true;
    }
    return false;
  }

  @Override
  public void start() {
    // Must come first; every call below reads or writes through this Realm.
    this.realm = Realm.getDefaultInstance();
    ConfigGeneral configGeneral = AppStore.CampaignStore.getConfigGeneral(realm);
    getAllArticles();
    getSingleArticle(this.notificationUrl, true);
    getSingleArticle(this.indexingUrl, false);
    // Columnists and topics are fetched only when a configuration exists and enables For You.
    if (configGeneral != null && configGeneral.isForYouEnabled()) {
      getColumnistList();
      getTopicsList();
    }
    AppLogger.setup("news.example", this.context);
    AnalyticsTracker.trackCxenseIDGA360(this.context);
    // Sent last; the activity reads the result in setupBottomNavigation after start returns.
    this.view.setConfigGeneral(configGeneral);
  }

  @Override
  public void checkAccountHold() {
    // Returns early before start has opened the Realm or when no user is stored.
    if (this.getUser() == null || this.realm == null) {
      return;
    }

    User user = this.getUser();
    // Null fields become empty strings so equals is safe; the dialog shows only when the type is
    // "android" and pending is "true".
    String inAppSystem = user.getPaymentType() != null ? user.getPaymentType() : "";
    String inAppPending = user.getPaymentPending() != null ? user.getPaymentPending() : "";
    if (inAppSystem.equals("android") && inAppPending.equals("true")) {
      this.view.showAccountHoldDialog();
    }
  }

  @Override
  public void postInterUniAppAccess() {
    if (AppStore.UserStore.isLoggedIn(this.realm)) {
      String token = AppStore.UserStore.getCurrentUser(this.realm).getToken();
      // The current time is sent with the token; a success is ignored and a failure is recorded to
      // Crashlytics.
      String time = AppUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");

      ApiCalls.InterUniApi.postLoginApi(token, time, new ApiCallback<ResponseBase>() {
        @Override
        public void onApiSuccess(ResponseBase responseBase) {

        }

        @Override
        public void onApiFailed(Exception e) {
          FirebaseCrashlytics.getInstance().recordException(e);
        }
      });

    }
  }
}
