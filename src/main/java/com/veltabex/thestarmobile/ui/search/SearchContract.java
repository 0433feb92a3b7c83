/*
 * The search screen's contract: the presenter that loads and clears search results, and the view
 * that displays results, the empty state and loading indicators.
 */
package com.veltabex.thestarmobile.ui.search;

import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import io.realm.Realm;
import io.realm.RealmResults;

public class SearchContract {

    public interface Presenter extends PresenterLifecycle {
        void getArticle();
        /**
         * isSearch reaches the store as its clear-data flag, and lazyLoad chooses whether the
         * lazy-page loader or the swipe spinner reflects the request.
         */
        void getSearchedArticles(String q, int page, boolean isSearch, final boolean lazyLoad);
        void clearSearchResults();
    }

    public interface ResultsView extends BaseView<Presenter> {
        void showSearchArticles(RealmResults<ArticleNewCMS> articleList, Realm realm);
        void showNoResults();
        void hideProgressBar();
        void searchResultSuccess(String query);
        void showLazyLoading(boolean isLazyLoading);
    }
}
