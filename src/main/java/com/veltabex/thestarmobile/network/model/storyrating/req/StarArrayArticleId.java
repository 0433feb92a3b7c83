package com.veltabex.thestarmobile.network.model.storyrating.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The rating click id a guest received for an article.
 */
public class StarArrayArticleId
{
    @Expose
    @SerializedName("id")
    private String id;

    public StarArrayArticleId(String id)
    {
        this.id = id;
    }

    public String getId()
    {
        return this.id;
    }
}
