/*
 * Holds one article both as a Realm-stored object and as a Gson-mapped record. Fields tagged with
 * @Expose and @SerializedName take the JSON keys shown. The untagged ones (catId, position,
 * clickIdTimeStamp, ratingClickId, localUpdateDate, readOfflineStatus, readOfflineDate) are
 * skipped when Gson is built to require @Expose. Every public getter and setter goes through a
 * realmGet$/realmSet$ pair rather than the field itself, so a managed Realm proxy overriding those
 * pairs reads and writes the database, while a plain instance uses its own fields. hashCode keys
 * on guid, and four derived checks classify the article from section, content and shorthandlink.
 */
package com.veltabex.thestarmobile.data.db.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import gooogle.model.ArticleNewInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

public class ArticleNewCMS extends RealmObject implements ArticleNewInterface {

    /**
     * Sole input to hashCode, filled from the JSON key guid.
     */
    @Expose
    @SerializedName("guid")
    private String guid;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("partialcontent")
    private String partialcontent;

    private String catId;

    private int position;

    private long clickIdTimeStamp;

    private String ratingClickId;

    /**
     * Stored as an int, so a value parsed from JSON has to fit the int range; the Bookmark model
     * keeps its pubDate as a long.
     */
    @Expose
    @SerializedName("pubDate")
    private int pubDate;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("thumb")
    private String thumbUrl;

    private int localUpdateDate;

    /**
     * A boolean here, while Bookmark keeps isArchive as a String. Its accessors are isArchive()
     * and setArchive(), and a payload without the key leaves it false.
     */
    @Expose
    @SerializedName("isArchive")
    private boolean isArchive;

    @Expose
    @SerializedName("columnist")
    private String columnist;

    @Expose
    @SerializedName("columnInfo")
    private String columnInfo;

    @Expose
    @SerializedName("columnKey")
    private String columnKey;

    @Expose
    @SerializedName("lead")
    private String lead;

    @Expose
    @SerializedName("leadcaption")
    private String leadcaption;

    @Expose
    @SerializedName("cbsection")
    private String cbSection;

    /**
     * Neither offline field is exposed to JSON: readOfflineStatus starts at 0 and readOfflineDate
     * at null, so code reading the date must handle null until it is set.
     */
    private int readOfflineStatus;

    private Date readOfflineDate;

    /**
     * Each JSON list key (keywords, managingEditor, author, topic) maps to a RealmList of strings.
     * On an unmanaged instance, an absent key leaves the field null rather than an empty list, so
     * the list getters can return null.
     */
    @Expose
    @SerializedName("keywords")
    private RealmList<String> keywords;

    @Expose
    @SerializedName("managingEditor")
    private RealmList<String> managingEditor;

    @Expose
    @SerializedName("articleType")
    private String articleType;

    @Expose
    @SerializedName("author")
    private RealmList<String> author;

    @Expose
    @SerializedName("topic")
    private RealmList<String> topic;

    @Expose
    @SerializedName("section")
    private String section;

    /**
     * Kept as the raw JSON string, not a boolean, so any truth test on it has to compare text.
     */
    @Expose
    @SerializedName("isexclusive")
    private String isExclusive;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("authorlink")
    private String authorlink;

    @Expose
    @SerializedName("advertisment")
    private String advertisment;

    @Expose
    @SerializedName("folderId")
    private String folderId;

    @Expose
    @SerializedName("kicker")
    private String kicker;

    @Expose
    @SerializedName("shorthandlink")
    private String shorthandlink;

    /**
     * Also a String. It is not derived from content and is not checked against it anywhere here.
     */
    @Expose
    @SerializedName("contentLength")
    private String contentLength;

    @Expose
    @SerializedName("updatedDate")
    private int updatedDate;

