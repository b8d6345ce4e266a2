/*
 * Loads one native ad by walking a priority-ordered list of networks held by NativeAdsManager.
 * loadAd wraps the caller's AdListener in a banner-style listener and starts requestForAd.
 * requestForAd picks an adapter, preferring a higher-ranked network that already has fills, checks
 * caps and the destroyed flag, then asks the adapter for an ad. Each failure goes through retry,
 * which asks the manager for the next network, waits 2000 ms when it stays on the same network or
 * none when it switches, and re-requests on the main thread. The caller's listener hears of
 * failure only once retry gives up or the priority limit is crossed, and destroy cancels pending
 * retries.
 */
package com.elnovik.viewadapters.v2.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.elnovik.nfa.CapLimiter;
import com.elnovik.nfa.ConfigFetcher;
import com.elnovik.nfa.Network;
import com.elnovik.utilities.ApplovinIntAndNative;
import com.elnovik.utilities.LogUtils;

public class NativeNFALoader implements NativeAdLoader {

    /**
     * Retries on the current network; it is reset to 0 on every network switch and forced to 2
     * when no adapter could be built.
     */
    private int networkRetryCount;
    /**
     * Counts retries across all networks and is never reset; it is only read by toString.
     */
    private int totalRetryCount;
    private View adView;

    private AdListener adListener;
    private CustomEventBannerListener customListener;

    private final NativeAdsManager adsManager;

    private Network network;

    /**
     * setNetwork rebuilds both limiters whenever the current network changes, so caps are counted
     * per network.
     */
    protected CapLimiter mNetworkCapLimiter;
    protected CapLimiter mAdUnitCapLimiter;

    private Context mContext;

    /**
     * Networks whose priority number is above this are not tried; it is read once from the manager
     * at construction and can be changed by setMaxNetworkPriority.
     */
    private int maxNetworkPriority;

    /**
     * Set by destroy; it makes requestForAd treat the request as failed and makes retry give up.
     */
    private boolean destroyed;

    private CustomEventBanner adsAdapter;

    /**
     * Bound to the main looper, so delayed retries run on the UI thread and destroy can cancel
     * them all in one call.
     */
    private Handler handler;

    private int adType;

    public NativeNFALoader(final Context context, NativeAdsManager adsManager, Network network) {

        this.adsManager = adsManager;
        this.mContext = context;
        this.network = network;
        mAdUnitCapLimiter = new CapLimiter(network.getAdUnit(), network.getCapLimit());
        mNetworkCapLimiter = new CapLimiter(network);
        handler = new Handler(Looper.getMainLooper());
        maxNetworkPriority = adsManager.getMaxNetworkPriority();
    }

    public NativeNFALoader(Context context, NativeAdsManager adsManager) {

        // Starts from the manager's network at index 0.
        this(context, adsManager, adsManager.getNetworksAt(0));
    }

    @Override
    public void setAdType(int adType) {
        this.adType = adType;
    }

    @Override
    public void loadAd(AdListener adListener) {

        this.adListener = adListener;

        customListener = new CustomEventBannerListener() {

            @Override
            public void onAdLoaded(View view) {

                LogUtils.LOGI(LogUtils.TAG_MONETIZATION,
                        String.format("Loaded ad: %s %s", ConfigFetcher.adTypeToString(adType), getNetworkName()));

                adView = view;
                // The view is stored before notifying, so the listener can read it through
                // getAdView right away.
                adListener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                // True means either a retry is scheduled and the outcome is still pending, or
                // retry has already reported failure itself; both cases skip the report below.
                if (retry()) {
                    return;
                }

                LogUtils.LOGI(LogUtils.TAG_MONETIZATION,
                        String.format("Failed to load ad int: %s %s)", ConfigFetcher.adTypeToString(adType), getNetworkName()));

                // convert to LoadAdError
                adListener.onAdFailedToLoad(new LoadAdError(errorCode, "", "", null, null));
            }

            @Override
            public void onAdFailedToLoad(AdError error) {

                if (retry()) {
                    return;
                }

                LogUtils.LOGI(LogUtils.TAG_MONETIZATION,
                        String.format("Failed to load ad: %s %s)", ConfigFetcher.adTypeToString(adType), getNetworkName()));

                adListener.onAdFailedToLoad((LoadAdError) error);
            }

            // Open, click, close and leave-application events are ignored.
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }
        };

