/*
 * Declares the roles of the recent-articles screen for a topic or a columnist. The presenter loads
 * articles from Realm and the API, tracks follow status and toggles offline reading. The view
 * shows the live list and a header card, redraws single rows and reports follow and unfollow
 * messages.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou.recentarticle;

import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import io.realm.Realm;
import io.realm.RealmResults;

public interface RecentArticlesContract {

    interface View2 extends BaseView<Presenter> {
        void showArticle(RealmResults<ArticleNewCMS> articles, Realm realm);

        void showEmpty(boolean isEmpty);

        void setCard(String imageUrl, String title, String desc, boolean isFollowed);

        void updateArticleAt(int positionSelected);

        void showFollowSuccess(String s);

        void showUnfollowSuccess(String s);
    }

    interface Presenter extends PresenterLifecycle {

        void getRecentArticles();

        void getArticlesApi();

        void getLatestFollowStatus(boolean showChangeMessage);

        void toggleReadOffline(String guid, String guid1, int position);

        ArticleNewCMS getSingleArticleFromRealm(String data1);

        void followUnfollowAction();
    }
}
