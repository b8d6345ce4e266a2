package com.elnovik.viewadapters.v2.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Loads one native ad and hands out the view that carries it.
 */
public interface NativeAdLoader {

    void setAdType(int adType);

    void loadAd(AdListener adListener);

    void recordManualImpression();

    boolean hasReachedNetworkCapLimit();

    void destroy();

    /**
     * MainActivity casts what this returns to NativeAdCarrier.
     */
    View getAdView();

    void setAdView(View view);
}
