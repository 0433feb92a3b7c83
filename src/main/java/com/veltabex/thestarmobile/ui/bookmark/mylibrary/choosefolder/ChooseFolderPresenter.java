/*
 * Lets the user put a set of articles into a library folder, either one that already exists or a
 * new one given by name. start() opens the Realm that the other methods use and shows the folders
 * stored under a fixed category. getFolderList loads folders from the server page by page and
 * stores them under that same category. toNewFolder and toExistingFolder build a request from the
 * article ids and source folder given at construction, then send it through addOrMoveArticles.
 * end() closes the Realm, and each server callback checks that it is still open before using it.
 */
package com.veltabex.thestarmobile.ui.bookmark.mylibrary.choosefolder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;
import com.veltabex.thestarmobile.network.model.MessageStatusResponse;
import com.veltabex.thestarmobile.network.model.mylibrary.EditFolderArticleRequest;
import com.veltabex.thestarmobile.network.model.mylibrary.LibraryFolderListRequest;
import com.veltabex.thestarmobile.network.model.mylibrary.LibraryFolderListResponse;

import gooogle.analytics.AppUtils;
import gooogle.analytics.PaywallUtils;

import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls.LibraryFolder;

import gooogle.migration.AppStore.BookmarkStore;
import gooogle.migration.AppStore.LibraryFolderStore;
import gooogle.migration.AppStore.UserStore;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class ChooseFolderPresenter implements LibraryChooseFolderContract.LibraryChooseFolderPresenter {

    /**
     * Opened in start() and closed in end(); every method that reads the current user token goes
     * through it, so those methods must run between the two calls.
     */
    private Realm realm;
    private LibraryChooseFolderContract.LibraryChooseFolderView view;
    /**
     * Both the article ids and the source folder id are fixed at construction and sent in every
     * add or move request.
     */
    private ArrayList<String> articleIds;
    private String currentFolderId;

    public ChooseFolderPresenter(LibraryChooseFolderContract.LibraryChooseFolderView view, ArrayList<String> articleIds, String currentFolderId) {
        this.view = view;
        this.articleIds = articleIds;
        this.currentFolderId = currentFolderId;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
        // This string must match the one used in getFolderList, because folders are written and
        // read back under it; with different strings the stored folders would not appear here.
        String CATEGORY_ID = "MY LIBRARY CHOOSE FOLDER";
        RealmResults<MyLibraryFolder> folders = LibraryFolderStore.getFolderList(realm, CATEGORY_ID);
        view.showFolderList(folders);
    }

    @Override
    public void pause() {

    }

    @Override
    public void end() {
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void getFolderList(final int page, final int limit) {
        final String CATEGORY_ID = "MY LIBRARY CHOOSE FOLDER";
        String uuid = UserStore.getCurrentUser(realm).getToken();
        LibraryFolderListRequest libraryFolderListRequest = new LibraryFolderListRequest(uuid, page, limit);
        LibraryFolder.getMyLibraryFolderList(libraryFolderListRequest, new ApiCallback<LibraryFolderListResponse>() {
            @Override
            public void onApiFailed(Exception e) {
                view.showErrorMessage(e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
                // Passing true keeps further loading enabled after a failure, so the same page can
                // be requested again.
                view.updateLoadMore(page, true);
            }

            @Override
            public void onApiSuccess(LibraryFolderListResponse response) {
                // The response can arrive after end() has closed the Realm; using a closed Realm
                // throws, so the result is dropped.
                if (realm.isClosed()) {
                    return;
                }
                ArrayList<MyLibraryFolder> folders = response.getFolders();
                // Tag the folders so they are stored under the choose-folder category
                for (int i = 0; i < folders.size(); i ++) {
                    folders.get(i).setCatId(CATEGORY_ID);
                }
                LibraryFolderStore.setFolderList(realm, folders, page, CATEGORY_ID);
                // Only the first page hands a fresh result set to the view; later pages are
                // written under the same category into the results the view already holds.
                if (page == 1) {
                    view.showFolderList(LibraryFolderStore.getFolderList(realm, CATEGORY_ID));
                }
                // A full page means more may follow: with a limit of 20, a response of 20 folders
                // gives true and 12 gives false.
                int size = folders.size();
                view.updateLoadMore(page, size >= limit);
            }
        });
    }

    @Override
    public void toNewFolder(String folderName) {
        String token = UserStore.getCurrentUser(realm).getToken();
        // Uses the request overload that takes a folder name, and the true flag tells the API call
        // that the folder is new.
        EditFolderArticleRequest request = new EditFolderArticleRequest(token, currentFolderId, articleIds, folderName);
        addOrMoveArticles(request, true);
    }

    @Override
    public void toExistingFolder(MyLibraryFolder folder) {
        String token = UserStore.getCurrentUser(realm).getToken();
        // Uses the overload that takes the target folder id instead of a name, and passes false
        // for an existing folder.
        EditFolderArticleRequest request = new EditFolderArticleRequest(token, currentFolderId, folder.getFolderId(), articleIds);
        addOrMoveArticles(request, false);
    }

    private void addOrMoveArticles(EditFolderArticleRequest request, boolean isNewFolder) {
        view.showLoading(true);
        LibraryFolder.addOrMoveFolderArticleApi(request, isNewFolder, new ApiCallback<MessageStatusResponse>() {
            @Override
            public void onApiFailed(Exception e) {
                view.showErrorMessage(e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
                // The loading indicator is turned off on both the failure and the success path.
                view.showLoading(false);
            }

            @Override
            public void onApiSuccess(MessageStatusResponse response) {
                view.showLoading(false);
                // Any status other than 200, for example 400, shows the server message as an
                // error, and the local bookmark list is refreshed only on 200.
                boolean isError = response.getStatus() != 200;
                view.showMessage(response.getMessage(), isError);
                if (!isError && !realm.isClosed()) {
                    BookmarkStore.updateBookmarkItemList(realm);
                }
            }
        });
    }

    @Override
    public boolean isIAPEnabled() {
        return PaywallUtils.isIAPEnabled(realm);
    }

    @Override
    public boolean isUserSubscriber() {
        return AppUtils.isUserSubscriber(realm);
    }
}
