/*
 * Stores a bookmarked article as a Realm object that carries no Gson annotations. It repeats much
 * of the article data (title, content, author list, links, section) but with its own types, such
 * as pubDate as a long and isArchive as a String. It also adds fields ArticleNewCMS lacks,
 * including addedAt, thumbDefault and contentLifestyle. Each public accessor delegates to a
 * realmGet$/realmSet$ pair so a managed proxy can serve it from the database, and construction
 * stamps addedAt with the current time.
 */
package com.veltabex.thestarmobile.data.db.model;

import gooogle.model.ArticleRealmInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

/**
 * Setters store values exactly as given, with no checks. The only value assigned without a caller
 * asking is addedAt, set in the constructor.
 */
public class Bookmark extends RealmObject implements ArticleRealmInterface {

    /**
     * A plain String with no annotation. Nothing in this class makes two bookmarks keep different
     * guids.
     */
    private String guid;

    private String section;

    /**
     * The constructor sets it, so it is non-null on a freshly built Bookmark unless
     * setAddedAt(null) is called later.
     */
    private Date addedAt;

    private String link;

    private String articleType;

    private String lotamebehavior;

    private String columnist;

    private String advertisment;

    private String lead;

    private String leadcaption;

    /**
     * A String here, while ArticleNewCMS keeps isArchive as a boolean. Nothing in either class
     * converts one into the other.
     */
    private String isArchive;

    private String columnInfo;

    /**
     * Like the other list fields, it holds whatever RealmList reference is passed in, and on an
     * unmanaged instance it stays null until set.
     */
    private RealmList<String> managingEditor;

    private RealmList<String> keywords;

    private String title;

    private String thumbUrl;

    /**
     * Kept apart from thumbUrl; nothing here falls back from one to the other.
     */
    private String thumbDefault;

    private String content;

    /**
     * Stored separately from content. setContentLifestyle writes only this field, even though its
     * parameter is named content.
     */
    private String contentLifestyle;

    private String partialcontent;

    /**
     * A long, where ArticleNewCMS keeps pubDate as an int, so an int value widens into it without
     * loss.
     */
    private long pubDate;

    private RealmList<String> author;

    private String authorlink;

    private String kicker;

    private String description;

    /**
     * Realm's proxy context is injected first, so the setAddedAt call below, which goes through
     * realmSet$addedAt, already runs with that context in place on a proxy.
     */
    public Bookmark() {
        // managed proxies set up their Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Stamps the moment of construction. A Bookmark built now reports that instant from
        // getAddedAt until setAddedAt replaces it.
        setAddedAt(new Date()); // default added
    }

    public String getArticleType() {
        return realmGet$articleType();
    }

    public void setArticleType(String articleType) {
        realmSet$articleType(articleType);
    }

    public String getLotamebehavior() {
        return realmGet$lotamebehavior();
    }

    public void setLotamebehavior(String lotamebehavior) {
        realmSet$lotamebehavior(lotamebehavior);
    }

    public String getColumnist() {
        return realmGet$columnist();
    }

    public void setColumnist(String columnist) {
        realmSet$columnist(columnist);
    }

    public String getAdvertisment() {
        return realmGet$advertisment();
    }

