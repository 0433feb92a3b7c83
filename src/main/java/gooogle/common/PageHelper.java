package gooogle.common;

import android.content.Context;

import gooogle.migration.AppStore;

/**
 * Page counter of the For You feed request (AppStore.ApiPagePrefs under "For You").
 */
public class PageHelper {

    private static final String FOR_YOU = "For You";

    private PageHelper() {
    }

    /**
     * After a failed request, steps the stored page back so the same page is asked for again;
     * it never goes below 1.
     */
    public static void revertPreviousPage(Context context) {
        int page = AppStore.ApiPagePrefs.getPage(context, FOR_YOU);
        AppStore.ApiPagePrefs.setCurrentPage(context, Math.max(1, page - 1), FOR_YOU);
    }
}
