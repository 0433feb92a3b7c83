package com.veltabex.thestarmobile.network.model;

import com.veltabex.thestarmobile.network.model.morestories.MoreStoriesArticle;

import gooogle.fq.c;

import java.util.List;

/**
 * Nothing is initialised, so metadata and the item list may be null. Check them before iterating.
 */
public class SearchArticle {
    @c("metadata")
    private Metadata metadata;
    @c("items")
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
         * Integer, not int, so a missing value stays null instead of 0. Check before unboxing.
         */
        @c("endindex")
        private Integer endindex;
        @c("query")
        private String query;
        @c("total")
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
