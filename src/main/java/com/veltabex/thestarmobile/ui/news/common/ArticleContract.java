/*
 * Declares the two halves of an article page: the view side receives data to render (article body,
 * rating bar, paywall image, bottom strap, recommendations, swipe-next preview), and the presenter
 * side handles user actions and loads that data. ArticlePagePresenter implements the presenter
 * side and calls back into the view, often from network callbacks. The view receives its presenter
 * through BaseView's setPresenter. A Realm handle is passed to showArticle and showCxenseStories
 * so the view reads from the presenter's open database.
 */
package com.veltabex.thestarmobile.ui.news.common;

import android.view.KeyEvent;
import android.view.View;

import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.ConfigGeneral;
import com.veltabex.thestarmobile.data.db.model.CxCampaign;
import com.veltabex.thestarmobile.data.db.model.CxenseArticle;
import com.veltabex.thestarmobile.data.db.model.User;
import com.veltabex.thestarmobile.network.model.storyrating.resp.UserEngagement;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import gooogle.common.FollowItem;

import io.realm.Realm;

import java.util.ArrayList;

public interface ArticleContract {

    interface ArticleView extends BaseView<ArticlePresenter> {

        void showCTA();
        /**
         * In the presenter shown, ads is always false and camp is always null. The tags list is
         * filled only for logged-in users.
         */
        void showArticle(ArticleNewCMS article, Realm realm, User user, boolean ads, CxCampaign camp, ArrayList<FollowItem> tags);
        void preparePaywall(String paywall);
        /**
         * Receives false and null when offline, when the request fails, or when the response
         * status is 402.
         */
        void setupRatingBar(boolean enabled, UserEngagement userEngagement);
        void updateRatingBar(String message, String rating, int star);
        void goToSingleArticle(String id, String sectionName, boolean isArchive);
        void showSwipeNextContainer(ArticleNewCMS article);
        void dismissSwipeNextContainer();
        public void setBottomStrap(String paywallMsg);
        /**
         * Receives the paywall type read from the override status in start().
         */
        public void setBottomStrapClickBehavior(int clickAction);
        public void setBottomStrapVisibility(boolean visible);
        public void setConfigGeneral(ConfigGeneral configGeneral);
        public void showCxenseStories(Realm realm, String catId, ArrayList<CxenseArticle> cxenseArticles);
        public void showSignUpResponse(String message, boolean isDismiss);

        void setLoading(boolean loading);

        public void updateDebug(String debugDetails);

        boolean onKeyDown(int keyCode, KeyEvent event);

    }

    interface ArticlePresenter extends PresenterLifecycle {

        boolean isAdsFree();
        void onCCECall();
        void loadCxenseRecommendation(String articleId);
        void onBookmarked(View v);
        void onShare();
        void submitStoryRating(int rating, long timeStamp);
        void getStoryRating();
        void getSingleArticle(String articleId, boolean showRestricted);
        void getNextArticleDetails(String id);
        void sendInterUniTrackStory(ArticleNewCMS article, String trackingTag, String contentDetails);
        /**
         * Becomes true once start() runs, and nothing sets it back.
         */
        boolean isPresenterStarted();
        boolean isUserSubscriber();
        Realm getRealm();
        void getPaywall(String paywallImage);
        public void onCheckUser();
        boolean isIAPEnabled();
    }

}
