/*
 * Loads one ad through the loader from a manager whose only network is DFP_DS, then shows it and
 * checks the bound holder's class, title and action text. Before each test, setUp passes the test
 * context to useApp.
 */
package com.elnovik.viewadapters.v2.ads;

import static com.elnovik.viewadapters.v2.ads.AdsTestSupport.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeDFPAdapterTest {

    @Before
    public void setUp() throws Exception {
        useApp(context());
    }

    @Test
    public void loadsAndBindsAGoogleNativeAd() {
        RecordingListener listener = new RecordingListener();
        NativeNFALoader loader = new NativeNFALoader(context(), manager(5, network("DFP_DS", 1, "dfp-unit")));
        // The ad type is set before loading, and this makes the carrier report the collapsed type
        // 114 instead of 113.
        loader.setAdType(2);
        loader.loadAd(listener);
        idle();
        assertEquals(1, listener.loaded);

        NativeAdCarrier carrier = (NativeAdCarrier) loader.getAdView();
        // ad type 2 lists ads collapsed
        assertEquals(114, carrier.getRealAdProvider().getItemViewType());
        NativeAdViewHolder holder = show(carrier);
        assertTrue(holder instanceof NativeDFPAdapter.DFPViewHolder);
        assertEquals("Google ad for dfp-unit", holder.title.getText().toString());
        assertEquals("Open", holder.action.getText().toString());
    }
}
