package com.elnovik.viewadapters.v2.ads;

import android.content.Context;

import com.facebook.ads.NativeAd;

/**
 * Loads Facebook native ads one ahead for one placement.
 */
public class FacebookAdFactory {

    private final Context context;
    private final String placementId;
    private NativeAd nextAd;

    public FacebookAdFactory(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /**
     * Hands out the ad started by the previous call, loaded or not yet (null on the first call),
     * and starts loading the next.
     */
    public NativeAd getAd() {
        NativeAd ad = nextAd;
        // Every call starts a new load. Two calls in a row hand out an ad that has had no time to
        // load, so callers must check isAdLoaded on what they get.
        nextAd = new NativeAd(context, placementId);
        nextAd.loadAd(nextAd.buildLoadAdConfig().build());
        return ad;
    }

    /**
     * Reports on the ad the next getAd call would hand out.
     */
    public boolean hasLoadedAd() {
        return nextAd != null && nextAd.isAdLoaded();
    }
}
