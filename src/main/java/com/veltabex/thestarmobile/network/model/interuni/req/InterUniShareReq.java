/*
 * Records that a story was shared: token, call time, story url and id, the sharing app and an
 * archive flag, written as JSON by the static toJson with Gson. Every value, including the call
 * time and the archive flag, is a string.
 */
package com.veltabex.thestarmobile.network.model.interuni.req;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class InterUniShareReq {

    @SerializedName("token")
    private String token;
    @SerializedName("timeapicalled")
    private String timeApiCalled;
    @SerializedName("url")
    private String url;
    @SerializedName("story_id")
    private String storyId;
    /**
     * The app name goes out under the key share, not appName.
     */
    @SerializedName("share")
    private String appName;
    /**
     * Reached through getIsArchived and setIsArchived, although the field is named archive.
     */
    @SerializedName("archive")
    private String archive;

    /**
     * Arguments come in the order token, call time, url, story id, app name, archive; since all
     * are strings, swapped arguments still compile.
     */
    public InterUniShareReq(String token, String timeApiCalled, String url, String storyId, String appName, String archive) {
        this.token = token;
        this.timeApiCalled = timeApiCalled;
        this.url = url;
        this.storyId = storyId;
        this.appName = appName;
        this.archive = archive;
    }

    /**
     * Serializes the current values; null fields are omitted by default Gson.
     */
    public static String toJson(InterUniShareReq request) {
        return new Gson().toJson(request);
    }

    public String getAppName() {
        return appName;
    }

    public String getIsArchived() {
        return archive;
    }

    public String getStoryId() {
        return storyId;
    }

    public String getTimeApiCalled() {
        return timeApiCalled;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setIsArchived(String archive) {
        this.archive = archive;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public void setTimeApiCalled(String timeApiCalled) {
        this.timeApiCalled = timeApiCalled;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
