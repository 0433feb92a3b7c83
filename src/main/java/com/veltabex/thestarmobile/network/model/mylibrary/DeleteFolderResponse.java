/*
 * Delete-folder reply. It inherits what MessageStatusResponse binds and adds the foldersDeleted
 * list of strings.
 */
package com.veltabex.thestarmobile.network.model.mylibrary;

import com.veltabex.thestarmobile.network.model.MessageStatusResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DeleteFolderResponse extends MessageStatusResponse {

    /**
     * Null when the key is missing. The setter lets callers replace the parsed list.
     */
    @SerializedName("foldersDeleted")
    @Expose
    private ArrayList<String> foldersDeleted;

    public DeleteFolderResponse() {

    }

    public ArrayList<String> getFoldersDeleted() {
        return foldersDeleted;
    }

    public void setFoldersDeleted(ArrayList<String> foldersDeleted) {
        this.foldersDeleted = foldersDeleted;
    }
}
