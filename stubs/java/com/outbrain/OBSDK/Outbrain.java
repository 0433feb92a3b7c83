// Stand-in for the Outbrain SDK: Outbrain's recommendation service is not here, so no recommendation is ever served.
package com.outbrain.OBSDK;

import android.content.Context;

import com.outbrain.OBSDK.Entities.OBRecommendation;

public final class Outbrain {
    private Outbrain() {
    }

    public static void register(Context context, String appKey) {
    }

    /** Never reached here: no recommendation is served, so there is none to open. */
    public static String getUrl(OBRecommendation recommendation) {
        return null;
    }

    public static String getOutbrainAboutURL() {
        return "https://www.outbrain.com/what-is/";
    }
}
