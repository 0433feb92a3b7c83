/*
 * Request body sent when a user submits a star rating: token, article id, star count, archive
 * flag, story URL, timestamp and a click id, each under its JSON key. Build it with the
 * seven-argument constructor, or with the no-argument one plus setters. A string left unset stays
 * null, which Gson omits by default, while starCount stays 0 and the archive flag stays false.
 */
package com.veltabex.thestarmobile.network.model.storyrating.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoryRatingSubmit
{
    @Expose
    @SerializedName("article_id")
    private String articleId;
    @Expose
    @SerializedName("is_archive")
    private boolean isArchived;
    @Expose
    @SerializedName("star_count")
    private int starCount;
    @Expose
    @SerializedName("story_url")
    private String url;
    /**
     * The timestamp is an opaque string; nothing in this class formats or checks it.
     */
    @Expose
    @SerializedName("timestamp")
    private String timestamp;
    /**
     * The Java name clickId maps to the JSON key update_id, so search for update_id when tracing
     * this value on the server side.
     */
    @Expose
    @SerializedName("update_id")
    private String clickId;
    @Expose
    @SerializedName("token")
    private String token;

    public StoryRatingSubmit() {}

    /**
     * Seven arguments, five of them strings, in an order that does not match the field order; a
     * misordered string still compiles.
     */
    public StoryRatingSubmit(String token, String articleId, int starCount, boolean isArchived, String url, String timestamp, String clickId)
    {
        this.token = token;
        this.articleId = articleId;
        this.starCount = starCount;
        this.isArchived = isArchived;
        this.url = url;
        this.timestamp = timestamp;
        this.clickId = clickId;
    }

    public String getArticleId()
    {
        return this.articleId;
    }

    public String getClickId()
    {
        return this.clickId;
    }

    public int getStarCount()
    {
        return this.starCount;
    }

    public String getTimestamp()
    {
        return this.timestamp;
    }

    public String getToken()
    {
        return this.token;
    }

    public String getUrl()
    {
        return this.url;
    }

    public boolean isArchived()
    {
        return this.isArchived;
    }

    public void setArchived(boolean archived)
    {
        this.isArchived = archived;
    }

    public void setArticleId(String articleId)
    {
        this.articleId = articleId;
    }

    public void setClickId(String clickId)
    {
        this.clickId = clickId;
    }

    public void setStarCount(int starCount)
    {
        this.starCount = starCount;
    }

    public void setTimestamp(String timestamp)
    {
        this.timestamp = timestamp;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }
}
