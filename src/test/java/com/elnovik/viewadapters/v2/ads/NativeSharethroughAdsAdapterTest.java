/*
 * Loads a Sharethrough creative through the loader and checks its view type, holder root and
 * title. It then checks that a second loader on the same manager loads at once from a creative
 * fetched ahead. The second test shows that an empty placement key yields no ad, and one failure
 * with code 3 once time has run.
 */
package com.elnovik.viewadapters.v2.ads;

import static com.elnovik.viewadapters.v2.ads.AdsTestSupport.*;
import static org.junit.Assert.*;

import com.sharethrough.sdk.BasicAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NativeSharethroughAdsAdapterTest {

    private final RecordingListener listener = new RecordingListener();

    @Before
    public void setUp() throws Exception {
        useApp(context());
    }

    @Test
    public void fetchesAndPlacesASharethroughCreative() {
        NativeAdsManager adsManager = manager(5, network("Sharethrough", 1, "str-key"));
        NativeNFALoader loader = new NativeNFALoader(context(), adsManager);
        loader.loadAd(listener);
        idle();
        assertEquals(1, listener.loaded);

        NativeAdCarrier carrier = (NativeAdCarrier) loader.getAdView();
        assertEquals(104, carrier.getRealAdProvider().getItemViewType());
        NativeAdViewHolder holder = show(carrier);
        // Type 104 inflates with a BasicAdView root, and its title names the placement key.
        assertTrue(holder.root instanceof BasicAdView);
        assertEquals("Sharethrough ad for str-key", holder.title.getText().toString());

        // the factory fetched the next creative ahead, which the next request takes at once
        new NativeNFALoader(context(), adsManager).loadAd(listener);
        assertEquals(2, listener.loaded);
    }

    @Test
    public void anEmptyPlacementKeyGetsNoAds() {
        // The Sandwich name still selects the Sharethrough adapter, but the empty key makes every
        // attempt fail.
        new NativeNFALoader(context(), manager(5, network("SharethroughSandwich", 1, ""))).loadAd(listener);
        idleFor(10);
        assertEquals(0, listener.loaded);
        assertEquals(Collections.singletonList(3), listener.failures);
    }
}
