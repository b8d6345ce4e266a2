/*
 * Acts as a banner custom event that really loads a Google native ad. requestBannerAd builds an
 * AdLoader for the given placement, and on success it wraps the ad in a NativeAdCarrier whose
 * provider binds the headline, body and call to action into a DFPViewHolder. The loaded ad is kept
 * in a field so onDestroy can destroy it, and pause and resume do nothing. The bundle passed at
 * request time travels into the provider, where isCollapsed uses it to choose between view types
 * 114 and 113.
 */
package com.elnovik.viewadapters.v2.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.elnovik.nfa.Network;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Loads a Google (Admob/DFP) native ad for the placement id.
 */
public class NativeDFPAdapter implements CustomEventBanner {

    private final Network network;
    /**
     * Set only when a load succeeds, so after a failure onDestroy finds null and destroys nothing.
     */
    private NativeAd nativeAd;

    NativeDFPAdapter(Network network) {
        this.network = network;
    }

    @Override
    public void requestBannerAd(final Context context, final CustomEventBannerListener listener, final String placementId,
                                AdSize adSize, MediationAdRequest mediationAdRequest, final Bundle bundle) {
        // The ad unit requested is the placementId argument, not network.getAdUnit, and each call
        // builds a fresh AdRequest.
        AdLoader adLoader = new AdLoader.Builder(context, placementId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        nativeAd = ad;
                        listener.onAdLoaded(createAdCarrier(context, bundle, ad));
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        listener.onAdFailedToLoad(error);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private NativeAdCarrier createAdCarrier(final Context context, final Bundle bundle, final NativeAd ad) {
        final NativeAdCarrier carrier = new NativeAdCarrier(context);
        carrier.setRealAdProvider(new NativeAdCarrier.RealAdViewProvider() {

            @Override
            public void onBindViewHolder(int position, NativeAdViewHolder viewHolder) {
                // The cast holds only if createViewHolder built a DFPViewHolder for this
                // provider's view type; a holder of any other class throws here.
                DFPViewHolder holder = (DFPViewHolder) viewHolder;
                holder.title.setText(ad.getHeadline());
                holder.description.setText(ad.getBody());
                holder.action.setText(ad.getCallToAction());
                applyItemViewChanges(bundle, holder);
                holder.adView.setNativeAd(ad);
            }

            @Override
            public int getItemViewType() {
                // Gives 114 when isCollapsed accepts the bundle, otherwise 113; the holder factory
                // has to map both types to a DFPViewHolder, or the cast in onBindViewHolder fails.
                return isCollapsed(context, bundle) ? 114 : 113;
            }

            @Override
            String getProviderName() {
                return network.getNetworkName();
            }

            @Override
            public Object getRealNativeAd() {
                return ad;
            }
        });
        return carrier;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // Cleared, so a second onDestroy does not destroy the same ad again.
        nativeAd = null;
    }

    /**
     * The holder of types 113 and 114, whose root is the Google native ad view.
     */
    public static class DFPViewHolder extends NativeAdViewHolder {

        final NativeAdView adView;

        public DFPViewHolder(View itemView) {
            super(itemView);
            // The item view itself must be the NativeAdView, so the cast fails for any other root
            // layout.
            adView = (NativeAdView) itemView;
        }
    }
}
