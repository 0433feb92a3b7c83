/*
 * Request body for a story rating call: token, section, story id, archive flag and star array,
 * each under its snake_case JSON key. The star array is held as a String, so callers serialize it
 * to JSON first, and Gson then writes it as a quoted string value rather than a nested object.
 */
package com.veltabex.thestarmobile.network.model.storyrating.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoryRatingRequest
{
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("is_archive")
    private boolean isArchive;
    @Expose
    @SerializedName("section_name")
    private String sectionName;
    @Expose
    @SerializedName("star_array")
    private String starArray;
    @Expose
    @SerializedName("story_id")
    private String storyId;

    public StoryRatingRequest() {}

    /**
     * The parameter order differs from the field order: section comes second, the archive flag
     * fourth and the pre-built JSON text last, so swapping any of the four strings still compiles
     * but sends wrong values.
     */
    public StoryRatingRequest(String token, String section, String storyIdStr, boolean isArchive, String jsonStr)
    {
        this.token = token;
        this.sectionName = section;
        this.storyId = storyIdStr;
        this.isArchive = isArchive;
        this.starArray = jsonStr;
    }

    public String getSectionName()
    {
        return this.sectionName;
    }

    public String getStarArray()
    {
        return this.starArray;
    }

    public String getStoryId()
    {
        return this.storyId;
    }

    public String getToken()
    {
        return this.token;
    }

    public boolean isArchive()
    {
        return this.isArchive;
    }

    public void setArchive(boolean archive)
    {
        this.isArchive = archive;
    }

    public void setSectionName(String sectionName)
    {
        this.sectionName = sectionName;
    }

    public void setStarArray(String starArray)
    {
        this.starArray = starArray;
    }

    public void setStoryId(String storyId)
    {
        this.storyId = storyId;
    }

    public void setToken(String token)
    {
        this.token = token;
    }
}
