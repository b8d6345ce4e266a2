/*
 * Drives NativeNFALoader through its choice of network. The tests cover a successful first
 * network, retries with fallback by priority, and the priority limit taken from the manager's
 * first argument. They also cover switching to a higher network that already holds a filled ad,
 * per-network impression caps, destroy, and which adapter each network name selects. Time moves
 * only through idle and idleFor, so retry delays are seen exactly where the asserts check. The
 * loader's toString gives the current network and priority, for example [Facebook,2].
 */
package com.elnovik.viewadapters.v2.ads;

import static com.elnovik.viewadapters.v2.ads.AdsTestSupport.*;
import static org.junit.Assert.*;

import com.elnovik.nfa.Network;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NativeNFALoaderTest {

    private final RecordingListener listener = new RecordingListener();

    @Before
    public void setUp() throws Exception {
        useApp(context());
    }

    @Test
    public void loadsOneAdThroughTheFirstNetwork() {
        NativeNFALoader loader = new NativeNFALoader(context(), manager(5, network("Admob", 1, "admob-unit")));

        loader.loadAd(listener);
        idle();

        assertEquals(1, listener.loaded);
        NativeAdCarrier carrier = (NativeAdCarrier) loader.getAdView();
        // A single Admob network loads after idle, and its carrier uses the expanded DFP type 113.
        assertEquals(113, carrier.getRealAdProvider().getItemViewType());
    }

    @Test
    public void retriesEachNetworkTwiceThenFallsBackByPriorityThenReportsFailure() {
        // The networks are listed out of priority order, and the loader tries them by priority,
        // starting at 1.
        NativeNFALoader loader = new NativeNFALoader(context(), manager(5,
                network("Admob", 3, ""), network("Nobody", 1, "x"), network("Facebook", 2, "")));

        loader.loadAd(listener);
        idle();
        // the unknown network has no adapter, so the loader moves on at once; Facebook's empty
        // placement fails and its retry waits 2000 ms
        assertEquals("[Facebook,2]", loader.toString());
        // After idleFor(1) the retry has not fired, so the loader is still on Facebook and nothing
        // has been reported.
        idleFor(1);
        assertEquals("[Facebook,2]", loader.toString());
        assertTrue(listener.failures.isEmpty());

        idleFor(10);
        // Admob with an empty unit has also failed by now. The loader ends at priority 5, the
        // manager's first argument, and reports one failure with code 1.
        assertEquals("[Unknown,5]", loader.toString());
        assertEquals(Collections.singletonList(1), listener.failures);
        assertEquals(0, listener.loaded);
    }

    @Test
    public void stopsAtMaxNetworkPriority() {
        Network facebook = network("Facebook", 1, "");
        // With 1 as the manager's first argument, Admob at priority 2 is never tried. The loader
        // stays on Facebook and reports code 0.
        NativeNFALoader loader = new NativeNFALoader(context(), manager(1, facebook, network("Admob", 2, "admob-unit")));

        loader.loadAd(listener);
        idleFor(10);

        assertEquals(0, listener.loaded);
        assertEquals(Collections.singletonList(0), listener.failures);
        assertSame(facebook, loader.getNetwork());
    }

    @Test
    public void switchesToAHigherNetworkThatHoldsAFilledAd() {
        Network facebook = network("Facebook", 1, "fb-placement");
        Network admob = network("Admob", 2, "admob-unit");
        NativeAdsManager adsManager = manager(5, facebook, admob);
        // Requesting one ad from the factory and idling fills a Facebook ad ahead of time.
        adsManager.getFacebookAdFactory().getAd();
        idle();

        NativeNFALoader loader = new NativeNFALoader(context(), adsManager, admob);
        // The loader starts on Admob but loads at once from the filled Facebook ad at priority 1,
        // and its network switches to Facebook.
        loader.loadAd(listener);

        assertEquals(1, listener.loaded);
        assertSame(facebook, loader.getNetwork());
        assertEquals(102, ((NativeAdCarrier) loader.getAdView()).getRealAdProvider().getItemViewType());

        // a filled network at the priority limit is not switched to
        adsManager.getFacebookAdFactory().getAd();
        idle();
        NativeNFALoader limited = new NativeNFALoader(context(), adsManager, admob);
        // This loader does not switch, stays on Admob and needs idle before its own ad loads.
        limited.setMaxNetworkPriority(1);
        limited.loadAd(listener);
        idle();
        assertSame(admob, limited.getNetwork());
        assertEquals(113, ((NativeAdCarrier) limited.getAdView()).getRealAdProvider().getItemViewType());
    }

    @Test
    public void aNetworkAtItsCapFails() {
        // The fourth argument, 1, is the network's impression cap.
        Network capped = new Network("Sharethrough", 1, "capped-unit", 1, new Network.CustomFields("", "str-key"));
        NativeAdsManager adsManager = manager(5, capped, network("Admob", 2, "admob-unit"));
        NativeNFALoader loader = new NativeNFALoader(context(), adsManager);
        assertFalse(loader.hasReachedNetworkCapLimit());

        // One impression reaches that cap of 1.
        loader.recordManualImpression();

        // the count is kept per network, so another loader of the same network is capped too; it
        // fails there and falls back to Admob, whose cap then counts the impressions
        NativeNFALoader next = new NativeNFALoader(context(), adsManager);
        assertTrue(next.hasReachedNetworkCapLimit());
        next.loadAd(listener);
        idleFor(10);
        // The loader ends on Admob at priority 2 with one load and no failure reported to the
        // listener.
        assertEquals("[Admob,2]", next.toString());
        assertEquals(1, listener.loaded);
        assertTrue(listener.failures.isEmpty());
        next.recordManualImpression();
        // One impression on Admob does not reach a cap.
        assertFalse(next.hasReachedNetworkCapLimit());

        // a cap of 0 is no cap
        NativeNFALoader uncapped = new NativeNFALoader(context(), manager(5, network("Sharethrough", 1, "str-key")));
        uncapped.recordManualImpression();
        assertFalse(uncapped.hasReachedNetworkCapLimit());
    }

    @Test
    public void destroyCancelsAPostedRetryAndDestroysTheAdapter() {
        NativeNFALoader failing = new NativeNFALoader(context(), manager(5, network("Facebook", 1, "")));
        failing.loadAd(listener);
        // Facebook with an empty placement fails and schedules a retry. Calling destroy before
        // idling cancels it, so the loader stays at [Facebook,1] and the listener hears no
        // failure.
        failing.destroy();
        idleFor(10);
        assertEquals("[Facebook,1]", failing.toString());
        assertTrue(listener.failures.isEmpty());

        NativeNFALoader loaded = new NativeNFALoader(context(), manager(5, network("Facebook", 1, "fb-placement")));
        loaded.loadAd(listener);
        idle();
        com.facebook.ads.NativeAd ad = (com.facebook.ads.NativeAd)
                ((NativeAdCarrier) loaded.getAdView()).getRealAdProvider().getRealNativeAd();
        assertTrue(ad.isAdLoaded());
        // destroy also releases the loaded Facebook ad that the carrier holds.
        loaded.destroy();
        assertFalse(ad.isAdLoaded());
    }

    @Test
    public void networkNamesPickTheirAdapters() {
        NativeAdsManager adsManager = manager(5, network("Facebook", 1, "fb"), network("Sharethrough", 2, "str"));
        // Each Sandwich name selects the same adapter as its base name, and four names select the
        // DFP adapter.
        for (String name : Arrays.asList("Facebook", "FacebookSandwich")) {
            assertTrue(adapterFor(adsManager, network(name, 1, "p")) instanceof NativeFBAudienceAdsAdapter);
        }
        for (String name : Arrays.asList("Sharethrough", "SharethroughSandwich")) {
            assertTrue(adapterFor(adsManager, network(name, 1, "p")) instanceof NativeSharethroughAdsAdapter);
        }
        for (String name : Arrays.asList("Admob", "DFP_DS", "AdmobNative", "AdmobSandwich")) {
            assertTrue(adapterFor(adsManager, network(name, 1, "p")) instanceof NativeDFPAdapter);
        }
        // SharethroughSandwich with null custom fields gets no adapter, and neither does an
        // unknown name.
        assertNull(adapterFor(adsManager, new Network("SharethroughSandwich", 1, "u", 0, null)));
        assertNull(adapterFor(adsManager, network("Nobody", 1, "p")));
    }

    private static Object adapterFor(NativeAdsManager adsManager, Network network) {
        return NativeNFALoader.NativeAdAdapterFactory.getNativeAdapter(network, adsManager, context());
    }
}