    public void setAdvertisment(String advertisment) {
        realmSet$advertisment(advertisment);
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

    public String getIsArchive() {
        return realmGet$isArchive();
    }

    public void setIsArchive(String isArchive) {
        realmSet$isArchive(isArchive);
    }

    public String getColumnInfo() {
        return realmGet$columnInfo();
    }

    public void setColumnInfo(String columnInfo) {
        realmSet$columnInfo(columnInfo);
    }

    public RealmList<String> getManagingEditor() {
        return realmGet$managingEditor();
    }

    public void setManagingEditor(RealmList<String> managingEditor) {
        realmSet$managingEditor(managingEditor);
    }

    public RealmList<String> getKeywords() {
        return realmGet$keywords();
    }

    public void setKeywords(RealmList<String> keywords) {
        realmSet$keywords(keywords);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getThumbUrl() {
        return realmGet$thumbUrl();
    }

    public void setThumbUrl(String thumbUrl) {
        realmSet$thumbUrl(thumbUrl);
    }

    public String getThumbDefault() {
        return realmGet$thumbDefault();
    }

    public void setThumbDefault(String thumbDefault) {
        realmSet$thumbDefault(thumbDefault);
    }

    public String getGuid() {
        return realmGet$guid();
    }

    public void setGuid(String guid) {
        realmSet$guid(guid);
    }

    public String getSection() {
        return realmGet$section();
    }

    public void setSection(String section) {
        realmSet$section(section);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getContentLifestyle() {
        return realmGet$contentLifestyle();
    }

    /**
     * The parameter is named content, but it goes to realmSet$contentLifestyle, so getContent is
     * unaffected.
     */
    public void setContentLifestyle(String content) {
        realmSet$contentLifestyle(content);
    }

    public String getPartialcontent() {
        return realmGet$partialcontent();
    }

    public void setPartialcontent(String partialcontent) {
        realmSet$partialcontent(partialcontent);
    }

    /**
     * Returns the long stored by setPubDate, which is 0 on an unmanaged instance until set.
     */
    public long getPubDate() {
        return realmGet$pubDate();
    }

    public void setPubDate(long pubDate) {
        realmSet$pubDate(pubDate);
    }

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

    public String getKicker() {
        return realmGet$kicker();
    }

    public void setKicker(String kicker) {
        realmSet$kicker(kicker);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getLink() {
        return realmGet$link();
    }

    /**
     * Same delegation as the other setters; the explicit this changes nothing.
     */
    public void setLink(String link) {
        this.realmSet$link(link);
    }

    public Date getAddedAt() {
        return realmGet$addedAt();
    }

    public void setAddedAt(Date addedAt) {
        realmSet$addedAt(addedAt);
    }

    /**
     * These pairs are the only code that touches the fields. On an unmanaged Bookmark, setTitle
     * with A then getTitle returns that same A reference from the field, while a proxy's overrides
     * read the stored row instead.
     */
    @Override
    public String realmGet$articleType() {
        return articleType;
    }

    @Override
    public void realmSet$articleType(String articleType) {
        this.articleType = articleType;
    }

    @Override
    public String realmGet$lotamebehavior() {
        return lotamebehavior;
    }

    @Override
    public void realmSet$lotamebehavior(String lotamebehavior) {
        this.lotamebehavior = lotamebehavior;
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
    public String realmGet$advertisment() {
        return advertisment;
    }

    @Override
    public void realmSet$advertisment(String advertisment) {
        this.advertisment = advertisment;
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
    public String realmGet$isArchive() {
        return isArchive;
    }

    @Override
    public void realmSet$isArchive(String isArchive) {
        this.isArchive = isArchive;
    }

    @Override
    public String realmGet$columnInfo() {
        return columnInfo;
    }

    @Override
    public void realmSet$columnInfo(String columnInfo) {
        this.columnInfo = columnInfo;
    }

    /**
     * Raw RealmList here, so getManagingEditor, getKeywords and getAuthor hand back
     * RealmList<String> through an unchecked conversion, and element types are not checked.
     */
    @Override
    public RealmList realmGet$managingEditor() {
        return managingEditor;
    }

    @Override
    public void realmSet$managingEditor(RealmList managingEditor) {
        this.managingEditor = managingEditor;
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
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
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
    public String realmGet$thumbDefault() {
        return thumbDefault;
    }

    @Override
    public void realmSet$thumbDefault(String thumbDefault) {
        this.thumbDefault = thumbDefault;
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
    public String realmGet$section() {
        return section;
    }

    @Override
    public void realmSet$section(String section) {
        this.section = section;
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
    public String realmGet$contentLifestyle() {
        return contentLifestyle;
    }

    @Override
    public void realmSet$contentLifestyle(String content) {
        this.contentLifestyle = content;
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
    public long realmGet$pubDate() {
        return pubDate;
    }

    @Override
    public void realmSet$pubDate(long pubDate) {
        this.pubDate = pubDate;
    }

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
    public String realmGet$kicker() {
        return kicker;
    }

    @Override
    public void realmSet$kicker(String kicker) {
        this.kicker = kicker;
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
    public String realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    /**
     * The constructor reaches this setter through setAddedAt, so on a proxy the override of
     * realmSet$addedAt also runs during construction.
     */
    @Override
    public Date realmGet$addedAt() {
        return addedAt;
    }

    @Override
    public void realmSet$addedAt(Date addedAt) {
        this.addedAt = addedAt;
    }

}
