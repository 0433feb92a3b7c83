/*
 * Holds one search response: metadata about the query and a list of article entries typed as
 * MoreStoriesArticle, each filled by Gson.
 */
package com.veltabex.thestarmobile.network.model;

import com.veltabex.thestarmobile.network.model.morestories.MoreStoriesArticle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchArticle {
    @SerializedName("metadata")
    private Metadata metadata;
    /**
     * Null, not empty, when the response has no items key.
     */
    @SerializedName("items")
    private List<MoreStoriesArticle> moreStoriesArticles;
    
    public SearchArticle() {
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public List<MoreStoriesArticle> getMoreStoriesArticles() {
        return moreStoriesArticles;
    }

    public static class Metadata {
        /**
         * Integer wrappers let endindex and total be null when their keys are absent, so unboxing
         * them needs a null check.
         */
        @SerializedName("endindex")
        private Integer endindex;
        @SerializedName("query")
        private String query;
        @SerializedName("total")
        private Integer total;

        public Metadata() {
        }

        public Integer getEndindex() {
            return endindex;
        }

        public String getQuery() {
            return query;
        }

        public Integer getTotal() {
            return total;
        }
    }
}
