// Stand-in for the Outbrain SDK's SmartFeed theme: Outbrain's recommendation service is not here, so nothing is drawn with it.
package com.outbrain.OBSDK.SmartFeed.Theme;

public interface SFTheme {
}
