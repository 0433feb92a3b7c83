/*
 * Shows the articles of one library folder and keeps them in step with the server. start() opens
 * the Realm and shows the articles already stored under a category id derived from the folder id.
 * getArticleList turns a filter label into a filter id and requests one page. It stores that page
 * under the category, shows the stored list again when the page is the first, and saves the
 * server's filters for getFilters and getFilterId. toggleBookmarkSync adds or removes a bookmark
 * depending on the local state and changes the local store only after the server accepts. end()
 * closes the Realm, and each server callback checks that it is still open.
 */
package com.veltabex.thestarmobile.ui.bookmark.mylibrary.detail;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.MyApplication;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;
import com.veltabex.thestarmobile.network.model.BookmarkData;
import com.veltabex.thestarmobile.network.model.ResponseBase;
import com.veltabex.thestarmobile.network.model.bookmarklist.BookmarkFilter;
import com.veltabex.thestarmobile.network.model.mylibrary.FolderArticleListRequest;
import com.veltabex.thestarmobile.network.model.mylibrary.FolderArticleListResponse;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;

import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls.LibraryFolder;

import gooogle.migration.AppStore.ArticleStore;
import gooogle.migration.AppStore.BookmarkStore;
import gooogle.migration.AppStore.LibraryFolderStore;
import gooogle.migration.AppStore.UserStore;

import gooogle.network.ApiService;
import gooogle.network.RetrofitProvider;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.internal.EverythingIsNonNull;

public class MyLibraryFolderDetailPresenter implements MyLibraryFolderDetailContract.Presenter {

    private MyLibraryFolderDetailContract.View2 view;
    private Realm realm;
    private String folderId;
    /**
     * Articles of this folder are stored and read under this id, which keeps them apart from other
     * article lists; it is set once, from folderId.
     */
    private String categoryId;

