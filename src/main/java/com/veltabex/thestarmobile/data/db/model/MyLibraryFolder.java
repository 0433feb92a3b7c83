/*
 * Realm-stored folder in a user's library, parsed by Gson from the folderID, foldername and
 * storycount keys, with catId assigned through its setter. Equality and hashing use folderId
 * alone, so two folders with the same id but different names or story counts count as the same
 * entry in sets, maps and list lookups.
 */
package com.veltabex.thestarmobile.data.db.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class MyLibraryFolder extends RealmObject {

    @Expose
    @SerializedName("folderID")
    private String folderId;

    @Expose
    @SerializedName("foldername")
    private String folderName;

    @Expose
    @SerializedName("storycount")
    private int storyCount;
    private String catId;

    /**
     * TextUtils.equals treats two null ids as equal, so any two folders without an id match each
     * other; non-folder arguments return false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof MyLibraryFolder) {
            return (TextUtils.equals(folderId, ((MyLibraryFolder) obj).getFolderId()));
        }
        return false;
    }

    /**
     * Kept in step with equals: a null id hashes to 0, and equal ids give equal hashes, which
     * HashSet and HashMap rely on.
     */
    @Override
    public int hashCode() {
        return folderId != null ? folderId.hashCode() : 0;
    }

    public MyLibraryFolder() {
    }

    public MyLibraryFolder(String folderId, String folderName, int storyCount) {
        this.folderId = folderId;
        this.folderName = folderName;
        this.storyCount = storyCount;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public int getStoryCount() {
        return storyCount;
    }

    public void setStoryCount(int storyCount) {
        this.storyCount = storyCount;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }


}
