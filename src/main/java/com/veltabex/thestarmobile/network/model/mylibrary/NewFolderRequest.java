/*
 * Request body for creating a folder, holding the token and the new folder's name, both set only
 * in the constructor.
 */
package com.veltabex.thestarmobile.network.model.mylibrary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewFolderRequest {

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("folderName")
    @Expose
    private String folderName;

    /**
     * The name isn't checked; a null name is left out under Gson's defaults.
     */
    public NewFolderRequest(String token, String folderName) {
        this.token = token;
        this.folderName = folderName;
    }
}
