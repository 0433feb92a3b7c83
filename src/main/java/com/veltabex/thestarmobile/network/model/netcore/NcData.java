/*
 * Holds one email address that is sent as a JSON object under the key "EMAIL".
 */
package com.veltabex.thestarmobile.network.model.netcore;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class NcData {
    @SerializedName("EMAIL")
    private String email;

    public NcData(String email) {
        this.email = email;
    }

    /**
     * Each call builds a new default Gson, which skips null fields, so a null email serializes as
     * {}.
     */
    public static String toJson(NcData bodyParam) {
        Gson gson = new Gson();
        return gson.toJson(bodyParam);
    }
}
