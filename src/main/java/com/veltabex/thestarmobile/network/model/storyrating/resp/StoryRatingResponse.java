/*
 * Gson target for a rating reply: the user_engagement object becomes a UserEngagement, alongside
 * whatever ResponseBase parses.
 */
package com.veltabex.thestarmobile.network.model.storyrating.resp;

import com.veltabex.thestarmobile.network.model.ResponseBase;

import com.google.gson.annotations.SerializedName;

public class StoryRatingResponse extends ResponseBase
{
    @SerializedName("user_engagement")
    UserEngagement userEngagement;

    public UserEngagement getUserEngagement()
    {
        return this.userEngagement;
    }
}
