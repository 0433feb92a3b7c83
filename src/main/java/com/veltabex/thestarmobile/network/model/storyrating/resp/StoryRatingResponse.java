package com.veltabex.thestarmobile.network.model.storyrating.resp;

import com.veltabex.thestarmobile.network.model.ResponseBase;

import gooogle.hi.c;

/**
 * Gets its common fields from ResponseBase. StoryRatingSubmitResponse has no base class.
 */
public class StoryRatingResponse extends ResponseBase
{
    @c("user_engagement")
    UserEngagement userEngagement;

    public UserEngagement getUserEngagement()
    {
        return this.userEngagement;
    }
}
