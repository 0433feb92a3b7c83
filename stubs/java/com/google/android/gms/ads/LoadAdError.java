// Stand-in for Google Mobile Ads LoadAdError: the ad service is not here, so every load ends in this error (no fill).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause) {
        super(code, message, domain, cause);
    }
}
