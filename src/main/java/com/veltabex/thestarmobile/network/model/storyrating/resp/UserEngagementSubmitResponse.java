/*
 * Uses the same four fields and JSON keys as UserEngagement but is a separate type for the submit
 * reply, so a change to one class does not reach the other.
 */
package com.veltabex.thestarmobile.network.model.storyrating.resp;

import com.google.gson.annotations.SerializedName;

public class UserEngagementSubmitResponse
{
    @SerializedName("question")
    String question;
    @SerializedName("clicked")
    StoryRatingClicked clicked;
    @SerializedName("result")
    String result;
    /**
     * enabled is an int; a missing key parses as 0.
     */
    @SerializedName("enabled")
    int isEnabled;

    public StoryRatingClicked getClicked()
    {
        return this.clicked;
    }

    public int getIsEnabled()
    {
        return this.isEnabled;
    }

    public String getQuestion()
    {
        return this.question;
    }

    public String getResult()
    {
        return this.result;
    }
}
