// Stand-in for the Facebook Audience Network SDK, not the real one: the SDK cannot run on the
// JVM, so this lets the module's code run. A load answers later on the main looper: an empty
// placement id is refused with no fill, any other is filled with one plain ad naming it.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

public class NativeAd extends NativeAdBase {

    private final String placementId;
    private NativeAdListener listener;
    private boolean loaded;
    private boolean destroyed;
    private View registeredView;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = config.listener;
        // Never calls onMediaDownloaded or onLoggingImpression, which the SDK calls for a loaded,
        // shown ad.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                loaded = !TextUtils.isEmpty(placementId);
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded(NativeAd.this);
                } else {
                    listener.onError(NativeAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public String getAdHeadline() {
        return "Facebook ad for " + placementId;
    }

    public String getAdBodyText() {
        return "A native ad served for placement " + placementId + ".";
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public Rating getAdStarRating() {
        return new Rating(4);
    }

    /**
     * A click on the view counts as a click on the ad.
     */
    public void registerViewForInteraction(View view, MediaView mediaView) {
        // The mediaView argument is ignored here, unlike the SDK, which fills it with the ad's
        // media.
        registeredView = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(NativeAd.this);
                }
            }
        });
    }

    public void unregisterView() {
        if (registeredView != null) {
            registeredView.setOnClickListener(null);
        }
        registeredView = null;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
