// Stand-in for the Outbrain SDK's dark SmartFeed theme: Outbrain's recommendation service is not here, so nothing is drawn with it.
package com.outbrain.OBSDK.SmartFeed.Theme;

import android.content.Context;

public class DarkSFTheme implements SFTheme {
    public DarkSFTheme(Context context) {
    }
}
