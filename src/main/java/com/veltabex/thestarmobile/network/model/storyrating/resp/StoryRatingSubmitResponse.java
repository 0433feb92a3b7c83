package com.veltabex.thestarmobile.network.model.storyrating.resp;

import gooogle.hi.c;

/**
 * Has no base class, so it carries only the engagement block.
 */
public class StoryRatingSubmitResponse
{
    @c("user_engagement")
    UserEngagementSubmitResponse userEngagement;

    public UserEngagementSubmitResponse getUserEngagement()
    {
        return this.userEngagement;
    }
}
