/*
 * Engagement block of a rating reply: question and result text, the clicked rating if any, and an
 * enabled value. The fields are package-private, so code in the same package can read them without
 * the getters.
 */
package com.veltabex.thestarmobile.network.model.storyrating.resp;

import com.google.gson.annotations.SerializedName;

public class UserEngagement
{
    @SerializedName("question")
    String question;
    @SerializedName("clicked")
    StoryRatingClicked clicked;
    @SerializedName("result")
    String result;
    /**
     * enabled arrives as an int rather than a boolean; a missing key leaves 0.
     */
    @SerializedName("enabled")
    int isEnabled;

    public StoryRatingClicked getClicked()
    {
        return clicked;
    }

    public int getIsEnabled()
    {
        return isEnabled;
    }

    public String getQuestion()
    {
        return question;
    }

    public String getResult()
    {
        return result;
    }
}
