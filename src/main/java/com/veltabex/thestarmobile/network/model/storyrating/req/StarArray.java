package com.veltabex.thestarmobile.network.model.storyrating.req;

import gooogle.hi.a;
import gooogle.hi.c;

/**
 * Wraps a single article-id object. The no-arg constructor leaves it null until the setter is
 * called.
 */
public class StarArray
{
    @a
    @c("articleid")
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
