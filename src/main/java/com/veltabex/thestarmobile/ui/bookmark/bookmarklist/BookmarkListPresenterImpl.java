/*
 * Loads the signed-in user's bookmarks from the server one page at a time, writes each page into
 * the store under the "Bookmark" category and drives the view from a live result set read from
 * that category. start must run before any other call, because every method uses the realm and the
 * bookmarks results that it sets up. Asynchronous callbacks check whether end has already closed
 * the realm. The sort and filter choices are saved in preferences, and each change reloads from
 * page 1. Removals go through the server one guid at a time, and a local copy is deleted only
 * after the server answers 200.
 */
package com.veltabex.thestarmobile.ui.bookmark.bookmarklist;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.User;
import com.veltabex.thestarmobile.network.model.ResponseBase;
import com.veltabex.thestarmobile.network.model.Sort;
import com.veltabex.thestarmobile.network.model.bookmarklist.BookmarkFilter;
import com.veltabex.thestarmobile.network.model.bookmarklist.req.BookmarkListRequest;
import com.veltabex.thestarmobile.network.model.bookmarklist.resp.BookmarkListResponse;

import gooogle.analytics.ReadOfflineUtils;
import gooogle.analytics.SortFilterPrefs;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.migration.AppStore.ArticleStore;
import gooogle.migration.AppStore.BookmarkStore;
import gooogle.migration.AppStore.UserStore;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Presenter of the bookmark list. Pages from the server are stored under the "Bookmark" category
 * and shown from there; the Realm opened in start backs every read and write and is closed in end.
 */
public class BookmarkListPresenterImpl implements BookmarkListContract.BookmarkPresenter {

    /**
     * Used as both the store category of the listed articles and the folder id stamped on their
     * filters.
     */
    private static final String CATEGORY_ID = "Bookmark";
    /**
     * Sent as the page size with each request. Whether more pages follow is decided by the
     * server's total page count, not by this value.
     */
    private static final int PAGE_SIZE = 20;

    private final BookmarkListContract.BookmarkView view;
    private final Context context;
    private Realm realm;
    /**
     * Read once in start. Because these are live Realm results, later writes to the category
     * appear here without a new query, which is what updateBookmarkList and isBookmarkEmpty rely
     * on.
     */
    private RealmResults<ArticleNewCMS> bookmarks;

