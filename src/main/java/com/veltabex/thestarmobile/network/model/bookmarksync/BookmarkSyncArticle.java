/*
 * Links one story id to a bookmark folder, by folder id and name, as read from a sync reply.
 */
package com.veltabex.thestarmobile.network.model.bookmarksync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookmarkSyncArticle {
    /**
     * Each field is marked Expose, so it is still mapped when Gson skips unexposed fields.
     */
    @Expose
    @SerializedName("folderId")
    private String folderId;
    @Expose
    @SerializedName("folderName")
    private String folderName;
    @Expose
    @SerializedName("storyid")
    private String storyId;

    public String getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getStoryId() {
        return storyId;
    }
}
