/*
 * Checks that, without Google Play services, a last-location request ends in the listener's
 * failure callback with an ApiException and never delivers a location. The loop polls the main
 * looper because the answer arrives asynchronously.
 */
package com.pritanor.android.location;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;
import com.google.android.gms.common.api.ApiException;
import com.pritanor.android.listener.LocationListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationFetcherTest {
    /**
     * Fields rather than locals, so the anonymous listener can write them.
     */
    private Location location;
    private Exception failure;

    @Test
    public void withoutPlayServicesTheListenerGetsTheFailure() throws Exception {
        new LocationFetcher.Builder(RuntimeEnvironment.getApplication()).setListener(new LocationListener() {
            @Override
            public void onLocationFetchSuccess(Location fetched) {
                location = fetched;
            }

            @Override
            public void onLocationFetchFailed(Exception exception) {
                failure = exception;
            }
        }).build2().requestLastLocation();
        // Play services answers on its own thread; its task listeners run on the main looper.
        for (int i = 0; i < 100 && failure == null; i++) {
            // Up to 100 rounds of idling plus a 50 ms sleep, about 5 s in all, stopping early once
            // a failure arrives.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // String.valueOf shows the actual failure, or "null", in the assertion message.
        assertTrue(String.valueOf(failure), failure instanceof ApiException);
        assertNull(location);
    }
}
