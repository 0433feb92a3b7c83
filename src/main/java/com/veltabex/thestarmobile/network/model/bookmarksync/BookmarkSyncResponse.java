/*
 * Parses a bookmark sync reply, with Gson mapping its articles key straight into BookmarkItem
 * database objects.
 */
package com.veltabex.thestarmobile.network.model.bookmarksync;

import com.veltabex.thestarmobile.data.db.model.BookmarkItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BookmarkSyncResponse {


    /**
     * Package-private, and null when the reply has no articles key.
     */
    @SerializedName("articles")
    ArrayList<BookmarkItem> articles;

    public ArrayList<BookmarkItem> getArticles() {
        return articles;
    }
}
