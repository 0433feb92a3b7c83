/*
 * Parsed from the clicked object of an engagement reply: the id string and a star count, which is
 * 0 when the key is absent.
 */
package com.veltabex.thestarmobile.network.model.storyrating.resp;

import com.google.gson.annotations.SerializedName;

public class StoryRatingClicked
{
    @SerializedName("id")
    String id;
    @SerializedName("star")
    int star;

    public String getId()
    {
        return this.id;
    }

    public int getStar()
    {
        return this.star;
    }
}
