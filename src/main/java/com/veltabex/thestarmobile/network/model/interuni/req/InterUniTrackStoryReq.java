/*
 * Reports on a story that was read: token, call time, url and story id, an archive flag, the
 * content length and the time spent, each sent under the snake_case key set by SerializedName.
 * Unlike InterUniShareReq, it defines no toJson method.
 */
package com.veltabex.thestarmobile.network.model.interuni.req;

import com.google.gson.annotations.SerializedName;

public class InterUniTrackStoryReq {

    @SerializedName("token")
    private String token;
    @SerializedName("timeapicalled")
    private String timeApiCalled;
    @SerializedName("url")
    private String url;
    @SerializedName("story_id")
    private String storyId;
    /**
     * The field isArchived goes out under the key archive, the same key InterUniShareReq uses.
     */
    @SerializedName("archive")
    private String isArchived;
    /**
     * Length and time spent are strings, so the caller formats the numbers; a length of 1200 is
     * passed as "1200".
     */
    @SerializedName("content_length")
    private String contentLength;
    @SerializedName("time_spend")
    private String timeSpend;

    /**
     * Takes seven strings in a fixed order; swapping two, such as contentLength and timeSpend,
     * still compiles but sends each value under the other key.
     */
    public InterUniTrackStoryReq(String token, String timeApiCalled, String url, String storyId, String isArchived, String contentLength, String timeSpend) {
        this.token = token;
        this.timeApiCalled = timeApiCalled;
        this.url = url;
        this.storyId = storyId;
        this.isArchived = isArchived;
        this.contentLength = contentLength;
        this.timeSpend = timeSpend;
    }

    public String getContentLength() {
        return contentLength;
    }

    public String getIsArchived() {
        return isArchived;
    }

    public String getStoryId() {
        return storyId;
    }

    public String getTimeApiCalled() {
        return timeApiCalled;
    }

    public String getTimeSpend() {
        return timeSpend;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public void setContentLength(String contentLength) {
        this.contentLength = contentLength;
    }

    public void setIsArchived(String isArchived) {
        this.isArchived = isArchived;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public void setTimeApiCalled(String timeApiCalled) {
        this.timeApiCalled = timeApiCalled;
    }

    public void setTimeSpend(String timeSpend) {
        this.timeSpend = timeSpend;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
