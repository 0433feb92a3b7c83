/*
 * Carries out folder deletion for the view. The constructor hands itself to the view. start opens
 * a Realm that is kept in a field and used to read the folders and the current user's token, and
 * end closes it. deleteFolders sends the token and ids to the API. On status 200 it reports
 * success to the view and then removes local articles and filters for the folder ids the server
 * returned. Failures and other statuses reach the view as messages.
 */
package gooogle.libraryfolder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;
import com.veltabex.thestarmobile.network.model.mylibrary.DeleteFolderRequest;
import com.veltabex.thestarmobile.network.model.mylibrary.DeleteFolderResponse;

import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.migration.AppStore;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class FolderDeletePresenter implements FolderDeleteContract.Presenter {
    /**
     * Null until start(). getAllFolders and deleteFolders both read through it, so they need
     * start() to have run and end() not to have run.
     */
    private Realm realm;
    private FolderDeleteContract.View2 view;

    public FolderDeletePresenter(FolderDeleteContract.View2 view) {
        this.view = view;
        // Constructing the presenter is enough to wire it, because the view stores this reference.
        this.view.setPresenter(this);
    }

    private void removeFolderArticles(ArrayList<String> id) {
        // Opens its own Realm so it still works after end() has closed the presenter's Realm.
        try (Realm localRealm = Realm.getDefaultInstance()) {
            for (int i = 0; i < id.size(); i++) {
                String folderID = id.get(i);
                AppStore.LibraryFolderStore.removeArticlesAndFilters(localRealm, folderID);
            }
        }
    }


    @Override
    public void deleteFolders(List<String> id) {
        view.showLoading(true);
        // The token comes from the current user in the presenter's Realm when the call is made.
        String token = AppStore.UserStore.getCurrentUser(realm).getToken();

        ApiCalls.LibraryFolder.deleteLibraryFoldersApi(new DeleteFolderRequest(token, id),
                new ApiCallback<DeleteFolderResponse>() {
                    @Override
                    public void onApiFailed(Exception e) {
                        // Both callbacks switch loading off before they report.
                        view.showLoading(false);
                        view.showErrorMessage(e.getMessage());
                        // The failure is also sent to Crashlytics after the toast is shown.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    @Override
                    public void onApiSuccess(DeleteFolderResponse response) {
                        view.showLoading(false);
                        // Any status other than 200 counts as failure, and the server's message is
                        // shown instead.
                        if (response.getStatus() == 200) {
                            ArrayList<String> foldersDeleted = response.getFoldersDeleted();
                            // Works on the ids the server reports as deleted, not the ids that
                            // were requested. The view is updated before the local cleanup runs.
                            view.deleteFoldersSuccess(foldersDeleted);
                            removeFolderArticles(foldersDeleted);
                        } else {
                            view.showErrorMessage(response.getMessage());
                        }
                    }
                });

    }

    @Override
    public void end() {
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public List<MyLibraryFolder> getAllFolders(ArrayList<String> id) {
        return AppStore.LibraryFolderStore.getMultipleFolders(realm, id);
    }

    @Override
    public void pause() {
        // Not required
    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
    }

}
