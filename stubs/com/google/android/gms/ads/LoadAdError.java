// Stand-in for the Google Mobile Ads SDK, not the real one: the version this module needs is not
// served here, so this lets the module's code run. Why an ad request failed.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /**
     * Cause and responseInfo are dropped here, unlike the SDK, which keeps both.
     */
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
    }
}