        requestForAd();
    }

    private String getNetworkName() {
        return network != null ? network.getNetworkName() : "Unknown";
    }

    private void requestForAd() {
        // A filled network of higher rank wins; otherwise an adapter is built for the current
        // network below.
        adsAdapter = getNetworkWithFilledAd();

        if (adsAdapter == null) {
            adsAdapter = NativeAdAdapterFactory.getNativeAdapter(network, adsManager, mContext);
        }

        // Blockers go through customListener rather than adListener, so they count as a failed
        // attempt and pass through retry; when destroyed, retry returns false and the failure then
        // reaches adListener.
        if (network == null || adsAdapter == null || mNetworkCapLimiter.hasReachedCap() || destroyed) {
            customListener.onAdFailedToLoad(0);
            return;
        }

        LogUtils.LOGI(LogUtils.TAG_MONETIZATION,
                String.format("Loading ad: %s %s", ConfigFetcher.adTypeToString(adType), getNetworkName()));

        // The ad type reaches the adapter in the options bundle under bundle_ad_type, and the
        // placement ID comes from the network's custom fields.
        Bundle options = new Bundle();
        options.putInt("bundle_ad_type", adType);
        adsAdapter.requestBannerAd(mContext, customListener, network.getCustomFields().getPlacementID(), null, null, options);
    }

    // Switches to a higher-priority network that already has filled ads, if any.
    private CustomEventBanner getNetworkWithFilledAd() {

        // The manager decides which network has filled ads; null means the current network is
        // kept.
        Network filledAdNetwork = adsManager.getNetworkWithFilledAds();
        CustomEventBanner customEventBanner = null;
        // Switches only when the filled network is within maxNetworkPriority and ranks at least as
        // high as the current one, a lower or equal number; the current network and its cap
        // limiters are then replaced.
        if (filledAdNetwork != null && filledAdNetwork.getPriority() < maxNetworkPriority) {
            if (network != null && network.getPriority() >= filledAdNetwork.getPriority()) {
                setNetwork(filledAdNetwork);
                customEventBanner = NativeAdAdapterFactory.getNativeAdapter(filledAdNetwork, adsManager, mContext);
            }
        }
        return customEventBanner;
    }

    /**
     * Returns true when another request has been scheduled, or when the priority limit is crossed
     * and the listener has been told here; on false the caller reports failure itself.
     */
    private boolean retry() {

        if (destroyed) {
            return false;
        }

        totalRetryCount++;
        networkRetryCount++;

        Network prevNetwork = network;

        // With no adapter the current network cannot serve, so the count is forced to 2 before the
        // manager picks a network from the count and the current one.
        if (adsAdapter == null) {
            networkRetryCount = 2;
        }

        network = adsManager.getNetworkByRetryCount(networkRetryCount, network);
        // No network left, so the caller reports the failure.
        if (network == null) {
            return false;
        }

        // Example: a repeated failure on the same network retries after 2000 ms, while a switch to
        // a new network retries at once with its count reset to 0.
        long delay = 2000;

        if (prevNetwork != network) {
            delay = 0;
            networkRetryCount = 0;
            LogUtils.LOGI(LogUtils.TAG_MONETIZATION, "Changed network to  " + network.getNetworkName());
        }

        // Example: with maxNetworkPriority 3, a next network of priority 4 is not tried; the
        // previous network is restored, failure is reported here, and returning true keeps the
        // caller from reporting it a second time.
        if (network.getPriority() > maxNetworkPriority) {

            network = prevNetwork;
            adListener.onAdFailedToLoad(new LoadAdError(0, "", "", null, null));
            return true;
        }

        // The caps that count from now on are those of the network switched to.
        if (prevNetwork != network) {
            setNetwork(network);
        }

        LogUtils.LOGI(LogUtils.TAG_MONETIZATION, "Retrying ad request in " + delay + " ms");

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                // The old adapter is destroyed just before the new request because requestForAd
                // replaces adsAdapter.
                if (adsAdapter != null) {
                    adsAdapter.onDestroy();
                }

                requestForAd();
            }
        }, delay);

        return true;
    }

    @Override
    public void recordManualImpression() {

        // Counts one impression against both the network cap and the ad-unit cap of the current
        // network.
        mNetworkCapLimiter.recordImpression();
        mAdUnitCapLimiter.recordImpression();
    }

    @Override
    public boolean hasReachedNetworkCapLimit() {
        return mNetworkCapLimiter.hasReachedCap();
    }

    @Override
    public void destroy() {
        destroyed = true;

        if (adsAdapter != null) {
            adsAdapter.onDestroy();
        }

        // Removes every pending retry; together with the flag, any later requestForAd or retry
        // gives up.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public void setAdView(View view) {
        this.adView = view;
    }

    @Override
    public String toString() {
        // Example: network Admob after 3 retries gives [Admob,3].
        return String.format("[%s,%d]", getNetworkName(), totalRetryCount);
    }

    public Network getNetwork() {
        return network;
    }

    public void setNetwork(Network network) {
        this.network = network;
        // A null network leaves the old limiters in place.
        if (network != null) {
            mAdUnitCapLimiter = new CapLimiter(network.getAdUnit(), network.getCapLimit());
            mNetworkCapLimiter = new CapLimiter(network);
        }
    }

    public int getMaxNetworkPriority() {
        return maxNetworkPriority;
    }

    public void setMaxNetworkPriority(int maxNetworkPriority) {
        this.maxNetworkPriority = maxNetworkPriority;
    }

    /**
     * Builds an adapter from the network name, compared ignoring case; it returns null for unknown
     * names and for SharethroughSandwich without custom fields.
     */
    public static class NativeAdAdapterFactory {

        private static Context context;

        public static CustomEventBanner getNativeAdapter(Network network, NativeAdsManager adsManager, Context context) {
            System.out.println("applovinIntAndNativeHelper " + ApplovinIntAndNative.getInstance(context).getApplovinNativeApps());
            // When the ApplovinIntAndNative flag is set, the network is renamed APPLOVIN_NETWORK,
            // which also changes what getNetworkName logs, and a NativeMoPubAdapter is returned
            // whatever the earlier name was.
            if (ApplovinIntAndNative.getInstance(context).getApplovinNativeApps()) {
                network.setNetworkName("APPLOVIN_NETWORK");
                if (network.getNetworkName().equalsIgnoreCase("APPLOVIN_NETWORK")) {
                    return new NativeMoPubAdapter();
                }
            } else {
                if (network.getNetworkName().equalsIgnoreCase("Facebook")) {
                    // Facebook uses the manager's shared ad factory, while FacebookSandwich below
                    // gets no factory and the true flag.
                    return new NativeFBAudienceAdsAdapter(adsManager.getFacebookAdFactory(), false);
                } else if (network.getNetworkName().equalsIgnoreCase("Sharethrough")) {
                    return new NativeSharethroughAdsAdapter(network, adsManager.getDefaultSharethroughAdFactory());
                } else if (network.getNetworkName().equalsIgnoreCase("Admob")) {
                    return new NativeDFPAdapter(network);
                } else if (network.getNetworkName().equalsIgnoreCase("DFP_DS")
                        || network.getNetworkName().equalsIgnoreCase("AdmobNative")
                        || network.getNetworkName().equalsIgnoreCase("AdmobSandwich")) {
                    return new NativeDFPAdapter(network);
                } else if (network.getNetworkName().equalsIgnoreCase("FacebookSandwich")) {
                    return new NativeFBAudienceAdsAdapter(null, true);
                } else if (network.getNetworkName().equalsIgnoreCase("SharethroughSandwich")) {
                    // The placement key comes from the custom fields, so without them no adapter
                    // is made and null is returned.
                    if (network.getCustomFields() != null) {
                        return new NativeSharethroughAdsAdapter(network, adsManager.getSharethroughAdFactory(
                                network.getCustomFields().getPlacementKey()));
                    }
                }
            }
            return null;
        }
    }
}
