/*
 * Defines how the article-list screen and its loader talk to each other. The view receives live
 * Realm results and switches its loading, paging and empty indicators. The presenter fetches
 * section pages, reads articles and user state from Realm, and saves articles for offline reading.
 */
package com.veltabex.thestarmobile.ui.news.articlelist;

import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.Section;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import io.realm.Realm;
import io.realm.RealmResults;

public interface ArticleListContract {

    interface View2 extends BaseView<Presenter> {

        /**
         * Receives live results together with the Realm they came from, because Realm results can
         * only be read while that Realm stays open.
         */
        void showArticle(RealmResults<ArticleNewCMS> articleNewCMSList, Realm defaultInstance);

        void showLazyLoading(boolean show);


        void updateArticleAt(int position);


        @Override
        void showLoading(boolean loading);

        void showEmpty(boolean show);
    }

    interface Presenter extends PresenterLifecycle {
        /**
         * With isOverwrite the presenter resets to page 1 and replaces the stored articles; with
         * isLazyload it appends the current stored page.
         */
        void getSectionArticles(boolean isOverwrite, boolean isLazyload);

        void getArticle(String catId);

        String getUserType();

        boolean checkUserPremium();

        Section getSection();

        ArticleNewCMS getSingleArticleFromRealm(String articleId);

        boolean isLoggedIn();

        void toggleReadOffline(String articleId, String link, int adapterPosition);
    }
}
