/*
 * Holds a numeric status and a URL, read under the keys "status" and "url" because no field is
 * annotated.
 */
package com.veltabex.thestarmobile.network.model;

public class ResMagicLink {
    private int status;
    private String url;

    public static String toJson(ResMagicLink resMagicLink) {
        return new com.google.gson.Gson().toJson(resMagicLink);
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
