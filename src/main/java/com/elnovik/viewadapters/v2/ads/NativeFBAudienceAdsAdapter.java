/*
 * Serves Facebook Audience Network native ads through the Google Mobile Ads custom banner
 * interface. requestBannerAd either reuses an already loaded ad from the factory or loads a fresh
 * one, and either way reports success by handing the listener a NativeAdCarrier. The carrier's
 * provider binds the headline, body, call to action, star rating and an AdChoicesView into the
 * holder, then registers the container with the ad. The nativeAd field is shared by the request
 * path, the load callback and onDestroy, so a newer request replaces the ad that an earlier
 * callback is compared against.
 */
package com.elnovik.viewadapters.v2.ads;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.elnovik.utilities.ImageLoader;

public class NativeFBAudienceAdsAdapter implements CustomEventBanner {

    /**
     * The current ad; replaced by each fresh request and cleared by onDestroy.
     */
    private com.facebook.ads.NativeAd nativeAd;
    private boolean impressionLogged;

    private FacebookAdFactory adFactory;
    /**
     * When true, the factory is bypassed and every request loads its own ad.
     */
    private final boolean isFacebookSandwich;

    NativeFBAudienceAdsAdapter(FacebookAdFactory adFactory, boolean isFacebookSandwich) {
        this.adFactory = adFactory;
        this.isFacebookSandwich = isFacebookSandwich;
    }

    @Override
    public void requestBannerAd(final Context context, final CustomEventBannerListener listener, final String placementId,
                                AdSize adSize, MediationAdRequest mediationAdRequest, final Bundle bundle) {
        // An empty or null placement id fails at once with code 1 and nothing is loaded.
        if(TextUtils.isEmpty(placementId)) {
            listener.onAdFailedToLoad(1);
        }else if(adFactory != null && !isFacebookSandwich) {
            nativeAd = adFactory.getAd();
            if (nativeAd == null || !nativeAd.isAdLoaded()) {
                requestSingleAd(context, listener, placementId, bundle);
            } else {
                final NativeAdCarrier carrier = createAdCarrier(context, bundle, nativeAd);
                listener.onAdLoaded(carrier);
            }
        } else {
            requestSingleAd(context, listener, placementId, bundle);
        }
    }

    /**
     * Creates a new ad for the placement and starts loading it. Results arrive only through the
     * listener below, which either delivers a carrier or maps the failure to a code for
     * onAdFailedToLoad.
     */
    public void requestSingleAd(final Context context, final CustomEventBannerListener listener,
                                final String placementId, final Bundle bundle) {
        nativeAd = new com.facebook.ads.NativeAd(context, placementId);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Mapping: no fill gives 3, internal error gives 2, and a null or any other error
                // gives 1.
                if(adError == null) {
                    listener.onAdFailedToLoad(1);
                } else if(adError.getErrorCode() == AdError.NO_FILL.getErrorCode()) {
                    listener.onAdFailedToLoad(3);
                } else if(adError.getErrorCode() == AdError.INTERNAL_ERROR.getErrorCode()) {
                    listener.onAdFailedToLoad(2);
                } else {
                    listener.onAdFailedToLoad(1);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The identity check fails a callback for any ad other than the one now held in
                // nativeAd, as happens when a later request has already replaced the field.
                if (ad == nativeAd) {
                    final NativeAdCarrier carrier = createAdCarrier(context, bundle, nativeAd);
                    listener.onAdLoaded(carrier);
                } else {
                    listener.onAdFailedToLoad(1);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                listener.onAdClicked();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                if (!impressionLogged) {
                    impressionLogged = true;
                }
            }
        };
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH_1");
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH_2");
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH_3");
        if (ImageLoader.canDisplayLargeImages()) {
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        } else {
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        }
    }

    /**
     * Static, so the factory path and the load callback build carriers the same way. The ad and
     * bundle are captured by the provider rather than read from the adapter's fields.
     */
    public static NativeAdCarrier createAdCarrier(final Context context, final Bundle bundle,
                                                  final com.facebook.ads.NativeAd nativeAd) {
        final NativeAdCarrier carrier = new NativeAdCarrier(context);
        carrier.setRealAdProvider(new NativeAdCarrier.RealAdViewProvider() {

            @Override
            public void onBindViewHolder(int position, NativeAdViewHolder viewHolder) {
                viewHolder.title.setText(nativeAd.getAdHeadline());
                viewHolder.description.setText(nativeAd.getAdBodyText());

                // The cover view is cast to MediaView, so any layout bound here must use one in
                // that slot.
                final MediaView mediaView = (MediaView) viewHolder.cover;

                applyItemViewChanges(bundle, viewHolder);

                viewHolder.action.setText(nativeAd.getAdCallToAction());
                viewHolder.action.setAllCaps(true);
                NativeAdBase.Rating adStarRating = nativeAd.getAdStarRating();
                if (adStarRating == null) {
                    viewHolder.starsContainer.setVisibility(View.GONE);
                } else {
                    viewHolder.starsContainer.setVisibility(View.VISIBLE);
                    // Stars are drawn into the container by NativeAdUtility from the rating's
                    // value; with no rating the stars row is hidden instead.
                    NativeAdUtility.setStarsCount(viewHolder.container, adStarRating.getValue());
                }

                // Holders are recycled, so the AdChoicesView is created and inserted at index 0 of
                // sponsorContainer only once, and later binds just make it visible. Without a
                // sponsorContainer it is created but never attached.
                if (viewHolder.adChoice == null) {
                    viewHolder.adChoice = new AdChoicesView(context, null, 0, 0);
                    if (viewHolder.sponsorContainer != null) {
                        viewHolder.sponsorContainer.addView(viewHolder.adChoice, 0);
                    }
                } else {
                    viewHolder.adChoice.setVisibility(View.VISIBLE);
                }

                // Unregistering first detaches the ad from whatever container it was last bound
                // to, before registering the current container with mediaView as the media view.
                nativeAd.unregisterView();
                nativeAd.registerViewForInteraction(viewHolder.container, mediaView);
            }

            @Override
            public int getItemViewType() {
                // Through getLayoutResourceId, 103 selects the collapsed Facebook layout and 102
                // the full one.
                if (isCollapsed(context, bundle)) {
                    return 103;
                } else {
                    return 102;
                }
            }
            @Override
            public String getProviderName() {
                return "FB Audience";
            }

            @Override
            public String priorityString() {
                return null;
            }

            @Override
            public Object getRealNativeAd() {
                return nativeAd;
            }

        });
        return carrier;
    }

    @Override
    public void onPause() {
        //no-op
    }

    @Override
    public void onResume() {
        //no-op
    }

    /**
     * Unregisters before destroying. The field is cleared afterwards, so a second call finds null
     * and does nothing.
     */
    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.unregisterView();
            nativeAd.destroy();
        }
        nativeAd = null;
    }

}
