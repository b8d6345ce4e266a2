/*
 * Plugs AppLovin MAX native ads into the Google Mobile Ads custom banner interface.
 * requestBannerAd fails with code 1 when no native ad unit id is configured. Otherwise it builds a
 * loader and a view binder, starts a load, and reports success at once with a NativeAdCarrier,
 * before any ad has arrived. The carrier's provider starts its own load every time a row is bound
 * and swaps the returned view into the holder's container. maxAd is shared by both load listeners,
 * getItemViewType and onDestroy: each newly loaded ad replaces the previous one, which is
 * destroyed first.
 */
package com.elnovik.viewadapters.v2.ads;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.elnovik.R;
import com.elnovik.utilities.ApplovinIntAndNative;

public class NativeMoPubAdapter implements CustomEventBanner, MaxAdViewAdListener, MaxAdRevenueListener {

    private AppLovinNativeAd appLovinNativeAd;
    protected Context context;
    /**
     * Reassigned on every bind, so onDestroy and the listeners use whichever loader was assigned
     * last.
     */
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Built in requestBannerAd and needed by every bind to create the native_ad_applovin view, so
     * binding depends on a request having run first.
     */
    private MaxNativeAdViewBinder binder;
    private MaxNativeAdView maxAdView;
    private Object MaxNativeAdView;
    private MaxAdView adView;
    private MaxAdViewAdListener maxAdViewAdListener;
    /**
     * The most recently loaded ad; null until the first load callback arrives.
     */
    private MaxAd maxAd;

    @Override
    public void requestBannerAd(@NonNull Context context, @NonNull CustomEventBannerListener customEventBannerListener, @Nullable String placementId, @NonNull AdSize adSize, @NonNull MediationAdRequest mediationAdRequest, @Nullable Bundle bundle) {
        System.out.println("Applovin Native Ad UnitId" + ApplovinIntAndNative.getInstance(context).appsApplovinNativeAdUnitId());

        // The unit id comes from ApplovinIntAndNative on each use; an empty or null one skips to
        // onAdFailedToLoad(1) below.
        if (TextUtils.isEmpty(ApplovinIntAndNative.getInstance(context).appsApplovinNativeAdUnitId()) == false) {
            System.out.println("Applovin Native Ad UnitId" + ApplovinIntAndNative.getInstance(context).appsApplovinNativeAdUnitId());
            final MaxAdPlacerSettings settings = new MaxAdPlacerSettings(ApplovinIntAndNative.getInstance(context).appsApplovinNativeAdUnitId());
            settings.setRepeatingInterval(3);
            nativeAdLoader = new MaxNativeAdLoader(ApplovinIntAndNative.getInstance(context).appsApplovinNativeAdUnitId(), context);
            binder = new MaxNativeAdViewBinder.Builder(R.layout.native_ad_applovin).setTitleTextViewId(R.id.sponsor)
                    .setBodyTextViewId(R.id.body_text_view)
                    .setAdvertiserTextViewId(R.id.advertiser_textView)
                    .setIconImageViewId(R.id.icon_image_view)
                    .setMediaContentViewGroupId(R.id.media_view_container)
                    .setCallToActionButtonId(R.id.ad_action)
                    .build();
            // The listener is attached after loadAd is called. Its callback only records the ad in
            // maxAd and does not display it.
            nativeAdLoader.loadAd();
            nativeAdLoader.setNativeAdListener(new NativeAdListener());
            // adView is never assigned in this class, so the carrier receives null here, and
            // getRealNativeAd returns that null.
            final NativeAdCarrier carrier = createAdCarrier(context, bundle, adView);
            // Success is reported before the load completes, so the list gets a carrier even if no
            // ad ever loads.
            customEventBannerListener.onAdLoaded(carrier);
            return;
        }
        customEventBannerListener.onAdFailedToLoad(1);
    }

    private NativeAdCarrier createAdCarrier(final Context context, final Bundle bundle, MaxAdView adView) {
        final NativeAdCarrier carrier = new NativeAdCarrier(context);
        carrier.setRealAdProvider(new NativeAdCarrier.RealAdViewProvider() {

            @Override
            public void onBindViewHolder(int position, NativeAdViewHolder viewHolder) {
                // Each bind creates a new loader and loads into a freshly built MaxNativeAdView.
                // The row keeps its inflated layout until the callback inserts the loaded view.
                nativeAdLoader = new MaxNativeAdLoader(ApplovinIntAndNative.getInstance(context).appsApplovinNativeAdUnitId(), context);
                nativeAdLoader.loadAd(new MaxNativeAdView(binder, context));
                nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                    @Override
                    public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, @NonNull MaxAd ad) {
                        // Clearing the container first keeps a recycled holder from showing the
                        // previous row's ad beside the new one.
                        viewHolder.container.removeAllViews();
                        viewHolder.container.addView(nativeAdView);
                        // The ad held so far is destroyed before the new one takes its place, so
                        // maxAd holds one ad at a time across all rows.
                        if (maxAd != null) {
                            nativeAdLoader.destroy(maxAd);
                        }
                        maxAd = ad;
                    }

                    @Override
                    public void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                    }

                    @Override
                    public void onNativeAdClicked(@NonNull MaxAd ad) {
                    }
                });
            }

            @Override
            public int getItemViewType() {
                // Returns 0 until some load has set maxAd, and getLayoutResourceId maps 0 to the
                // large cover layout. Once an ad is held, both outcomes of the collapsed check
                // lead to 110, the collapsed layout.
                if(maxAd == null){
                    return 0;
                }else {
                    if (isCollapsed(context, bundle)) {
                        if ((isCollapsed(context, bundle) == false)) {
                            return 30;
                        } else {
                            return 110;
                        }
                    } else {
                        return 110;
                    }
                }
            }

            @Override
            public String getProviderName() {
                return "APPLOVIN_NETWORK";
            }

            @Override
            public String priorityString() {
                return null;
            }

            @Override
            public Object getRealNativeAd() {
                return adView;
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

    /**
     * Destroys only the ad currently in maxAd, through the loader assigned last; the field itself
     * is not cleared.
     */
    @Override
    public void onDestroy() {
        if (maxAd != null) {
            nativeAdLoader.destroy(maxAd);
        }
    }

    /**
     * Attached to the loader made in requestBannerAd. It only records the ad, using the same
     * destroy-then-replace step as the bind listener.
     */
    private class NativeAdListener extends MaxNativeAdListener {

        @Override
        public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, @NonNull MaxAd ad) {
            if (maxAd != null) {
                nativeAdLoader.destroy(maxAd);
            }
            maxAd = ad;
        }

        @Override
        public void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
        }

        @Override
        public void onNativeAdClicked(@NonNull MaxAd ad) {
        }
    }

    /**
     * The MaxAdViewAdListener and MaxAdRevenueListener callbacks from here on take no action.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }
}
