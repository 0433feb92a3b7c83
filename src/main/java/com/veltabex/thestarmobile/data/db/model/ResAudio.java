/*
 * Describes one audio item with an id, title, url and duration read from JSON, plus a list
 * position and a playing flag kept on the client, and can turn itself back into JSON.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.Gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResAudio {

    @SerializedName("intId")
    @Expose
    private String intId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("duration")
    private String duration;

    private int position;

    private boolean isPlaying = false;

    public ResAudio(String intId, String title, String url, String duration) {
        this.intId = intId;
        this.title = title;
        this.url = url;
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }

    public String getIntId() {
        return intId;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setIntId(String intId) {
        this.intId = intId;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static String toJson(ResAudio resAudio) {
        return new Gson().toJson(resAudio);
    }
}
