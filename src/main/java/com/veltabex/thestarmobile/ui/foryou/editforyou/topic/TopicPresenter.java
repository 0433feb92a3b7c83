/*
 * Loads the user's topic catalogue from the API into the local Realm cache and hands cached topics
 * to the topic view. start() opens the default Realm and end() closes it. Every other method reads
 * or writes through that one instance, so start() must run before getTopics, getTopicsFromRealm or
 * queryResult. getTopics only refreshes the cache and toggles the loading indicator.
 * getTopicsFromRealm and queryResult pass live query results, together with the same Realm, to the
 * view for display.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou.topic;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.Topic;
import com.veltabex.thestarmobile.network.model.ResGetTopics;

import gooogle.migration.AppStore;
import gooogle.network.ApiService;
import gooogle.network.RetrofitProvider;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.internal.EverythingIsNonNull;

public class TopicPresenter implements TopicContract.TopicPresenter {

    private TopicContract.TopicView view;
    private Realm realm;
    private Context context;

    /**
     * The presenter registers itself with the view through setPresenter, so constructing it is all
     * the view needs to get hold of it.
     */
    TopicPresenter(TopicContract.TopicView view, Context context) {
        this.view = view;
        this.context = context;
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
        // The null check lets end() be called even if start() never ran.
        if (realm != null) realm.close();
    }

    @Override
    public void getTopics() {
        // Loading is switched on first and switched off again on each outcome: no user, a
        // response, or a failure.
        view.showLoading(true);

        // Without a logged-in user there is no token to send, so the request is skipped.
        if (AppStore.UserStore.getCurrentUser(realm) == null) {
            view.showLoading(false);
        } else {
            // The body is a small JSON object carrying only the current user's token, for example
            // {"token": "abc"}.
            RetrofitProvider.getRetrofitJsonInstance()
                    .create(ApiService.class)
                    .getTopics("YOUR_API_KEY",
                            RequestBody.create(MediaType.parse("application/json"), "{ \"token\": \"" + AppStore.UserStore.getCurrentUser(realm).getToken() + "\"}")).enqueue(new Callback<ResGetTopics>() {
                @Override
                @EverythingIsNonNull
                public void onResponse(Call<ResGetTopics> call, Response<ResGetTopics> response) {
                    view.showLoading(false);

                    ResGetTopics resGetTopics = response.body();

                    // response.body() is null when the HTTP call was not successful. The user is
                    // told the call failed and the cached topics are left as they were.
                    if (resGetTopics == null) {
                        view.showErrorMessage(context.getString(R.string.api_fail));
                        return;
                    }
                    try {
                        // getStatus() is the status carried inside the response body, not the HTTP
                        // code. Any value other than 200 or 401 leaves the cache untouched.
                        if (resGetTopics.getStatus() == 200) {
                            if (resGetTopics.getTopicsMap() != null) {
                                // Cached topics are cleared only once a topic map has arrived, so
                                // a 200 with no map keeps the old cache. Each map entry is then
                                // saved as a list under its key.
                                AppStore.TopicStore.deleteRealmTopics(realm);

                                for (Map.Entry<String, List<Topic>> entry : resGetTopics.getTopicsMap().entrySet()) {
                                    AppStore.TopicStore.saveTopics(realm, entry.getValue(), entry.getKey());
                                }
                            }
                        } else if (resGetTopics.getStatus() == 401) {
                            // Session is no longer valid: drop cached topics and log the user out
                            AppStore.TopicStore.deleteRealmTopics(realm);
                            AppStore.UserStore.logoutUser(realm);
                        }
                    } catch (Exception e) {
                        // Errors from reading the body or writing the cache are recorded instead
                        // of thrown.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                @Override
                @EverythingIsNonNull
                public void onFailure(Call<ResGetTopics> call, Throwable t) {
                    // Transport failures, such as no connection, a timeout or a body that cannot
                    // be read, end loading and show the same message as an empty body.
                    view.showLoading(false);
                    view.showErrorMessage(context.getString(R.string.api_fail));
                    FirebaseCrashlytics.getInstance().recordException(t);
                }
            });
        }
    }

    @Override
    public void getTopicsFromRealm() {
        try {
            // Featured topics are those whose parent is "Current". Both lists are passed with the
            // Realm so the view can keep using the live results.
            view.showFeaturedTopics(AppStore.TopicStore.getTopicsByParent(realm, "Current"), realm);
            view.showParentTopics(AppStore.TopicStore.getAllParentTopics(realm), realm);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void queryResult(String query) {
        try {
            // Search failures are recorded, and the view keeps showing its previous list.
            view.showQueriedTopics(AppStore.TopicStore.searchTopic(realm, query), realm);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
