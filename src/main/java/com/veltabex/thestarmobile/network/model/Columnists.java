/*
 * Response wrapper that maps the JSON "authors" array into a list of Columnist objects, alongside
 * whatever ResponseBase carries.
 */
package com.veltabex.thestarmobile.network.model;

import com.veltabex.thestarmobile.data.db.model.Columnist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Columnists extends ResponseBase {

    @SerializedName("authors")
    private List<Columnist> columnistsList;

    public List<Columnist> getColumnistsList() {
        return columnistsList;
    }
}
