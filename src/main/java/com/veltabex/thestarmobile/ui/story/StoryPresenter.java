/*
 * Sends bookmark add and remove requests for a story to the server as JSON. The local Realm is
 * changed only after a 200 status, and the view is then told the result. The Realm opened in start
 * is used only to read the current user's token. Each response opens and closes its own Realm, so
 * the callback does not depend on the presenter's instance still being open. A 401 logs the user
 * out and sends them to login.
 */
package com.veltabex.thestarmobile.ui.story;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.network.model.BookmarkData;
import com.veltabex.thestarmobile.network.model.ResponseBase;

import gooogle.migration.AppStore;
import gooogle.network.ApiService;
import gooogle.network.RetrofitProvider;

import io.realm.Realm;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.internal.EverythingIsNonNull;

/**
 * Owns one Realm between start() and end(). Bookmarks the shown story on the server and, once
 * the server answers 200, in the local store. Callers make sure a user is logged in.
 */
public class StoryPresenter implements StoryContract.Presenter {

    private final Context context;
    private final StoryContract.StoryView view;
    private Realm realm;

    public StoryPresenter(Context context, StoryContract.StoryView view) {
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void end() {
        realm.close();
    }

    @Override
    public void pause() {

    }

    @Override
    public void addBookmarkSync(ArticleNewCMS article) {
        // Adding sends the whole article, while removing sends only its guid and archive flag.
        String token = AppStore.UserStore.getCurrentUser(realm).getToken();
        sendBookmark(article, new BookmarkData(token, article), true);
    }

    @Override
    public void removeBookmarkSync(ArticleNewCMS article) {
        String token = AppStore.UserStore.getCurrentUser(realm).getToken();
        sendBookmark(article, new BookmarkData(token, article.getGuid(), article.isArchive()), false);
    }

    private void sendBookmark(ArticleNewCMS article, BookmarkData bookmarkData, boolean add) {
        // The body is the string from BookmarkData.toJson, sent with an application/json media
        // type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), BookmarkData.toJson(bookmarkData));
        RetrofitProvider.getRetrofitJsonInstance().create(ApiService.class)
                .addRemoveBookmark("YOUR_BOOKMARK_API_KEY", requestBody)
                .enqueue(new Callback<ResponseBase>() {
                    @Override
                    @EverythingIsNonNull
                    public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                        Realm db = Realm.getDefaultInstance();
                        try {
                            ResponseBase resp = response.body();
                            // A parsed body's status field wins over the HTTP code. With no body,
                            // the HTTP code is used instead, so an HTTP 401 without a body still
                            // leads to the logout branch.
                            int status = resp != null ? resp.getStatus() : response.code();
                            if (status == 200) {
                                if (add) {
                                    // Adding uses toggleBookmark and removing uses
                                    // unbookmarkArticle. In both cases the bookmark list is
                                    // rebuilt from the store before the snackbar is shown.
                                    AppStore.ArticleStore.toggleBookmark(db, article);
                                } else {
                                    AppStore.ArticleStore.unbookmarkArticle(db, article);
                                }
                                AppStore.BookmarkStore.updateBookmarkItemList(db);
                                view.showSnackbar(context.getString(add ? R.string.msg_bookmark_added
                                        : R.string.msg_bookmark_removed), false);
                            } else if (status == 401) {
                                AppStore.UserStore.logoutUserAndLogin(context, db, call.request().url().toString(), "401");
                            } else {
                                view.showErrorMessage(context.getString(R.string.api_fail));
                            }
                        } catch (Exception e) {
                            // Exceptions from the store or the view are only logged and the user
                            // sees no message; the finally still closes db.
                            FirebaseCrashlytics.getInstance().recordException(e);
                        } finally {
                            db.close();
                        }
                    }

                    @Override
                    @EverythingIsNonNull
                    public void onFailure(Call<ResponseBase> call, Throwable t) {
                        // Per Retrofit, network errors and errors while building the request or
                        // reading the response end here, with the generic failure message.
                        FirebaseCrashlytics.getInstance().recordException(t);
                        view.showErrorMessage(context.getString(R.string.api_fail));
                    }
                });
    }
}
