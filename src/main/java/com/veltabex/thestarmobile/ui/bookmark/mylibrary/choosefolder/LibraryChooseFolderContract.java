/*
 * Pairs a folder-choosing view with its presenter: the presenter loads folder pages and acts on a
 * new or existing folder choice, and the view shows the list, messages and load-more state.
 */
package com.veltabex.thestarmobile.ui.bookmark.mylibrary.choosefolder;

import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import io.realm.RealmResults;

public interface LibraryChooseFolderContract {

    interface LibraryChooseFolderView extends BaseView<LibraryChooseFolderPresenter> {

        void showFolderList(RealmResults<MyLibraryFolder> folderList);

        /**
         * The fragment treats isError false as success and leaves the screen.
         */
        void showMessage( String message, boolean isError );
        /**
         * @param pageIndex - index start from 1
         */
        void updateLoadMore(int pageIndex, boolean hasMore );
    }

    interface LibraryChooseFolderPresenter extends PresenterLifecycle {

        void getFolderList(int pageIndex, int pageSize);

        void toNewFolder( String newFolderName );

        void toExistingFolder( MyLibraryFolder folder );

         boolean isUserSubscriber();

         boolean isIAPEnabled();

    }

}
