/*
 * Request model that wraps one StarArrayArticleId under the JSON key articleid. The no-argument
 * constructor plus the setter lets callers fill it in steps; until then the field stays null.
 */
package com.veltabex.thestarmobile.network.model.storyrating.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StarArray
{
    @Expose
    @SerializedName("articleid")
    private StarArrayArticleId articleID;

    public StarArray() {}

    public StarArray(StarArrayArticleId articleID)
    {
        this.articleID = articleID;
    }

    public StarArrayArticleId getArticleID()
    {
        return this.articleID;
    }

    public void setArticleID(StarArrayArticleId articleID)
    {
        this.articleID = articleID;
    }
}
