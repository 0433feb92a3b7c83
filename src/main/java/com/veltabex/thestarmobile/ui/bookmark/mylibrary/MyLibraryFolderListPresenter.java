/*
 * Fetches pages of the user's library folders from the API for a MyLibraryContract.View2, tags
 * each folder with the "MY LIBRARY FOLDER" category, stores the page through
 * AppStore.LibraryFolderStore and shows the stored results. The Realm field is opened in start and
 * closed in end, and getFolderList, the subscriber and IAP checks and the bookmark sync all read
 * it, so they expect start to have run first. Both API outcomes report paging state back to the
 * view through updateLoadMore.
 */
package com.veltabex.thestarmobile.ui.bookmark.mylibrary;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;
import com.veltabex.thestarmobile.network.model.mylibrary.LibraryFolderListRequest;
import com.veltabex.thestarmobile.network.model.mylibrary.LibraryFolderListResponse;

import gooogle.api.ApiCalls;
import gooogle.api.ApiCallback;
import gooogle.analytics.AppUtils;
import gooogle.analytics.PaywallUtils;
import gooogle.migration.AppStore;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class MyLibraryFolderListPresenter implements MyLibraryContract.Presenter {
    private MyLibraryContract.View2 view;
    private Realm realm;

    /**
     * Registering through setPresenter is how the view gets hold of this presenter, so
     * constructing it is enough to wire the pair.
     */
    public MyLibraryFolderListPresenter(MyLibraryContract.View2 view) {
        this.view = view;
        this.view.setPresenter( this );
    }

    @Override
    public void getFolderList(int pageIndex, int pageSize, String type) {
        String token = AppStore.UserStore.getCurrentUser(realm).getToken();

        LibraryFolderListRequest request = new LibraryFolderListRequest( token, pageIndex, pageSize, type );
        ApiCalls.LibraryFolder.getMyLibraryFolderList(request, new ApiCallback<LibraryFolderListResponse>() {

            @Override
            public void onApiSuccess(LibraryFolderListResponse response) {
                // The response can arrive after end has closed the Realm, so the result is dropped
                // rather than written to a closed instance.
                if( realm == null || realm.isClosed() ) {
                    return;
                }
                if( response != null && response.getFolders() != null ) {
                    ArrayList<MyLibraryFolder> folderList = response.getFolders();

                    for( int i = 0; i < folderList.size(); i++ ) {
                        // The category tag set here is the same key later passed to getFolderList,
                        // which is what lets the stored folders be queried back.
                        folderList.get(i).setCatId( "MY LIBRARY FOLDER" );
                    }

                    AppStore.LibraryFolderStore.setFolderList(realm, folderList, pageIndex, "MY LIBRARY FOLDER");

                    // Only the first page replaces the view's list; later pages are only stored
                    // and do not call showFolderList again.
                    if( pageIndex == 1 ) {
                        RealmResults<MyLibraryFolder> folderListResult = AppStore.LibraryFolderStore.getFolderList(realm, "MY LIBRARY FOLDER");
                        view.showFolderList( folderListResult );
                    }

                    int totalSize = folderList.size();

                    // A full page means more may follow: with pageSize 12, receiving 12 folders
                    // keeps paging on, while receiving 5 ends it.
                    view.updateLoadMore( pageIndex, totalSize >= pageSize );
                } else {
                    // With no usable response, paging stops and the view falls back to whatever is
                    // already stored.
                    view.updateLoadMore( pageIndex, false );

                    RealmResults<MyLibraryFolder> folderListResult = AppStore.LibraryFolderStore.getFolderList(realm, "MY LIBRARY FOLDER");
                    view.showFolderList( folderListResult );
                }
            }

            @Override
            public void onApiFailed(Exception e) {
                view.showErrorMessage( e.getMessage() );
                FirebaseCrashlytics.getInstance().recordException(e);

                // After an error, hasMore is reported as true, so load-more stays enabled.
                view.updateLoadMore( pageIndex,true );
            }

        });
    }

    @Override
    public void syncBookmarkAndFolder() {
        AppStore.BookmarkStore.updateBookmarkItemList(realm);
    }

    @Override
    public boolean isUserSubscriber() {
        return AppUtils.isUserSubscriber(realm);
    }

    @Override
    public boolean isIAPEnabled() {
        return PaywallUtils.isIAPEnabled(realm);
    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();

        if( isUserSubscriber() ) {
            RealmResults<MyLibraryFolder> folderListResult = AppStore.LibraryFolderStore.getFolderList(realm, "MY LIBRARY FOLDER");
            view.showFolderList( folderListResult );
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void end() {
        if( realm != null ) {
            realm.close();
        }
    }

}
