package com.veltabex.thestarmobile.network.model.mylibrary;

import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of library folders; folders is null when absent.
 */
public class LibraryFolderListResponse {

    @SerializedName("folders")
    @Expose
    private ArrayList<MyLibraryFolder> folders;

    public ArrayList<MyLibraryFolder> getFolders() {
        return folders;
    }
}
