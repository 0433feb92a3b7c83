/*
 * Defines the two roles for a library folder's article list: the presenter fetches, filters and
 * bookmarks articles, and the view shows them along with their paging state.
 */
package com.veltabex.thestarmobile.ui.bookmark.mylibrary.detail;

import android.content.Context;

import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import io.realm.RealmResults;
import io.realm.Realm;

import java.util.ArrayList;

public interface MyLibraryFolderDetailContract {

    interface View2 extends BaseView<Presenter> {

        /**
         * The Realm is passed along with the results because the results can be read only while
         * that Realm, which the presenter owns and closes, stays open.
         */
        void showArticleList(RealmResults<ArticleNewCMS> articles, Realm realm);

        void showMessage(String message, boolean isError);

        void updateLoadMore(int page, boolean isLoadMore);
    }

    interface Presenter extends PresenterLifecycle {

        MyLibraryFolder getFolderDetail();

        void getArticleList(Context context, int page, int limit, String sortType, String filter);

        /**
         * Returns the filter labels to display; the label the user picks is passed back as the
         * filter text of getArticleList.
         */
        ArrayList<String> getFilters();

        void toggleBookmarkSync(Context context, ArticleNewCMS article);

        ArticleNewCMS getSingleArticleFromRealm(String articleId);
    }
}
