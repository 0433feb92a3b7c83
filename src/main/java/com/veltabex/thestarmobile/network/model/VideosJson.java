/*
 * Gson model of a video listing reply: a "videos" list of VideoJson entries together with a
 * last-evaluated-key string, a message and a status. The status here is a string, unlike the
 * integer status in ResSubUpgrade. Because every field has a setter, an instance can be built or
 * changed in code as well as parsed from JSON.
 */
package com.veltabex.thestarmobile.network.model;

import com.veltabex.thestarmobile.data.db.model.VideoJson;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideosJson {
    @SerializedName("videos")
    private List<VideoJson> videos;

    /**
     * Kept as a plain string and handed back unchanged through its getter.
     */
    @SerializedName("last_evaluated_key")
    private String lastEvaluatedKey;

    @SerializedName("msg")
    private String msg;

    @SerializedName("status")
    private String status;

    public List<VideoJson> getVideos() {
        return videos;
    }

    public String getLastEvaluatedKey() {
        return lastEvaluatedKey;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setVideos(List<VideoJson> videos) {
        this.videos = videos;
    }

    public void setLastEvaluatedKey(String lastEvaluatedKey) {
        this.lastEvaluatedKey = lastEvaluatedKey;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
