/*
 * Request body naming the folders to delete, sent together with a token.
 */
package com.veltabex.thestarmobile.network.model.mylibrary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeleteFolderRequest {

    @SerializedName("token")
    @Expose
    private String token;

    /**
     * The key stays folderId even though it holds a list, so the JSON value is an array; an empty
     * list is written as [].
     */
    @SerializedName("folderId")
    @Expose
    private List<String> folderId;

    public DeleteFolderRequest() {

    }

    public DeleteFolderRequest(String token, List<String> folderId) {
        this.token = token;
        this.folderId = folderId;
    }
}
