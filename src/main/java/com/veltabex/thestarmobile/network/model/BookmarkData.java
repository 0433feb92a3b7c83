/*
 * Request body for adding or removing a bookmark. toJson serializes it with default Gson, using
 * the field names as JSON keys.
 */
package com.veltabex.thestarmobile.network.model;

import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;

public class BookmarkData {
    private String storyid;
    private String kicker;
    private String token;
    private String storyUrl;
    private String headline;
    private String isRemove;
    private String isarchive;
    private String section;

    /**
     * Builds an add request from the article's guid, link, kicker, section and title, and sets
     * isRemove to "0".
     */
    public BookmarkData(String token, ArticleNewCMS articleNewCMS) {
        this.token = token;
        this.storyid = articleNewCMS.getGuid();
        // The archive flag is sent as the text "true" or "false", not as a JSON boolean.
        this.isarchive = articleNewCMS.isArchive() ? "true" : "false";
        this.storyUrl = articleNewCMS.getLink();
        this.kicker = articleNewCMS.getKicker();
        this.section = articleNewCMS.getSection();
        this.headline = articleNewCMS.getTitle();
        this.isRemove = "0";
    }

    public static String toJson(BookmarkData data) {
        return new com.google.gson.Gson().toJson(data);
    }

    /**
     * Builds a removal request with only the token, guid and archive flag, and sets isRemove to
     * "1". The other fields stay null, so default Gson leaves them out.
     */
    public BookmarkData(String token, String guid, boolean isArchive) {
        this.token = token;
        this.storyid = guid;
        this.isarchive = isArchive ? "true" : "false";
        this.isRemove = "1";
    }

    public BookmarkData(String token) {
        this.token = token;
    }
}
