package com.veltabex.thestarmobile.ui.bookmark.bookmarklist;

import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.network.model.Sort;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Contract between the bookmark list and its presenter.
 */
public interface BookmarkListContract {

    interface BookmarkView extends BaseView<BookmarkPresenter> {

        /**
         * The Realm is the one the results were read from; the presenter closes it in end.
         */
        void showBookmarkArticle(RealmResults<ArticleNewCMS> articles, Realm realm, boolean isLogin);

        void isBookmarkEmpty(boolean isEmpty);

        void updateBookmarkList(int itemCount);

        void updateLoadMore(int currentPage, boolean hasLoadMore);

        void updateViewPager();

        /**
         * Clears the checked state and the section filter after a select-all delete.
         */
        void updateViews();
    }

    interface BookmarkPresenter extends PresenterLifecycle {

        void getAllBookmarkList(int page, String sortId, String filterId);

        /**
         * "All Sections" first, then the stored filters' texts.
         */
        ArrayList<String> getAllFilter();

        /**
         * The id of the stored filter with this text, or "" (as for "All Sections").
         */
        String getFilterId(String filterText);

        void filterBookmarks(String filterId);

        void sortBookmarks(Sort sort);

        ArticleNewCMS getSingleArticleFromRealm(String guid);

        void removeBookmarkSync(ArticleNewCMS article, int position);

        void removeCheckedBookmarks(ArrayList<String> guids, boolean isAllChecked);

        void toggleReadOffline(String guid, String link, int position);
    }
}