    public BookmarkListPresenterImpl(BookmarkListContract.BookmarkView view, Context context) {
        this.view = view;
        this.context = context;
        // Registers itself with the view, so the view has its presenter as soon as construction
        // ends.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
        bookmarks = ArticleStore.getCategoryArticleListSyncSortedPosNewCMS(realm, CATEGORY_ID);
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
    public void getAllBookmarkList(int page, String sortId, String filterId) {
        User user = UserStore.getCurrentUser(realm);
        // Signed out: the (empty) stored list is shown with the login prompt.
        if (user == null) {
            view.showBookmarkArticle(bookmarks, realm, false);
            view.isBookmarkEmpty(true);
            view.updateLoadMore(page, false);
            return;
        }
        // The token comes from the stored user. The sort and filter ids are sent exactly as the
        // caller passed them, and "" stands for all sections.
        BookmarkListRequest request = new BookmarkListRequest(user.getToken(), page, PAGE_SIZE, sortId, filterId);
        ApiCalls.Bookmarks.getBookmarkListApi(request, new ApiCallback<BookmarkListResponse>() {
            @Override
            public void onApiSuccess(BookmarkListResponse response) {
                // The answer can arrive after end, and a closed realm must not be read or written.
                if (realm.isClosed()) {
                    return;
                }
                // A 401 logs the user out and leads to login, and the view's list and load-more
                // state are left unchanged.
                if (response.getStatus() == 401) {
                    UserStore.logoutUserAndLogin(context, realm, "https://api.newsapp.example/tsol/app/v11/user/bookmark", "401");
                } else if (response.getStatus() != 200) {
                    view.showErrorMessage(context.getString(R.string.api_fail));
                    // On any other non-200 status the call reports true for hasLoadMore, the same
                    // value that is reported when more pages remain.
                    view.updateLoadMore(page, true);
                } else {
                    saveBookmarkPage(response, page);
                }
            }

            @Override
            public void onApiFailed(Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                view.showErrorMessage(e.getMessage());
                view.updateLoadMore(page, true);
            }
        });
    }

    private void saveBookmarkPage(BookmarkListResponse response, int page) {
        // A null article list is written as an empty page, so the success callback still runs and
        // the view is still updated.
        List<ArticleNewCMS> articles = response.getArticles() != null ? response.getArticles() : new ArrayList<>();
        ArticleStore.realmArticleRefreshListener(realm, CATEGORY_ID, page == 1, articles, () -> {
            if (realm.isClosed()) {
                return;
            }
            // Only the first page gives the view a new result set; later pages grow the live one.
            if (page == 1) {
                view.showBookmarkArticle(bookmarks, realm, true);
            }
            view.isBookmarkEmpty(bookmarks.isEmpty());
            // Example: with totalPage 3, page 2 gives true and page 3 gives false. With totalPage
            // 0, page 1 gives false.
            view.updateLoadMore(page, page < response.getTotalPage());
            // Filters are replaced only when the server sends them; otherwise the stored ones
            // stay.
            if (response.getFilters() != null) {
                saveFilters(response.getFilters());
            }
            view.updateViewPager();
        }, throwable -> {
            view.showErrorMessage(context.getString(R.string.api_fail));
            view.updateLoadMore(page, true);
        });
    }

    private void saveFilters(List<BookmarkFilter> filters) {
        // The main bookmark list keeps its filters under the folder id "Bookmark".
        for (BookmarkFilter filter : filters) {
            // The folder id is set on the server's objects before they are stored, so every filter
            // of this list carries the same key.
            filter.setFolderId(CATEGORY_ID);
        }
        BookmarkStore.setFilters(realm, filters);
    }

    @Override
    public ArrayList<String> getAllFilter() {
        ArrayList<String> filterList = new ArrayList<>();
        // Example: with stored filters "Sport" and "Nation" this returns ["All Sections", "Sport",
        // "Nation"]. Index 0 matches no stored text, so getFilterId returns "".
        filterList.add("All Sections");
        for (BookmarkFilter filter : BookmarkStore.getFilters(realm)) {
            filterList.add(filter.getText());
        }
        return filterList;
    }

    @Override
    public String getFilterId(String filterText) {
        // When two filters share a text, the first one in store order wins. TextUtils.equals also
        // matches two null texts.
        for (BookmarkFilter filter : BookmarkStore.getFilters(realm)) {
            if (TextUtils.equals(filterText, filter.getText())) {
                return filter.getId();
            }
        }
        return "";
    }

    @Override
    public void filterBookmarks(String filterId) {
        // The filter is saved before the reload, so a later sort change reads it back from
        // preferences.
        SortFilterPrefs.setFilterIdPref(context, filterId);
        getAllBookmarkList(1, SortFilterPrefs.getSortPref(context), filterId);
    }

    @Override
    public void sortBookmarks(Sort sort) {
        // Only the sort id is taken from the argument; the filter comes from preferences, so it
        // persists across sort changes.
        SortFilterPrefs.setSortPref(context, sort.getId());
        getAllBookmarkList(1, sort.getId(), SortFilterPrefs.getFilterIdPref(context));
    }

    @Override
    public ArticleNewCMS getSingleArticleFromRealm(String guid) {
        return ArticleStore.getArticleByIDAndCatIdNewCMS(realm, guid, CATEGORY_ID);
    }

    @Override
    public void removeBookmarkSync(ArticleNewCMS article, int position) {
        // The removed message and the list update happen only when the server confirmed the
        // removal.
        removeBookmark(article.getGuid(), article.isArchive(), isRemoved -> {
            if (isRemoved) {
                view.showErrorMessage(context.getString(R.string.msg_bookmark_removed));
                onBookmarksRemoved();
            }
        });
    }

    /**
     * Removes the bookmarks one by one; when the last answer is in, the list is updated, or, after
     * a select-all, reloaded from page 1 without a section filter.
     */
    @Override
    public void removeCheckedBookmarks(ArrayList<String> guids, boolean isAllChecked) {
        // With an empty list no callback would ever bring the count to zero, so returning early
        // keeps the loading indicator from being shown.
        if (guids.isEmpty()) {
            return;
        }
        view.showLoading(true);
        // A one-element array lets every callback lambda decrement the same counter. Example: with
        // 3 guids the first two answers bring it to 2 and then 1 and return, and only the third
        // answer reaches 0 and updates the view.
        int[] pending = {guids.size()};
        for (String guid : guids) {
            ArticleNewCMS article = getSingleArticleFromRealm(guid);
            // An article missing from the store is sent with isArchive false.
            boolean isArchive = article != null && article.isArchive();
            removeBookmark(guid, isArchive, isRemoved -> {
                if (--pending[0] > 0) {
                    return;
                }
                view.showLoading(false);
                if (isAllChecked) {
                    // After a select-all delete, the saved section filter is cleared and page 1 is
                    // reloaded with "" so the reload matches the cleared filter.
                    SortFilterPrefs.clearBookmarkFilter(context);
                    view.updateViews();
                    getAllBookmarkList(1, SortFilterPrefs.getSortPref(context), "");
                } else {
                    onBookmarksRemoved();
                }
            });
        }
    }

    private void onBookmarksRemoved() {
        // The store is updated first; the view then reads the new size and emptiness from the live
        // results.
        BookmarkStore.updateBookmarkItemList(realm);
        view.updateBookmarkList(bookmarks.size());
        view.isBookmarkEmpty(bookmarks.isEmpty());
        view.updateViewPager();
    }

    /**
     * done gets every answer, failed or not; only a 200 removes the local copies.
     */
    private void removeBookmark(String guid, boolean isArchive, Consumer<Boolean> done) {
        User user = UserStore.getCurrentUser(realm);
        if (user == null) {
            return;
        }
        ApiCalls.Bookmarks.removeBookmarkApi(user.getToken(), guid, isArchive, new ApiCallback<ResponseBase>() {
            @Override
            public void onApiSuccess(ResponseBase response) {
                boolean isRemoved = response.getStatus() == 200;
                if (isRemoved) {
                    removeLocalBookmark(guid);
                } else if (response.getStatus() == 401) {
                    // For a 401, done gets false and the method returns early, so the generic
                    // failure message below is not shown.
                    UserStore.logoutUserAndLogin(context, realm, "https://api.newsapp.example/tsol/app/v11/user/bookmark/add", "401");
                    done.accept(false);
                    return;
                } else {
                    // Any other status shows the failure message, and done then gets false.
                    view.showErrorMessage(context.getString(R.string.api_fail));
                }
                done.accept(isRemoved);
            }

            @Override
            public void onApiFailed(Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                view.showErrorMessage(e.getMessage());
                done.accept(false);
            }
        });
    }

    private void removeLocalBookmark(String guid) {
        // The lookup is by guid within the "Bookmark" category. If nothing is found, no local data
        // changes, but the caller's done still gets true.
        ArticleNewCMS article = getSingleArticleFromRealm(guid);
        if (article != null) {
            // The bookmark record goes first: removing the list copy invalidates the article.
            ArticleStore.unbookmarkArticle(realm, article);
            ArticleStore.removeFromBookmarkedArticleList(realm, article);
        }
    }

    @Override
    public void toggleReadOffline(String guid, String link, int position) {
        // Saves or toggles the article for offline reading, and the row at position is refreshed
        // through updateBookmarkList.
        new ReadOfflineUtils().saveArticleOffline(context, guid, link, position, view::updateBookmarkList);
    }
}