    public MyLibraryFolderDetailPresenter(MyLibraryFolderDetailContract.View2 view, String folderId) {
        this.view = view;
        view.setPresenter(this);
        this.folderId = folderId;
        this.categoryId = AppUtils.getFolderArticlesCategoryId(folderId);
    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
        loadArticleList();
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
    public MyLibraryFolder getFolderDetail() {
        return LibraryFolderStore.getFolder(realm, folderId);
    }

    @Override
    public void getArticleList(Context context, int page, int limit, String sortType, String filterText) {
        // The label "All Sections", or any label with no stored match, gives an empty filter id.
        String filterId = getFilterId(filterText);
        String uuid = UserStore.getCurrentUser(realm).getToken();
        FolderArticleListRequest request = new FolderArticleListRequest(uuid, folderId, page, limit, sortType, filterId);
        getMyLibraryArticles(context, request, page, limit);
    }

    @Override
    public ArrayList<String> getFilters() {
        List<BookmarkFilter> filters = LibraryFolderStore.getFilters(realm, folderId);
        ArrayList<String> filterList = new ArrayList<>();
        filterList.add("All Sections");
        for (int i = 0; i < filters.size(); i ++) {
            BookmarkFilter filter = filters.get(i);
            filterList.add(filter.getText());
        }
        return filterList;
    }

    /**
     * Returns the id of the first stored filter whose label equals filterText, or "" when none
     * match; with the list above, "Sport" gives Sport's id and "All Sections" gives "".
     */
    private String getFilterId(String filterText) {
        List<BookmarkFilter> filters = LibraryFolderStore.getFilters(realm, folderId);
        String filterId = "";
        for (int i = 0; i < filters.size(); i ++) {
            BookmarkFilter filter = filters.get(i);
            if (!TextUtils.equals(filterText, filter.getText())) continue;
            filterId = filter.getId();
            break;
        }
        return filterId;
    }

    private void getMyLibraryArticles(final Context context, FolderArticleListRequest request, final int page, final int pageSize) {
        LibraryFolder.getLibraryFolderArticleListApi(request, new ApiCallback<FolderArticleListResponse>() {
            @Override
            public void onApiFailed(Exception e) {
                view.showErrorMessage(e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
                // Passing true keeps loading more enabled after a failed request.
                view.updateLoadMore(page, true);
            }

            @Override
            public void onApiSuccess(FolderArticleListResponse response) {
                // The response can arrive after end() has closed the Realm; using a closed Realm
                // throws, so the result is dropped.
                if (realm.isClosed()) {
                    return;
                }
                ArrayList<ArticleNewCMS> articles = response.getArticles();
                // Store the articles locally first; the list is refreshed once the write completes
                ArticleStore.realmArticleRefreshListener(realm, categoryId, page == 1, articles, () -> {
                    // The write finishes later, so the Realm is checked again before it is used.
                    if (realm.isClosed()) {
                        return;
                    }
                    if (page == 1) {
                        loadArticleList();
                    }
                    int articlesSize = articles.size();
                    // Same paging rule as the folder list: 20 articles with a page size of 20 keep
                    // loading more on, while fewer turn it off.
                    view.updateLoadMore(page, articlesSize >= pageSize);

                    // Filters are saved after each successful page, so getFilters reflects the
                    // most recent response.
                    saveFilters(response.getFilter());
                }, throwable -> {
                    // When storing the page fails, the generic failure text is shown and loading
                    // more stays enabled.
                    view.showErrorMessage(context.getString(R.string.api_fail));
                    view.updateLoadMore(page, true);
                });
            }
        });
    }

    /**
     * Stamps each filter with this folder id before storing it, so that
     * LibraryFolderStore.getFilters(realm, folderId) finds it again.
     */
    private void saveFilters(List<BookmarkFilter> filters) {
        for (int i = 0; i < filters.size(); i ++) {
            filters.get(i).setFolderId(folderId);
        }
        LibraryFolderStore.setFilters(realm, folderId, filters);
    }

    @Override
    public void toggleBookmarkSync(Context context, ArticleNewCMS article) {
        if (context == null || article == null) {
            return;
        }
        // The local bookmark state decides the direction: an article already bookmarked is
        // removed, and any other article is added.
        if (ArticleStore.isBookmarked(realm, article.getGuid())) {
            removeBookmark(context, article);
        } else {
            addBookmark(context, article);
        }
    }

    private void addBookmark(Context context, ArticleNewCMS article) {
        String contentType = context.getString(R.string.ga360_content_type_article);
        // A click event is recorded before the request is sent, using the article content-type
        // string; a second event through trackBookmarkChange follows only on a 200 response.
        AnalyticsTracker.trackArticleListingBookmarkClickGA360(context, article, contentType, true);
        String uuid = UserStore.getCurrentUser(realm).getToken();
        BookmarkData bookmarkData = new BookmarkData(uuid, article);
        String jsonBookmarkData = BookmarkData.toJson(bookmarkData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonBookmarkData);

        Retrofit retrofit = RetrofitProvider.getRetrofitJsonInstance();
        retrofit.create(ApiService.class).addRemoveBookmark("YOUR_BOOKMARK_API_KEY", requestBody)
                .enqueue(new Callback<ResponseBase>() {
                    @Override
                    @EverythingIsNonNull
                    public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                        try {
                            if (realm.isClosed()) {
                                return;
                            }
                            ResponseBase apiResponse = response.body();
                            // The local state changes only after the server returns 200, so any
                            // other status leaves the article's bookmark state as it was; a 401
                            // logs the user out and sends them to log in, passing along the
                            // request URL.
                            if (apiResponse.getStatus() == 200) {
                                trackBookmarkChange(context, article, true);
                                view.showMessage(context.getString(R.string.msg_bookmark_added), false);
                                ArticleStore.toggleBookmark(realm, article);
                                BookmarkStore.updateBookmarkItemList(realm);
                            } else if (apiResponse.getStatus() == 401) {
                                UserStore.logoutUserAndLogin(context, realm, call.request().url().toString(), "401");
                            } else {
                                view.showErrorMessage(context.getString(R.string.api_fail));
                            }
                        } catch (Exception e) {
                            // Any exception raised while reading the response or updating the
                            // store is recorded here instead of being thrown on the callback
                            // thread.
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }

                    @Override
                    @EverythingIsNonNull
                    public void onFailure(Call<ResponseBase> call, Throwable t) {
                        view.showErrorMessage(t.getMessage());
                        FirebaseCrashlytics.getInstance().recordException(t);
                    }
                });
    }

    private void removeBookmark(Context context, ArticleNewCMS article) {
        AnalyticsTracker.trackBookmarkListingBookmarkClickGA360(context, article, false);
        String uuid = UserStore.getCurrentUser(realm).getToken();
        // Removal sends only the guid and the archive flag, not the whole article.
        BookmarkData bookmarkData = new BookmarkData(uuid, article.getGuid(), article.isArchive());
        String jsonBookmarkData = BookmarkData.toJson(bookmarkData);
        RequestBody requestBody = RequestBody.create(MediaType.
                parse("application/json"), jsonBookmarkData);
        RetrofitProvider.getRetrofitJsonInstance().create(ApiService.class).addRemoveBookmark("YOUR_BOOKMARK_API_KEY", requestBody)
                .enqueue(new Callback<ResponseBase>() {
                    @Override
                    @EverythingIsNonNull
                    public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                        try {
                            // Messages and tracking in this callback use the application context
                            // rather than the context passed to removeBookmark.
                            Context context = MyApplication.getInstance().getApplicationContext();
                            if (realm.isClosed()) {
                                return;
                            }
                            ResponseBase apiResponse = response.body();
                            if (apiResponse.getStatus() == 200) {
                                trackBookmarkChange(context, article, false);
                                view.showMessage(context.getString(R.string.msg_bookmark_removed), false);
                                ArticleStore.unbookmarkArticle(realm, article);
                                BookmarkStore.updateBookmarkItemList(realm);
                            } else if (apiResponse.getStatus() == 401) {
                                UserStore.logoutUserAndLogin(context, realm, call.request().url().toString(), "401");
                            } else {
                                // Other statuses are reported through showMessage with the error
                                // flag, whereas addBookmark uses showErrorMessage.
                                view.showMessage(context.getString(R.string.api_fail), true);
                            }
                        } catch(Exception e){
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }

                    @Override
                    @EverythingIsNonNull
                    public void onFailure(Call<ResponseBase> call, Throwable t) {
                        view.showErrorMessage(t.getMessage());
                        FirebaseCrashlytics.getInstance().recordException(t);
                    }
                });
    }

    private void trackBookmarkChange(Context context, ArticleNewCMS article, boolean isBookmark) {
        if (context == null) {
            return;
        }
        String lead = AppUtils.parseLeadForTracking(article, context);
        // Articles whose category id is "Columnist" are tracked with the columnist event, and all
        // others with the article listing event; in both cases the lead text is worked out first.
        if (article.getCatId().equals("Columnist")) {
            AnalyticsTracker.trackColumnistListingBookmarkClickGA360(context, article, lead, isBookmark);
        } else {
            AnalyticsTracker.trackArticleListingBookmarkClickGA360(context, article, lead, isBookmark);
        }
    }

    private void loadArticleList() {
        // Reads this folder's stored articles sorted by position and passes the Realm along, so
        // the view reads the results through the same open instance.
        RealmResults<ArticleNewCMS> articleList = ArticleStore.getCategoryArticleListSyncSortedPosNewCMS(realm, categoryId);
        view.showArticleList(articleList, realm);
    }

    @Override
    public ArticleNewCMS getSingleArticleFromRealm(String guid) {
        // The lookup is limited to this folder's category, so an article with the same guid stored
        // under another list is not returned.
        return ArticleStore.getArticleByIDAndCatIdNewCMS(realm, guid, categoryId);
    }
}
