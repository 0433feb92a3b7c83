/*
 * Loads columnists for the view from the default Realm and from a remote call. start opens the
 * Realm that every other method reads. getAuthorsList and queryResult hand live Realm results
 * straight to the view. getAuthorsApi posts the current user's token and stores or clears
 * columnists according to the status in the reply. end closes the Realm.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou.columnist;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.Columnist;
import com.veltabex.thestarmobile.network.model.Columnists;

import androidx.annotation.NonNull;
import gooogle.migration.AppStore;
import gooogle.network.ApiService;
import gooogle.network.RetrofitProvider;

import io.realm.Realm;
import io.realm.RealmResults;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyColumnistPresenter implements MyColumnistContract.Presenter {

    private Realm realm;
    private MyColumnistContract.View2 view;
    private Context context;

    MyColumnistPresenter(MyColumnistContract.View2 view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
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
    public void getAuthorsApi() {
        // Without a logged-in user nothing happens: no spinner, no request, no error.
        if (AppStore.UserStore.getCurrentUser(realm) != null) {
            view.showLoading(true);
            ApiService service = RetrofitProvider.getRetrofitJsonInstance().create(ApiService.class);
            String token = AppStore.UserStore.getCurrentUser(realm).getToken();
            // JSONObject.quote escapes quotes and backslashes and wraps the token in quotes, so
            // the body stays valid JSON for any token; for example, token ab gives { "token" :
            // "ab"}.
            String body = "{ \"token\" : " + JSONObject.quote(token) + "}";
            Call<Columnists> call = service.getColumnists("YOUR_API_KEY", RequestBody.create(MediaType.parse("application/json"), body));
            // The call runs asynchronously; Retrofit on Android delivers both callbacks on the
            // main thread, where the Realm was opened.
            call.enqueue(new Callback<Columnists>() {
                @Override
                public void onFailure(@NonNull Call<Columnists> call, @NonNull Throwable t) {
                    view.showLoading(false);
                    view.showErrorMessage(context.getString(R.string.api_fail));
                }

                @Override
                public void onResponse(@NonNull Call<Columnists> call, @NonNull Response<Columnists> response) {
                    view.showLoading(false);
                    // The fragment may have been destroyed, closing the Realm, before the reply
                    // arrives; nothing is written in that case.
                    if (realm == null || realm.isClosed()) {
                        return;
                    }
                    String errorMessage;
                    Columnists columnists = response.body();
                    if (columnists != null) {
                        // The status is read from the body; any other value, or a null body, only
                        // hides the spinner.
                        if (columnists.getStatus() == 200) {
                            if (columnists.getColumnistsList() != null) {
                                // A null list leaves the stored columnists as they are.
                                AppStore.ColumnistStore.refreshColumnist(realm, columnists.getColumnistsList());
                            }
                        } else if (columnists.getStatus() == 401) {
                            // On 401 the stored columnists are deleted and the user is logged out
                            // before the error shows.
                            AppStore.ColumnistStore.deleteRealmColumnists(realm);
                            AppStore.UserStore.logoutUser(realm);
                            view.showLoading(false);
                            errorMessage = context.getString(R.string.api_fail);
                            view.showErrorMessage(errorMessage);
                        }
                    }
                }
            });
        }

    }

    @Override
    public void getAuthorsList() {
        RealmResults<Columnist> authors = AppStore.ColumnistStore.getAllColumnists(realm);
        view.showAuthors(authors, realm);
    }

    @Override
    public void queryResult(String query) {
        // Any exception from the search is recorded to Crashlytics, and the current list stays on
        // screen.
        try {
            RealmResults<Columnist> authors = AppStore.ColumnistStore.searchColumnist(realm, query);
            view.showAuthors(authors, realm);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
