/*
 * Describes one page of the bookmark list to request: a token, page number, page size, sort and
 * filter id, which the static toJson serializes. Setters let one instance be reused, for example
 * moving from page 1 to page 2 with setPage before serializing again.
 */
package com.veltabex.thestarmobile.network.model.bookmarklist.req;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class BookmarkListRequest {

    @SerializedName("token")
    private String token;
    @SerializedName("page")
    private int page;
    @SerializedName("count")
    private int count;
    @SerializedName("sort")
    private String sort;
    /**
     * Sent under the key filterid; a null value is omitted by default Gson.
     */
    @SerializedName("filterid")
    private String filterid;

    public BookmarkListRequest(String token, int page, int count, String sort, String filterid) {
        this.token = token;
        this.page = page;
        this.count = count;
        this.sort = sort;
        this.filterid = filterid;
    }

    /**
     * Serializes the current field values, so any setter called beforehand shows in the output.
     */
    public static String toJson(BookmarkListRequest request) {
        return new Gson().toJson(request);
    }

    public int getCount() {
        return count;
    }

    public String getFilterid() {
        return filterid;
    }

    public int getPage() {
        return page;
    }

    public String getSort() {
        return sort;
    }

    public String getToken() {
        return token;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFilterid(String filterid) {
        this.filterid = filterid;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
