// Stand-in for the Sharethrough SDK, not the real one: no Sharethrough SDK is served here, so
// this lets the module's code run. Fetches one creative for a placement key, answering later on the main looper: an empty key
// gets no ads, any other one plain creative naming it.
package com.sharethrough.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class Sharethrough {

    private final String placementKey;
    private OnStatusChangeListener listener;
    private boolean adAvailable;
    private boolean destroyed;

    public Sharethrough(Context context, String placementKey) {
        this.placementKey = placementKey;
    }

    public void setOnStatusChangeListener(OnStatusChangeListener listener) {
        this.listener = listener;
    }

    public void fetchAds() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                adAvailable = !TextUtils.isEmpty(placementKey);
                if (listener == null) {
                    return;
                }
                if (adAvailable) {
                    listener.newAdsToShow();
                } else {
                    listener.noAdsToShow();
                }
            }
        });
    }

    public boolean isAdAvailable() {
        return adAvailable;
    }

    public void putCreativeIntoAdView(BasicAdView adView) {
        adView.getTitle().setText("Sharethrough ad for " + placementKey);
        adView.getAdvertiser().setText("Sharethrough");
    }

    /** Stops a fetch still under way from answering. */
    public void destroy() {
        destroyed = true;
    }

    public interface OnStatusChangeListener {

        void newAdsToShow();

        void noAdsToShow();
    }
}
