/*
 * A stored video record that Gson fills from JSON keys such as pub_date, vms_id, description,
 * distributions and tags, plus three programme fields with no serialized name. Distributions and
 * tags are RealmList values: the first holds VideoDistributions objects and the second holds plain
 * strings. Every public accessor goes through a realmGet$/realmSet$ pair, so a Realm proxy
 * subclass can serve it from the database while an unmanaged instance keeps its values in its
 * fields.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.SerializedName;
import gooogle.model.VideoRealmInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Video extends RealmObject implements VideoRealmInterface {
    /**
     * Parsed as an int, so a JSON pub_date that is fractional or outside int range makes Gson fail
     * the parse rather than truncate it; its unit is not fixed by this class.
     */
    @SerializedName("pub_date")
    private int pubDate;

    @SerializedName("vms_id")
    private String vmsId;

    @SerializedName("title")
    private String title;

    @SerializedName("duration")
    private String duration;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("url")
    private String url;

    /**
     * The JSON key description maps to desc, and the accessors are named after desc, not
     * description.
     */
    @SerializedName("description")
    private String desc;

    /**
     * No public setter exists for this list; callers add to the object getDistributions returns.
     * When the distributions key is present, Gson stores a newly parsed list here in place of the
     * empty one.
     */
    @SerializedName("distributions")
    private RealmList<VideoDistributions> distributions;

    @SerializedName("relatedLink")
    private String relatedLink;

    /**
     * Unlike distributions, this list is not created by the constructor, so on a new unmanaged
     * video getTags returns null until setTags runs or Gson finds a tags key.
     */
    @SerializedName("tags")
    private RealmList<String> tags;

    private String programmeId;
    private String programmeName;
    private String programmeDesc;

    public Video()
    {
        // a managed proxy sets up its object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts distributions as an empty list so a fresh unmanaged video can take entries
        // through getDistributions without a null check; tags gets no such list.
        realmSet$distributions(new RealmList<>());
    }

    public String getDesc() {
        return realmGet$desc();
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing entries changes this video's
     * distributions.
     */
    public RealmList<VideoDistributions> getDistributions() {
        return realmGet$distributions();
    }

    public String getDuration() {
        return realmGet$duration();
    }

    public String getProgrammeDesc() {
        return realmGet$programmeDesc();
    }

    public String getProgrammeId() {
        return realmGet$programmeId();
    }

    public String getProgrammeName() {
        return realmGet$programmeName();
    }

    public int getPubDate() {
        return realmGet$pubDate();
    }

    public String getRelatedLink() {
        return realmGet$relatedLink();
    }

    public RealmList<String> getTags() {
        return realmGet$tags();
    }

    public String getThumbnail() {
        return realmGet$thumbnail();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public String getVmsId() {
        return realmGet$vmsId();
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public void setDuration(String duration) {
        realmSet$duration(duration);
    }

    public void setProgrammeDesc(String programmeDesc) {
        realmSet$programmeDesc(programmeDesc);
    }

    public void setProgrammeId(String programmeId) {
        realmSet$programmeId(programmeId);
    }

    public void setProgrammeName(String programmeName) {
        realmSet$programmeName(programmeName);
    }

    public void setPubDate(int pubDate) {
        realmSet$pubDate(pubDate);
    }

    public void setRelatedLink(String relatedLink) {
        realmSet$relatedLink(relatedLink);
    }

    /**
     * On an unmanaged video this keeps the caller's list itself, so later changes made through
     * that reference show up here.
     */
    public void setTags(RealmList<String> tags) {
        realmSet$tags(tags);
    }

    public void setThumbnail(String thumbnail) {
        realmSet$thumbnail(thumbnail);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public void setVmsId(String vmsId) {
        realmSet$vmsId(vmsId);
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    /**
     * The raw RealmList types here let the typed getters above return the same object as
     * RealmList<VideoDistributions> and RealmList<String>; the element type is not checked at this
     * point.
     */
    @Override
    public RealmList realmGet$distributions() {
        return distributions;
    }

    @Override
    public String realmGet$duration() {
        return duration;
    }

    @Override
    public String realmGet$programmeDesc() {
        return programmeDesc;
    }

    @Override
    public String realmGet$programmeId() {
        return programmeId;
    }

    @Override
    public String realmGet$programmeName() {
        return programmeName;
    }

    @Override
    public int realmGet$pubDate() {
        return pubDate;
    }

    @Override
    public String realmGet$relatedLink() {
        return relatedLink;
    }

    @Override
    public RealmList realmGet$tags() {
        return tags;
    }

    @Override
    public String realmGet$thumbnail() {
        return thumbnail;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$vmsId() {
        return vmsId;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public void realmSet$distributions(RealmList distributions) {
        this.distributions = distributions;
    }

    @Override
    public void realmSet$duration(String duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$programmeDesc(String programmeDesc) {
        this.programmeDesc = programmeDesc;
    }

    @Override
    public void realmSet$programmeId(String programmeId) {
        this.programmeId = programmeId;
    }

    @Override
    public void realmSet$programmeName(String programmeName) {
        this.programmeName = programmeName;
    }

    @Override
    public void realmSet$pubDate(int pubDate) {
        this.pubDate = pubDate;
    }

    @Override
    public void realmSet$relatedLink(String relatedLink) {
        this.relatedLink = relatedLink;
    }

    @Override
    public void realmSet$tags(RealmList tags) {
        this.tags = tags;
    }

    @Override
    public void realmSet$thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$vmsId(String vmsId) {
        this.vmsId = vmsId;
    }
}
