/*
 * One page of folder contents read by Gson: ArticleNewCMS entries, BookmarkFilter options, and the
 * current and total page numbers.
 */
package com.veltabex.thestarmobile.network.model.mylibrary;

import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.network.model.bookmarklist.BookmarkFilter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FolderArticleListResponse {

    /**
     * Null, not empty, when the articles key is missing; the filter list behaves the same way.
     */
    @SerializedName("articles")
    @Expose
    private ArrayList<ArticleNewCMS> articles;

    @SerializedName("filter")
    @Expose
    private ArrayList<BookmarkFilter> filter;

    @SerializedName("page")
    @Expose
    private int page;

    /**
     * The Java name totalPage maps to the lowercase key totalpage. Both ints read as 0 when their
     * keys are missing.
     */
    @SerializedName("totalpage")
    @Expose
    private int totalPage;

    public FolderArticleListResponse() {

    }

    public ArrayList<ArticleNewCMS> getArticles() {
        return articles;
    }

    public ArrayList<BookmarkFilter> getFilter() {
        return filter;
    }

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Setters let callers replace any parsed value after reading.
     */
    public void setArticles(ArrayList<ArticleNewCMS> articles) {
        this.articles = articles;
    }

    public void setFilter(ArrayList<BookmarkFilter> filter) {
        this.filter = filter;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
