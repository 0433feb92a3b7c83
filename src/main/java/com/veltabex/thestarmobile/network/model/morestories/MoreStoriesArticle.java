/*
 * Stores one article entry as a Realm object that Gson also fills from JSON, the same type
 * SearchArticle uses for its items. Every public getter and setter delegates to a matching
 * realmGet$ or realmSet$ method, and those methods alone read or write the fields, so a subclass
 * overriding them redirects all access. Fifteen fields carry @Expose and a serialized name; catId
 * carries neither.
 */
package com.veltabex.thestarmobile.network.model.morestories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import gooogle.proxy.MoreStoriesArticleRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

public class MoreStoriesArticle  extends RealmObject implements MoreStoriesArticleRealmProxyInterface {

    private String catId;
    @Expose
    @SerializedName("creator")
    private String creator;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("feedname")
    private String feedname;
    @Expose
    @SerializedName("guid")
    private String guid;
    /**
     * The JSON keys _id and _type map to id and type here, so renaming these fields leaves the
     * wire names unchanged as long as the annotations stay.
     */
    @Expose
    @SerializedName("_id")
    private int id;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * The int fields id, index and pubdateunix stay 0 when their keys are missing, and a JSON
     * number outside int range makes parsing fail rather than wrap.
     */
    @Expose
    @SerializedName("index")
    private int index;
    /**
     * Kept as the text received, not a boolean; callers compare the string themselves.
     */
    @Expose
    @SerializedName("isexclusive")
    private String isexclusive;
    @Expose
    @SerializedName("kicker")
    private String kicker;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("paywalltype")
    private String paywalltype;
    /**
     * pubdate and pubdateunix are stored independently; nothing here derives one from the other or
     * checks that they agree.
     */
    @Expose
    @SerializedName("pubdate")
    private String pubdate;
    @Expose
    @SerializedName("pubdateunix")
    private int pubdateunix;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("_type")
    private String type;

    public MoreStoriesArticle() {
        // Realm proxies need their state initialised on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through realmGet$catId rather than the field so that an overriding subclass supplies
     * the value; the same holds for each getter below.
     */
    public String getCatId() {
        return realmGet$catId();
    }

    @Override
    public String realmGet$catId() {
        return catId;
    }

    public String getCreator() {
        return realmGet$creator();
    }

    @Override
    public String realmGet$creator() {
        return creator;
    }

    public String getDescription() {
        return realmGet$description();
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    public String getFeedname() {
        return realmGet$feedname();
    }

    @Override
    public String realmGet$feedname() {
        return feedname;
    }

    public String getGuid() {
        return realmGet$guid();
    }

    @Override
    public String realmGet$guid() {
        return guid;
    }

    /**
     * Returns the value read from the _id key, or 0 when that key was absent.
     */
    public int getId() {
        return realmGet$id();
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    public String getImage() {
        return realmGet$image();
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    public int getIndex() {
        return realmGet$index();
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    public String getIsexclusive() {
        return realmGet$isexclusive();
    }

    @Override
    public String realmGet$isexclusive() {
        return isexclusive;
    }

    public String getKicker() {
        return realmGet$kicker();
    }

    @Override
    public String realmGet$kicker() {
        return kicker;
    }

    public String getLink() {
        return realmGet$link();
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    public String getPaywalltype() {
        return realmGet$paywalltype();
    }

    @Override
    public String realmGet$paywalltype() {
        return paywalltype;
    }

    public String getPubdate() {
        return realmGet$pubdate();
    }

    @Override
    public String realmGet$pubdate() {
        return pubdate;
    }

    public int getPubdateunix() {
        return realmGet$pubdateunix();
    }

    @Override
    public int realmGet$pubdateunix() {
        return pubdateunix;
    }

    public String getTitle() {
        return realmGet$title();
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    public String getType() {
        return realmGet$type();
    }

    @Override
    public String realmGet$type() {
        return type;
    }


    public void setCatId(String catId) {
        realmSet$catId(catId);
    }

    /**
     * Each realmSet$ method below only assigns its field, with no null or range checks, so any
     * value, including null, is stored as given.
     */
    @Override
    public void realmSet$catId(String catId) {
        this.catId = catId;
    }

    /**
     * creator has no public setter; its value changes only through realmSet$creator or when Gson
     * deserializes the creator key.
     */
    @Override
    public void realmSet$creator(String creator) {
        this.creator = creator;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$feedname(String feedname) {
        this.feedname = feedname;
    }

    @Override
    public void realmSet$guid(String guid) {
        this.guid = guid;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$index(int index) {
        this.index = index;
    }

    @Override
    public void realmSet$isexclusive(String isexclusive) {
        this.isexclusive = isexclusive;
    }

    @Override
    public void realmSet$kicker(String kicker) {
        this.kicker = kicker;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public void realmSet$paywalltype(String paywalltype) {
        this.paywalltype = paywalltype;
    }

    @Override
    public void realmSet$pubdate(String pubdate) {
        this.pubdate = pubdate;
    }

    @Override
    public void realmSet$pubdateunix(int pubdateunix) {
        this.pubdateunix = pubdateunix;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    /**
     * Public setters mirror the getters by delegating to realmSet$, so an overriding subclass also
     * sees every write made through them.
     */
    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setFeedname(String feedname) {
        realmSet$feedname(feedname);
    }

    public void setGuid(String guid) {
        realmSet$guid(guid);
    }

    /**
     * Takes the value that serializes back out under the _id key.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public void setIndex(int index) {
        realmSet$index(index);
    }

    public void setIsexclusive(String isexclusive) {
        realmSet$isexclusive(isexclusive);
    }

    public void setKicker(String kicker) {
        realmSet$kicker(kicker);
    }

    public void setLink(String link) {
        realmSet$link(link);
    }

    public void setPaywalltype(String paywalltype) {
        realmSet$paywalltype(paywalltype);
    }

    public void setPubdate(String pubdate) {
        realmSet$pubdate(pubdate);
    }

    /**
     * Accepts any int, negative included; no conversion to or from the pubdate string happens.
     */
    public void setPubdateunix(int pubdateunix) {
        realmSet$pubdateunix(pubdateunix);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * Stores the value written under the _type key when serialized.
     */
    public void setType(String type) {
        realmSet$type(type);
    }
}
