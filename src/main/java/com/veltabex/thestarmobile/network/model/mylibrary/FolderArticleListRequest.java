/*
 * Request for one page of articles in a library folder, with sort and filter choices. All six
 * values are fixed in the constructor, since there are no setters.
 */
package com.veltabex.thestarmobile.network.model.mylibrary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FolderArticleListRequest {

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("folderId")
    @Expose
    private String folderId;

    /**
     * page and count are ints, so they are always sent, even when 0; no range check is made here.
     */
    @SerializedName("page")
    @Expose
    private int page;

    @SerializedName("count")
    @Expose
    private int count;

    @SerializedName("sort")
    @Expose
    private String sort;

    /**
     * The Java name filterId maps to the lowercase key filterid.
     */
    @SerializedName("filterid")
    @Expose
    private String filterId;

    public FolderArticleListRequest(String token,
                                    String folderId,
                                    int page,
                                    int count,
                                    String sort,
                                    String filterId) {
        this.token = token;
        this.folderId = folderId;
        this.page = page;
        this.count = count;
        this.sort = sort;
        this.filterId = filterId;
    }
}
