/*
 * Defines the contract between the My Library folder screen and its presenter: the view asks for
 * paged, sorted folder lists, subscription and in-app purchase status, and a bookmark/folder sync,
 * and the presenter answers through showFolderList, updateLoadMore and showErrorMessage.
 */
package com.veltabex.thestarmobile.ui.bookmark.mylibrary;

import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import io.realm.RealmResults;

public interface MyLibraryContract {

    interface Presenter extends PresenterLifecycle {

        void getFolderList(int pageIndex, int pageSize, String sort);
        boolean isUserSubscriber();
        boolean isIAPEnabled();

        void syncBookmarkAndFolder();
    }

    interface View2 extends BaseView<Presenter> {

        @Override
        void showErrorMessage(String message);

        void showFolderList(RealmResults<MyLibraryFolder> folderList);
        void updateLoadMore(int pageIndex, boolean hasMore);
    }
}
