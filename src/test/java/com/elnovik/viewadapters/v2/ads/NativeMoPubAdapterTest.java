/*
 * Runs with a context for one specific app package and checks that native ads then go through the
 * AppLovin adapter. The first test loads through a loader configured for Facebook, yet an AppLovin
 * view is bound into the holder's container. The second checks that the adapter factory returns
 * NativeMoPubAdapter for every network name and renames each network.
 */
package com.elnovik.viewadapters.v2.ads;

import static com.elnovik.viewadapters.v2.ads.AdsTestSupport.*;
import static org.junit.Assert.*;

import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.elnovik.R;
import com.elnovik.nfa.Network;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeMoPubAdapterTest {

    @Before
    public void setUp() throws Exception {
        useApp(appContext("com.sportstream.premier.liverpool"));
    }

    @Test
    public void showsAnAppLovinAdForAnAppListedForIt() {
        RecordingListener listener = new RecordingListener();
        NativeNFALoader loader = new NativeNFALoader(context(), manager(5, network("Facebook", 1, "fb-placement")));
        loader.loadAd(listener);
        // The load is counted without any idle, so it completes at once; the AppLovin view is
        // fetched only once the holder is bound.
        assertEquals(1, listener.loaded);

        NativeAdCarrier.RealAdViewProvider provider = ((NativeAdCarrier) loader.getAdView()).getRealAdProvider();
        // The view type is 0 before the holder is bound and 110 after binding and idling.
        assertEquals(0, provider.getItemViewType());
        NativeAdViewHolder holder = show((NativeAdCarrier) loader.getAdView());
        idle();

        // The ad view is the container's only child, and its sponsor text names the ad unit chosen
        // for this app package.
        MaxNativeAdView adView = (MaxNativeAdView) holder.container.getChildAt(0);
        assertEquals(1, holder.container.getChildCount());
        assertEquals("AppLovin ad for NATIVE_AD_UNIT_ID_PREMIER_LIVERPOOL",
                ((TextView) adView.findViewById(R.id.sponsor)).getText().toString());
        assertEquals(110, provider.getItemViewType());

        // a second bind replaces the ad in the container
        provider.onBindViewHolder(0, holder);
        idle();
        // There is still one child, but a different one, so a new bind removes the old ad view
        // before adding the new one.
        assertEquals(1, holder.container.getChildCount());
        assertNotSame(adView, holder.container.getChildAt(0));
    }

    @Test
    public void everyNetworkIsRenamedAndServedByAppLovin() {
        Network[] networks = {network("Facebook", 1, "fb"), network("Admob", 2, "admob"),
                network("Sharethrough", 3, "str"), network("Nobody", 4, "x")};
        NativeAdsManager adsManager = manager(5, networks);
        for (Network network : networks) {
            assertTrue(NativeNFALoader.NativeAdAdapterFactory.getNativeAdapter(network, adsManager, context())
                    instanceof NativeMoPubAdapter);
            // getNativeAdapter changes the network passed in, renaming it to APPLOVIN_NETWORK.
            assertEquals("APPLOVIN_NETWORK", network.getNetworkName());
        }
    }
}
