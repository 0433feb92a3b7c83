/*
 * Request body for changing articles across library folders. Three constructors each set the token
 * and the article list, and differ only in the folder values: folderId alone, oriFolderId with
 * folderId, or oriFolderId with newFolderName. Fields left unset stay null and are dropped under
 * Gson's default null handling, so each constructor produces a different JSON shape.
 */
package com.veltabex.thestarmobile.network.model.mylibrary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EditFolderArticleRequest {

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("oriFolderId")
    private String oriFolderId;

    @Expose
    @SerializedName("folderId")
    private String folderId;

    @Expose
    @SerializedName("articlesId")
    private ArrayList<String> articlesId;

    @Expose
    @SerializedName("newFolderName")
    private String newFolderName;

    public EditFolderArticleRequest() {

    }

    /**
     * Targets a single folder; oriFolderId and newFolderName stay null.
     */
    public EditFolderArticleRequest(String token, String folderId, ArrayList<String> articlesId) {
        this.token = token;
        this.folderId = folderId;
        this.articlesId = articlesId;
    }

    /**
     * Carries both a source folder and a destination folder for the same list of articles.
     */
    public EditFolderArticleRequest(String token, String oriFolderId, String folderId, ArrayList<String> articlesId) {
        this.token = token;
        this.oriFolderId = oriFolderId;
        this.folderId = folderId;
        this.articlesId = articlesId;
    }

    /**
     * Gives a source folder and a new folder name instead of a destination id; folderId stays
     * null.
     */
    public EditFolderArticleRequest(String token, String oriFolderId, ArrayList<String> articlesId, String newFolderName) {
        this.token = token;
        this.oriFolderId = oriFolderId;
        this.articlesId = articlesId;
        this.newFolderName = newFolderName;
    }

    public ArrayList<String> getArticlesId() {
        return articlesId;
    }

    public String getFolderId() {
        return folderId;
    }

    public String getNewFolderName() {
        return newFolderName;
    }

    public String getOriFolderId() {
        return oriFolderId;
    }

    public String getToken() {
        return token;
    }

    /**
     * The setters allow any mix after construction, so nothing stops folderId and newFolderName
     * from both being set.
     */
    public void setArticlesId(ArrayList<String> articlesId) {
        this.articlesId = articlesId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public void setNewFolderName(String newFolderName) {
        this.newFolderName = newFolderName;
    }

    public void setOriFolderId(String oriFolderId) {
        this.oriFolderId = oriFolderId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
