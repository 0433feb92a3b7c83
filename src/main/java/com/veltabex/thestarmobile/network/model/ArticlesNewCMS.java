/*
 * Response wrapper whose "articles" array Gson maps into ArticleNewCMS objects, alongside whatever
 * ResponseBase carries.
 */
package com.veltabex.thestarmobile.network.model;

import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticlesNewCMS extends ResponseBase {

    @SerializedName("articles")
    private List<ArticleNewCMS> articles;

    public List<ArticleNewCMS> getArticles() {
        return articles;
    }
}