    /**
     * The proxy check only fires for Realm's generated subclasses, which get their object context
     * injected before any of their accessors can run. A plain new ArticleNewCMS() skips it and
     * starts with every field at its Java default.
     */
    public ArticleNewCMS() {
        // managed proxies set up their Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Hashes by guid alone. getGuid is read once for the null test and again for the hash, and any
     * article whose guid is null hashes to -1, so all guid-less articles share one bucket.
     */
    @Override
    public int hashCode() {
        return getGuid() != null ? getGuid().hashCode() : -1;
    }

    /**
     * Every public accessor from here on delegates to the realmGet$/realmSet$ pair of the same
     * name, which is what lets a managed proxy serve it from the database. Reading the field
     * directly would only ever see the unmanaged value.
     */
    public int getUpdatedDate() {
        return realmGet$updatedDate();
    }

    public void setUpdatedDate(int updatedDate) {
        realmSet$updatedDate(updatedDate);
    }

    public String getAdvertisment() {
        return realmGet$advertisment();
    }

    public void setAdvertisment(String advertisment) {
        realmSet$advertisment(advertisment);
    }

    public String getArticleType() {
        return realmGet$articleType();
    }

    public void setArticleType(String articleType) {
        realmSet$articleType(articleType);
    }

    /**
     * On an unmanaged instance this returns the same list that setAuthor or Gson stored, not a
     * copy, so changes made through it show up on this article.
     */
    public RealmList<String> getAuthor() {
        return realmGet$author();
    }

    public void setAuthor(RealmList<String> author) {
        realmSet$author(author);
    }

    public String getAuthorlink() {
        return realmGet$authorlink();
    }

    public void setAuthorlink(String authorlink) {
        realmSet$authorlink(authorlink);
    }

    public String getCatId() {
        return realmGet$catId();
    }

    public void setCatId(String catId) {
        realmSet$catId(catId);
    }

    /**
     * A long, unlike the int date fields, and with no JSON mapping. It only gets a value through
     * setClickIdTimeStamp or its realmSet$ pair.
     */
    public long getClickIdTimeStamp() {
        return realmGet$clickIdTimeStamp();
    }

    public void setClickIdTimeStamp(long clickIdTimeStamp) {
        realmSet$clickIdTimeStamp(clickIdTimeStamp);
    }

    public String getColumnInfo() {
        return realmGet$columnInfo();
    }

    public void setColumnInfo(String columnInfo) {
        realmSet$columnInfo(columnInfo);
    }

    public String getColumnKey() {
        return realmGet$columnKey();
    }

    public void setColumnKey(String columnKey) {
        realmSet$columnKey(columnKey);
    }

    public String getColumnist() {
        return realmGet$columnist();
    }

    public void setColumnist(String columnist) {
        realmSet$columnist(columnist);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getFolderId() {
        return realmGet$folderId();
    }

    public void setFolderId(String folderId) {
        realmSet$folderId(folderId);
    }

    /**
     * hashCode reads this value, so changing the guid of an article already held in a hash-based
     * collection leaves it filed under its old hash.
     */
    public String getGuid() {
        return realmGet$guid();
    }

    public void setGuid(String guid) {
        realmSet$guid(guid);
    }

    public String getIsExclusive() {
        return realmGet$isExclusive();
    }

    public void setIsExclusive(String isExclusive) {
        realmSet$isExclusive(isExclusive);
    }

    public RealmList<String> getKeywords() {
        return realmGet$keywords();
    }

    public void setKeywords(RealmList<String> keywords) {
        realmSet$keywords(keywords);
    }

    public String getKicker() {
        return realmGet$kicker();
    }

    public void setKicker(String kicker) {
        realmSet$kicker(kicker);
    }

    public String getLead() {
        return realmGet$lead();
    }

    public void setLead(String lead) {
        realmSet$lead(lead);
    }

    public String getLeadcaption() {
        return realmGet$leadcaption();
    }

    public void setLeadcaption(String leadcaption) {
        realmSet$leadcaption(leadcaption);
    }

    public String getLink() {
        return realmGet$link();
    }

    public void setLink(String link) {
        realmSet$link(link);
    }

    public int getLocalUpdateDate() {
        return realmGet$localUpdateDate();
    }

    public void setLocalUpdateDate(int localUpdateDate) {
        realmSet$localUpdateDate(localUpdateDate);
    }

    public RealmList<String> getManagingEditor() {
        return realmGet$managingEditor();
    }

    public void setManagingEditor(RealmList<String> managingEditor) {
        realmSet$managingEditor(managingEditor);
    }

    public String getPartialcontent() {
        return realmGet$partialcontent();
    }

    public void setPartialcontent(String partialcontent) {
        realmSet$partialcontent(partialcontent);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public int getPubDate() {
        return realmGet$pubDate();
    }

    public void setPubDate(int pubDate) {
        realmSet$pubDate(pubDate);
    }

    public String getRatingClickId() {
        return realmGet$ratingClickId();
    }

    public void setRatingClickId(String ratingClickId) {
        realmSet$ratingClickId(ratingClickId);
    }

    public Date getReadOfflineDate() {
        return realmGet$readOfflineDate();
    }

    public void setReadOfflineDate(Date readOfflineDate) {
        realmSet$readOfflineDate(readOfflineDate);
    }

    public int getReadOfflineStatus() {
        return realmGet$readOfflineStatus();
    }

    public void setReadOfflineStatus(int readOfflineStatus) {
        realmSet$readOfflineStatus(readOfflineStatus);
    }

    public String getSection() {
        return realmGet$section();
    }

    public void setSection(String section) {
        realmSet$section(section);
    }

    public String getShorthandlink() {
        return realmGet$shorthandlink();
    }

    public void setShorthandlink(String shorthandlink) {
        realmSet$shorthandlink(shorthandlink);
    }

    public String getCbSection() {
        return realmGet$cbSection();
    }

    public void setCbSection(String cbSection) {
        realmSet$cbSection(cbSection);
    }

    public String getThumbUrl() {
        return realmGet$thumbUrl();
    }

    public void setThumbUrl(String thumbUrl) {
        realmSet$thumbUrl(thumbUrl);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public RealmList<String> getTopic() {
        return realmGet$topic();
    }

    public void setTopic(RealmList<String> topic) {
        realmSet$topic(topic);
    }

    public String getContentLength() {
        return realmGet$contentLength();
    }

    public void setContentLength(String contentLength) {
        realmSet$contentLength(contentLength);
    }

    /**
     * Unmanaged accessor pairs that just read or write the backing field. A managed proxy
     * overrides them to reach its row, and the public getters and setters above reach either case
     * through them.
     */
    @Override
    public String realmGet$advertisment() {
        return advertisment;
    }

    @Override
    public void realmSet$advertisment(String advertisment) {
        this.advertisment = advertisment;
    }

    @Override
    public String realmGet$articleType() {
        return articleType;
    }

    @Override
    public void realmSet$articleType(String articleType) {
        this.articleType = articleType;
    }

    /**
     * The list pairs use the raw RealmList type, so the generic getters above return them through
     * an unchecked conversion. Nothing here checks that the elements are Strings.
     */
    @Override
    public RealmList realmGet$author() {
        return author;
    }

    @Override
    public void realmSet$author(RealmList author) {
        this.author = author;
    }

    @Override
    public String realmGet$authorlink() {
        return authorlink;
    }

    @Override
    public void realmSet$authorlink(String authorlink) {
        this.authorlink = authorlink;
    }

    @Override
    public String realmGet$catId() {
        return catId;
    }

    @Override
    public void realmSet$catId(String catId) {
        this.catId = catId;
    }

    @Override
    public long realmGet$clickIdTimeStamp() {
        return clickIdTimeStamp;
    }

    @Override
    public void realmSet$clickIdTimeStamp(long clickIdTimeStamp) {
        this.clickIdTimeStamp = clickIdTimeStamp;
    }

    @Override
    public String realmGet$columnInfo() {
        return columnInfo;
    }

    @Override
    public void realmSet$columnInfo(String columnInfo) {
        this.columnInfo = columnInfo;
    }

    @Override
    public String realmGet$columnKey() {
        return columnKey;
    }

    @Override
    public void realmSet$columnKey(String columnKey) {
        this.columnKey = columnKey;
    }

    @Override
    public String realmGet$columnist() {
        return columnist;
    }

    @Override
    public void realmSet$columnist(String columnist) {
        this.columnist = columnist;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public String realmGet$contentLength() {
        return contentLength;
    }

    @Override
    public void realmSet$contentLength(String contentLength) {
        this.contentLength = contentLength;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$folderId() {
        return folderId;
    }

    @Override
    public void realmSet$folderId(String folderId) {
        this.folderId = folderId;
    }

    @Override
    public String realmGet$guid() {
        return guid;
    }

    @Override
    public void realmSet$guid(String guid) {
        this.guid = guid;
    }

    @Override
    public String realmGet$isExclusive() {
        return isExclusive;
    }

    @Override
    public void realmSet$isExclusive(String isExclusive) {
        this.isExclusive = isExclusive;
    }

    @Override
    public RealmList realmGet$keywords() {
        return keywords;
    }

    @Override
    public void realmSet$keywords(RealmList keywords) {
        this.keywords = keywords;
    }

    @Override
    public String realmGet$kicker() {
        return kicker;
    }

    @Override
    public void realmSet$kicker(String kicker) {
        this.kicker = kicker;
    }

    @Override
    public String realmGet$lead() {
        return lead;
    }

    @Override
    public void realmSet$lead(String lead) {
        this.lead = lead;
    }

    @Override
    public String realmGet$leadcaption() {
        return leadcaption;
    }

    @Override
    public void realmSet$leadcaption(String leadcaption) {
        this.leadcaption = leadcaption;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public int realmGet$localUpdateDate() {
        return localUpdateDate;
    }

    @Override
    public void realmSet$localUpdateDate(int localUpdateDate) {
        this.localUpdateDate = localUpdateDate;
    }

    @Override
    public RealmList realmGet$managingEditor() {
        return managingEditor;
    }

    @Override
    public void realmSet$managingEditor(RealmList managingEditor) {
        this.managingEditor = managingEditor;
    }

    @Override
    public String realmGet$partialcontent() {
        return partialcontent;
    }

    @Override
    public void realmSet$partialcontent(String partialcontent) {
        this.partialcontent = partialcontent;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public int realmGet$pubDate() {
        return pubDate;
    }

    @Override
    public void realmSet$pubDate(int pubDate) {
        this.pubDate = pubDate;
    }

    @Override
    public String realmGet$ratingClickId() {
        return ratingClickId;
    }

    @Override
    public void realmSet$ratingClickId(String ratingClickId) {
        this.ratingClickId = ratingClickId;
    }

    @Override
    public Date realmGet$readOfflineDate() {
        return readOfflineDate;
    }

    @Override
    public void realmSet$readOfflineDate(Date readOfflineDate) {
        this.readOfflineDate = readOfflineDate;
    }

    @Override
    public int realmGet$readOfflineStatus() {
        return readOfflineStatus;
    }

    @Override
    public void realmSet$readOfflineStatus(int readOfflineStatus) {
        this.readOfflineStatus = readOfflineStatus;
    }

    @Override
    public String realmGet$section() {
        return section;
    }

    @Override
    public void realmSet$section(String section) {
        this.section = section;
    }

    @Override
    public String realmGet$cbSection() {
        return cbSection;
    }

    @Override
    public void realmSet$cbSection(String cbSection) {
        this.cbSection = cbSection;
    }

    @Override
    public String realmGet$shorthandlink() {
        return shorthandlink;
    }

    @Override
    public void realmSet$shorthandlink(String shorthandlink) {
        this.shorthandlink = shorthandlink;
    }

    @Override
    public String realmGet$thumbUrl() {
        return thumbUrl;
    }

    @Override
    public void realmSet$thumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public RealmList realmGet$topic() {
        return topic;
    }

    @Override
    public void realmSet$topic(RealmList topic) {
        this.topic = topic;
    }

    @Override
    public int realmGet$updatedDate() {
        return updatedDate;
    }

    @Override
    public void realmSet$updatedDate(int updatedDate) {
        this.updatedDate = updatedDate;
    }


    /**
     * Routed through realmGet$isArchive like every other accessor. It stays false until the JSON
     * isArchive key or setArchive sets it.
     */
    public boolean isArchive() {
        return realmGet$isArchive();
    }

    public void setArchive(boolean isArchive) {
        realmSet$isArchive(isArchive);
    }

    @Override
    public boolean realmGet$isArchive() {
        return isArchive;
    }

    @Override
    public void realmSet$isArchive(boolean val) {
        this.isArchive = val;
    }

    /**
     * TextUtils.equals is null-safe and case-sensitive. A null section gives false, and only the
     * exact text Comics matches, so a section of comics in lower case gives false.
     */
    public boolean isComics() {
        return TextUtils.equals(realmGet$section(), "Comics");
    }

    /**
     * Null or empty content returns false before contains runs, so no null dereference can happen.
     * Otherwise the marker LB24_LIVE_CONTENT may appear anywhere: content of x LB24_LIVE_CONTENT y
     * gives true, and content of x y gives false.
     */
    public boolean isLiveBlog() {
        return !TextUtils.isEmpty(realmGet$content()) && realmGet$content().contains("LB24_LIVE_CONTENT");
    }

    /**
     * && binds tighter than ||, so this reads as: a non-empty shorthandlink, or else non-empty
     * content that contains data-shorthand-embed. A shorthandlink alone gives true even when
     * content is null. A null shorthandlink with content holding the marker also gives true, and
     * both empty gives false.
     */
    public boolean isShortHand() {
        return !TextUtils.isEmpty(realmGet$shorthandlink()) || !TextUtils.isEmpty(realmGet$content()) && realmGet$content().contains("data-shorthand-embed");
    }

    /**
     * isShortHand runs first and short-circuits, so isLiveBlog's scan of content only happens for
     * articles that are not shorthand.
     */
    public boolean isShortHandOrLiveBlog() {
        return isShortHand() || isLiveBlog();
    }
}
