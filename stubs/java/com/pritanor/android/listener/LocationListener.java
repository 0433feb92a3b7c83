// Stands in for the push/engagement SDK's location listener (the SDK is not served on Maven
// Central): LocationFetcher reports one fetched location or the failure of the lookup.
package com.pritanor.android.listener;

import android.location.Location;

public interface LocationListener {
    void onLocationFetchSuccess(Location location);

    void onLocationFetchFailed(Exception exception);
}
