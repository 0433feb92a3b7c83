// Stand-in for the Outbrain SDK's SmartFeed listener: Outbrain's recommendation service is not here, so the feed is empty and nothing is tapped.
package com.outbrain.OBSDK.SmartFeed;

import com.outbrain.OBSDK.Entities.OBRecommendation;

public interface OBSmartFeedListener {
    void userTappedOnRecommendation(OBRecommendation recommendation);

    void userTappedOnAboutOutbrain();

    void userTappedOnAdChoicesIcon(String url);

    void userTappedOnVideo(String url);
}
