/*
 * Gson result of a bookmark list request, adding to ResponseBase a page of ArticleNewCMS articles,
 * the BookmarkFilter entries, and paging counts.
 */
package com.veltabex.thestarmobile.network.model.bookmarklist.resp;

import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.network.model.ResponseBase;
import com.veltabex.thestarmobile.network.model.bookmarklist.BookmarkFilter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookmarkListResponse extends ResponseBase {

    @SerializedName("articles")
    private List<ArticleNewCMS> articles;
    @SerializedName("filter")
    private List<BookmarkFilter> filters;
    @SerializedName("page")
    private int page;
    /**
     * A missing count stays 0, and a missing list key leaves that list null rather than empty, so
     * callers must check before iterating.
     */
    @SerializedName("storycount")
    private int storyCount;
    @SerializedName("totalpage")
    private int totalPage;

    public List<ArticleNewCMS> getArticles() {
        return articles;
    }

    public List<BookmarkFilter> getFilters() {
        return filters;
    }

    public int getPage() {
        return page;
    }

    public int getStoryCount() {
        return storyCount;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
