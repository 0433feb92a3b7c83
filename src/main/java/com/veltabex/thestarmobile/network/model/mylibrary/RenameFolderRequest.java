/*
 * Request body that renames one folder, identified by folderId, to newFolderName, sent with a
 * token. The values are set only in the constructor.
 */
package com.veltabex.thestarmobile.network.model.mylibrary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RenameFolderRequest {

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("folderId")
    @Expose
    private String folderId;

    @SerializedName("newFolderName")
    @Expose
    private String newFolderName;

    /**
     * Unlike EditFolderArticleRequest, this has no article list and no setters, so each rename
     * needs a new object.
     */
    public RenameFolderRequest(String token, String folderId, String newFolderName) {
        this.token = token;
        this.folderId = folderId;
        this.newFolderName = newFolderName;
    }
}
