// Stand-in for Google Mobile Ads AdListener: the ad service is not here, so banners only ever report a failed load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
