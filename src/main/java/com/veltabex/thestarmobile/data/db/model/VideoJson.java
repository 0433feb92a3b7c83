/*
 * Carries one video entry as Gson maps it from JSON: description, duration text, publish time,
 * links, thumbnail, title, tags and a list of VideoDistributions. It has no Realm base class, yet
 * both list fields are RealmLists. Each field has a paired getter and setter, so callers can fill
 * or adjust an instance after parsing.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class VideoJson {

    @SerializedName("description")
    private String desc;

    /**
     * Nested distribution entries sit in a RealmList, which acts as an ordinary in-memory list
     * while unmanaged; the field stays null when the key is absent.
     */
    @SerializedName("distributions")
    private RealmList<VideoDistributions> distributions;

    @SerializedName("duration")
    private String duration;

    private String programmeDesc;

    private String programmeId;

    private String programmeName;

    /**
     * Parsed as a Java int, so it stays 0 when the key is missing.
     */
    @SerializedName("pub_date")
    private int pubDate;

    @SerializedName("relatedLink")
    private String relatedLink;

    @SerializedName("tags")
    private RealmList<String> tags;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("vms_id")
    private String vmsId;

    public String getDesc() {
        return desc;
    }

    public RealmList<VideoDistributions> getDistributions() {
        return distributions;
    }

    public String getDuration() {
        return duration;
    }

    public String getProgrammeDesc() {
        return programmeDesc;
    }

    public String getProgrammeId() {
        return programmeId;
    }

    public String getProgrammeName() {
        return programmeName;
    }

    public int getPubDate() {
        return pubDate;
    }

    public String getRelatedLink() {
        return relatedLink;
    }

    public RealmList<String> getTags() {
        return tags;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVmsId() {
        return vmsId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDistributions(RealmList<VideoDistributions> distributions) {
        this.distributions = distributions;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setProgrammeDesc(String programmeDesc) {
        this.programmeDesc = programmeDesc;
    }

    public void setProgrammeId(String programmeId) {
        this.programmeId = programmeId;
    }

    public void setProgrammeName(String programmeName) {
        this.programmeName = programmeName;
    }

    public void setPubDate(int pubDate) {
        this.pubDate = pubDate;
    }

    public void setRelatedLink(String relatedLink) {
        this.relatedLink = relatedLink;
    }

    public void setTags(RealmList<String> tags) {
        this.tags = tags;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVmsId(String vmsId) {
        this.vmsId = vmsId;
    }
}
