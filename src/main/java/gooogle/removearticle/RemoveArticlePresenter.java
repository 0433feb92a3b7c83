/*
 * Sends a request to remove article ids from one folder and reports the outcome to the view. A
 * Realm instance opened in start and closed in end supplies the current user's token and is used
 * to refresh bookmarks after success. The constructor registers itself through setPresenter, so
 * the view must be ready to accept it.
 */
package gooogle.removearticle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.network.model.MessageStatusResponse;
import com.veltabex.thestarmobile.network.model.mylibrary.EditFolderArticleRequest;

import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.migration.AppStore;

import io.realm.Realm;

import java.util.ArrayList;

public class RemoveArticlePresenter implements RemoveArticleContract.Presenter {
    private Realm realm;
    private String folderId;
    private RemoveArticleContract.View2 view;

    public RemoveArticlePresenter(RemoveArticleContract.View2 view, String folderId) {
        this.view = view;
        this.folderId = folderId;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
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
    public void removeArticleFromFolder(ArrayList<String> ids) {

        // Requires start to have run, since realm is null before that.
        String uid = AppStore.UserStore.getCurrentUser(realm).getToken();
        EditFolderArticleRequest editFolderArticleRequest = new EditFolderArticleRequest(uid, folderId, ids);

        view.showLoading(true);
        ApiCalls.LibraryFolder.removeArticleFromFolder(editFolderArticleRequest, new ApiCallback<MessageStatusResponse>() {
            @Override
            public void onApiSuccess(MessageStatusResponse response) {
                // Any status other than 200 in the response body counts as an error, even though
                // the call itself succeeded.
                boolean isError = (response.getStatus() != 200);
                view.showMessage(response.getMessage(), isError);
                view.showLoading(false);
                if (!isError)
                    AppStore.BookmarkStore.updateBookmarkItemList(realm);
            }

            @Override
            public void onApiFailed(Exception ex) {
                // The exception's message is shown as an error and the exception is also recorded
                // in Crashlytics.
                view.showMessage(ex.getMessage(), true);
                FirebaseCrashlytics.getInstance().recordException(ex);
                view.showLoading(false);
            }
        });


    }

}
