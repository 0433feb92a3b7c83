/*
 * Gson target for the submit reply; unlike StoryRatingResponse it has no base class and holds only
 * user_engagement.
 */
package com.veltabex.thestarmobile.network.model.storyrating.resp;

import com.google.gson.annotations.SerializedName;

public class StoryRatingSubmitResponse
{
    @SerializedName("user_engagement")
    UserEngagementSubmitResponse userEngagement;

    public UserEngagementSubmitResponse getUserEngagement()
    {
        return this.userEngagement;
    }
}
