package com.elnovik.viewadapters.v2.ads;

import android.content.Context;

import com.sharethrough.sdk.Sharethrough;

/**
 * Fetches Sharethrough creatives one ahead for one placement key.
 */
public class SharethroughAdFactory {

    private final Context context;
    private final String placementKey;
    private Sharethrough next;

    public SharethroughAdFactory(Context context, String placementKey) {
        this.context = context;
        this.placementKey = placementKey;
    }

    /**
     * Hands out the fetch started by the previous call, filled or not yet (null on the first
     * call), and starts the next.
     */
    public Sharethrough getAd() {
        Sharethrough ad = next;
        // Every call starts a new fetch. The previous one is handed out whether or not it filled,
        // so callers must check isAdAvailable.
        next = new Sharethrough(context, placementKey);
        next.fetchAds();
        return ad;
    }

    /**
     * Reports on the creative the next getAd call would hand out.
     */
    public boolean hasLoadedAd() {
        return next != null && next.isAdAvailable();
    }
}
