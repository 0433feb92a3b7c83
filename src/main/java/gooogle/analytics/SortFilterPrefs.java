/*
 * Persists sort, section filter and refresh flags for three lists (bookmarks, the library and
 * article folders) in the one preferences file named by BOOKMARK_PREF. Library and folder sorts
 * are stored as JSON via Sort.toJson and read back with Sort.toObject, while filters are plain
 * strings with "All Sections" as the no-filter value. The clear methods reset sort and filter to
 * defaults and raise the matching refresh flag; a flag only goes back to false when its setter is
 * called with false.
 */
package gooogle.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.veltabex.thestarmobile.AppConstants;
import com.veltabex.thestarmobile.network.model.Sort;

public class SortFilterPrefs {

    public static final String BOOKMARK_PREF = "Bookmark SharedPred";

    private static final String ARTICLE_FOLDER_FILTER_KEY = "articleFolderFilter";
    private static final String ARTICLE_FOLDER_REFRESH_KEY = "articleFolderRefresh";
    private static final String ARTICLE_FOLDER_SORT_KEY = "articleFolderSort";

    private static final String BOOKMARK_REFRESH_KEY = "bookmarkRefresh";
    private static final String FILTER_ID_KEY = "FilterId preferences";
    private static final String FILTER_KEY = "Filter preferences";
    private static final String LIBRARY_REFRESH_KEY = "libraryRefresh";
    private static final String LIBRARY_SORT_KEY = "librarySort";
    private static final String SORT_KEY = "Sort preferences";

    private SortFilterPrefs() {
    }

    /**
     * The library has only a sort and a refresh flag, no filter, so only those are reset for it.
     */
    public static void clearAllSortFilterRefresh(Context context) {
        clearBookmarkSortFilter(context);
        setLibrarySort(context, AppConstants.FolderSortOptions.FOLDER_CREATION);
        setLibraryRefresh(context, true);
        // clearArticleFolderSortFilter already raises the article-folder refresh flag, so the next
        // call writes the same value again.
        clearArticleFolderSortFilter(context);
        setArticleFolderRefresh(context, true);
    }

    public static void clearArticleFolderSortFilter(Context context) {
        setArticleFolderSortFilter(context, AppConstants.SortOptions.STORY_ADDED_DATE, "All Sections");
        setArticleFolderRefresh(context, true);
    }

    /**
     * The section name returns to "All Sections" and the section id is cleared as well.
     */
    public static void clearBookmarkFilter(Context context) {
        setFilterPref(context, "All Sections");
        setFilterIdPref(context, "");
    }

    public static void clearBookmarkSortFilter(Context context) {
        // The bookmark sort is stored as the plain id string, not as JSON like the library and
        // folder sorts.
        setSortPref(context, AppConstants.SortOptions.BOOKMARKED_DATE.getId());
        clearBookmarkFilter(context);
        setBookmarkListRefresh(context, true);
    }

    public static Sort getArticleFolderSort(Context context) {
        String sort = getPrefs(context).getString(ARTICLE_FOLDER_SORT_KEY, "");
        // A missing or empty value means no sort was saved, so the default is returned without
        // parsing.
        if (TextUtils.isEmpty(sort)) {
            return AppConstants.SortOptions.STORY_ADDED_DATE;
        }

        return Sort.toObject(sort);
    }

    public static String getFilterIdPref(Context context) {
        String string = getPrefs(context).getString(FILTER_ID_KEY, "");
        if (string.isEmpty()) {
            string = "";
        }
        return string;
    }

    public static String getFilterPref(Context context) {
        // Both a missing key and a stored empty string yield "All Sections".
        String string = getPrefs(context).getString(FILTER_KEY, "All Sections");
        if (string.isEmpty()) {
            string = "All Sections";
        }
        return string;
    }

    public static Sort getLibrarySort(Context context) {
        String sort = getPrefs(context).getString(LIBRARY_SORT_KEY, "");

        if (TextUtils.isEmpty(sort)) {
            return AppConstants.FolderSortOptions.FOLDER_CREATION;
        }
        return Sort.toObject(sort);
    }

    public static String getSortPref(Context context) {
        // A missing key yields BOOKMARKED_DATE's id, while a stored empty string yields the
        // literal "bd".
        String string = getPrefs(context).getString(SORT_KEY, AppConstants.SortOptions.BOOKMARKED_DATE.getId());
        if (string.isEmpty()) {
            string = "bd";
        }
        return string;
    }

    public static void setArticleFolderSortFilter(Context context, Sort sort, String filter) {
        // Sort and filter go into one edit, so they change together.
        getPrefs(context)
                .edit()
                .putString(ARTICLE_FOLDER_SORT_KEY, sort.toJson())
                .putString(ARTICLE_FOLDER_FILTER_KEY, filter)
                .apply();
    }

    public static void setFilterIdPref(Context context, String filterIdValue) {
        Editor edit = getPrefs(context).edit();
        edit.putString(FILTER_ID_KEY, filterIdValue);
        edit.apply();
    }

    public static void setFilterPref(Context context, String filterValue) {
        Editor edit = getPrefs(context).edit();
        edit.putString(FILTER_KEY, filterValue);
        edit.apply();
    }

    public static void setSortPref(Context context, String sortValue) {
        Editor edit = getPrefs(context).edit();
        edit.putString(SORT_KEY, sortValue);
        edit.apply();
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE; the file is looked up by name on each call.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(BOOKMARK_PREF, 0);
    }

    public static String getArticleFolderFilter(Context context) {
        // Unlike getFilterPref, a stored empty string is returned as is; only a missing key yields
        // "All Sections".
        return getPrefs(context).getString(ARTICLE_FOLDER_FILTER_KEY, "All Sections");
    }

    public static void setArticleFolderRefresh(Context context, boolean refresh) {
        getPrefs(context).edit().putBoolean(ARTICLE_FOLDER_REFRESH_KEY, refresh).apply();
    }

    public static void setBookmarkListRefresh(Context context, boolean isRefreshList) {
        getPrefs(context).edit().putBoolean(BOOKMARK_REFRESH_KEY, isRefreshList).apply();
    }

    public static void setLibraryRefresh(Context context, boolean refresh) {
        getPrefs(context).edit().putBoolean(LIBRARY_REFRESH_KEY, refresh).apply();
    }

    public static void setLibrarySort(Context context, Sort sort) {
        getPrefs(context).edit().putString(LIBRARY_SORT_KEY, sort.toJson()).apply();
    }

    /**
     * Refresh flags read false until something stores true.
     */
    public static boolean shouldArticleFolderRefresh(Context context) {
        return getPrefs(context).getBoolean(ARTICLE_FOLDER_REFRESH_KEY, false);

    }

    public static boolean shouldBookmarkListRefresh(Context context) {
        return getPrefs(context).getBoolean(BOOKMARK_REFRESH_KEY, false);
    }

    public static boolean shouldLibraryRefresh(Context context) {
        return getPrefs(context).getBoolean(LIBRARY_REFRESH_KEY, false);
    }

}
