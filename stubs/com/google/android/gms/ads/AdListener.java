// Stand-in for the Google Mobile Ads SDK, not the real one: the version this module needs is not
// served here, so this lets the module's code run. Hears how an ad request ends.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
