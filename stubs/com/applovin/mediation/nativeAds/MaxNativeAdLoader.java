// Stand-in for the AppLovin MAX SDK, not the real one: its loads never answer offline, so this
// lets the module's code run. A load answers later on the main looper, to the listener set by then: an empty ad unit id is
// refused, any other is filled with one plain ad naming it, put into the given view.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {

    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(final MaxNativeAdView view) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(adUnitId)) {
                    listener.onNativeAdLoadFailed(adUnitId, new MaxError("Empty ad unit id"));
                    return;
                }
                if (view != null) {
                    // The SDK fills these views from the served ad. Here the text only names the
                    // ad unit.
                    view.getTitleTextView().setText("AppLovin ad for " + adUnitId);
                    view.getAdvertiserTextView().setText("AppLovin");
                    view.getBodyTextView().setText("A native ad served for ad unit " + adUnitId + ".");
                    view.getCallToActionButton().setText("Open");
                }
                listener.onNativeAdLoaded(view, new MaxAd(adUnitId));
            }
        });
    }

    /** Nothing is held per ad here, so there is nothing to free. */
    public void destroy(MaxAd ad) {
    }
}
