// Stand-in for the Outbrain SDK's OBRecommendation: Outbrain's recommendation service is not here, so none exist.
package com.outbrain.OBSDK.Entities;

public interface OBRecommendation {
}
