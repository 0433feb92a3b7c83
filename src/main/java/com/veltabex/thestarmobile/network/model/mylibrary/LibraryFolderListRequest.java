package com.veltabex.thestarmobile.network.model.mylibrary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One page of the user's library folders. Without a sort the key is left out of the JSON.
 */
public class LibraryFolderListRequest {

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("page")
    @Expose
    private int page;

    @SerializedName("count")
    @Expose
    private int count;

    @SerializedName("sort")
    @Expose
    private String sort;

    public LibraryFolderListRequest(String token, int page, int count) {
        this.token = token;
        this.page = page;
        this.count = count;
    }

    public LibraryFolderListRequest(String token, int page, int count, String sort) {
        this(token, page, count);
        this.sort = sort;
    }
}
