/*
 * Serves Sharethrough creatives through the banner custom-event interface. requestBannerAd first
 * takes the creative the shared factory fetched ahead and, if that creative already has an ad,
 * reports success at once. Otherwise it starts its own fetch for the network's placement key and
 * reports from the status callbacks. Either way the creative is wrapped in a NativeAdCarrier whose
 * provider fills the item's BasicAdView root, and the field keeps the latest creative so onDestroy
 * can release it.
 */
package com.elnovik.viewadapters.v2.ads;

import android.content.Context;
import android.os.Bundle;

import com.elnovik.nfa.Network;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.sharethrough.sdk.BasicAdView;
import com.sharethrough.sdk.Sharethrough;

/**
 * Shows a Sharethrough creative: one the factory fetched ahead, or else one fetched now for the
 * network's placement key.
 */
public class NativeSharethroughAdsAdapter implements CustomEventBanner {

    private final Network network;
    private final SharethroughAdFactory adFactory;
    private Sharethrough sharethrough;

    NativeSharethroughAdsAdapter(Network network, SharethroughAdFactory adFactory) {
        this.network = network;
        this.adFactory = adFactory;
    }

    @Override
    public void requestBannerAd(final Context context, final CustomEventBannerListener listener, String placementId,
                                AdSize adSize, MediationAdRequest mediationAdRequest, final Bundle bundle) {
        // Each getAd call also starts the factory's next fetch, so one creative stays in flight
        // for the next caller. A null creative, or one with no ad yet, falls through to a direct
        // fetch.
        sharethrough = adFactory.getAd();
        if (sharethrough != null && sharethrough.isAdAvailable()) {
            listener.onAdLoaded(createAdCarrier(context, bundle, sharethrough));
            return;
        }
        final Sharethrough request = new Sharethrough(context, network.getCustomFields().getPlacementKey());
        // Stored before fetchAds, so onDestroy reaches this request even if neither callback has
        // fired yet.
        sharethrough = request;
        request.setOnStatusChangeListener(new Sharethrough.OnStatusChangeListener() {
            @Override
            public void newAdsToShow() {
                listener.onAdLoaded(createAdCarrier(context, bundle, request));
            }

            @Override
            public void noAdsToShow() {
                // Failure is reported with code 3, and no LoadAdError is built on this path.
                listener.onAdFailedToLoad(3);
            }
        });
        request.fetchAds();
    }

    private NativeAdCarrier createAdCarrier(final Context context, final Bundle bundle, final Sharethrough creative) {
        final NativeAdCarrier carrier = new NativeAdCarrier(context);
        carrier.setRealAdProvider(new NativeAdCarrier.RealAdViewProvider() {

            @Override
            public void onBindViewHolder(int position, NativeAdViewHolder viewHolder) {
                // Assumes the holder's root is a BasicAdView; the creative is placed before
                // applyItemViewChanges runs on the holder.
                creative.putCreativeIntoAdView((BasicAdView) viewHolder.root);
                applyItemViewChanges(bundle, viewHolder);
            }

            @Override
            public int getItemViewType() {
                // 105 when collapsed, 104 otherwise.
                return isCollapsed(context, bundle) ? 105 : 104;
            }

            @Override
            String getProviderName() {
                return network.getNetworkName();
            }

            @Override
            public Object getRealNativeAd() {
                return creative;
            }
        });
        return carrier;
    }

    /**
     * Points the holder at the views that the BasicAdView inflated from its inner layout.
     */
    public static void initializeSharethroughViewHolder(BasicAdView adView, NativeAdViewHolder viewHolder) {
        // Only title and coverParent are repointed; the other holder fields keep what the id
        // lookups found.
        viewHolder.title = adView.getTitle();
        viewHolder.coverParent = adView.getThumbnail();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        if (sharethrough != null) {
            sharethrough.destroy();
        }
        sharethrough = null;
    }
}
