/*
 * Holds an account string together with a list of stories, each a title paired with a story
 * identifier, as plain mutable values with no persistence or serialization annotations.
 */
package com.veltabex.thestarmobile.data.db.model;

import java.util.ArrayList;

public class Reader {
    private String account;
    /**
     * Kept by reference: the constructor and setStories store the caller's list, and getStories
     * hands back that same list, so changes made on either side are seen by the other.
     */
    private ArrayList<Story> stories;

    public Reader(String account, ArrayList<Story> stories) {
        this.account = account;
        this.stories = stories;
    }

    public String getAccount() {
        return account;
    }

    public ArrayList<Story> getStories() {
        return stories;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setStories(ArrayList<Story> stories) {
        this.stories = stories;
    }

    public static class Story {

        private String title;
        private String storyId;

        public Story(String title, String storyId) {
            this.title = title;
            this.storyId = storyId;
        }


        public String getStoryId() {
            return storyId;
        }

        public String getTitle() {
            return title;
        }

        public void setStoryId(String storyId) {
            this.storyId = storyId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
