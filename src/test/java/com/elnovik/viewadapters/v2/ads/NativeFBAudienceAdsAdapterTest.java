/*
 * Exercises the Facebook native adapter both through the loader and directly. The first test
 * loads, binds, takes a preloaded ad, and destroys an ad. The other tests call requestBannerAd and
 * requestSingleAd with a proxy listener that records, in call order, each reported error code or
 * loaded carrier. Some of them reach into private fields to fire the SDK's error callback by hand.
 * JUnit builds a new instance for each test, so results always starts empty.
 */
package com.elnovik.viewadapters.v2.ads;

import static com.elnovik.viewadapters.v2.ads.AdsTestSupport.*;
import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RatingBar;

import com.elnovik.R;
import com.elnovik.utilities.UIUtils;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.nativead.AdChoicesView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeFBAudienceAdsAdapterTest {

    /**
     * Counts loads and failures reported through the loader, while results collects what the
     * adapter reports when it is called directly.
     */
    private final RecordingListener listener = new RecordingListener();
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        useApp(context());
    }

    @Test
    public void loadsBindsAndDestroysAFacebookAd() {
        NativeAdsManager adsManager = manager(5, network("Facebook", 1, "fb-placement"));
        NativeNFALoader loader = new NativeNFALoader(context(), adsManager);
        loader.loadAd(listener);
        idle();
        assertEquals(1, listener.loaded);

        NativeAdCarrier carrier = (NativeAdCarrier) loader.getAdView();
        // With no list mode stored, the Facebook carrier uses the expanded type 102.
        assertEquals(102, carrier.getRealAdProvider().getItemViewType());
        NativeAdViewHolder holder = show(carrier);
        assertEquals("Facebook ad for fb-placement", holder.title.getText().toString());
        assertEquals("Install", holder.action.getText().toString());
        // A rating of 4 shows the stars row. The sponsor container's first child must be an
        // AdChoicesView, and the container must have a click listener.
        assertEquals(View.VISIBLE, holder.starsContainer.getVisibility());
        assertEquals(4f, ((RatingBar) holder.container.findViewById(R.id.stars)).getRating(), 0f);
        assertTrue(holder.sponsorContainer.getChildAt(0) instanceof AdChoicesView);
        assertTrue(holder.container.hasOnClickListeners());

        // the factory loaded the next ad ahead, which the next request takes at once
        NativeNFALoader second = new NativeNFALoader(context(), adsManager);
        // The count reaches 2 without any idle call, so this load completes at once.
        second.loadAd(listener);
        assertEquals(2, listener.loaded);

        // collapsed in list mode 1
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putInt(UIUtils.PREF_LIST_MODE, 1).commit();
        // The list mode is read each time the view type is requested, so writing it after the load
        // still changes the type to 103.
        assertEquals(103, ((NativeAdCarrier) second.getAdView()).getRealAdProvider().getItemViewType());

        // After destroy, the SDK ad is taken back through the carrier and reports that it is no
        // longer loaded.
        second.destroy();
        com.facebook.ads.NativeAd ad = (com.facebook.ads.NativeAd)
                ((NativeAdCarrier) second.getAdView()).getRealAdProvider().getRealNativeAd();
        assertFalse(ad.isAdLoaded());
    }

    @Test
    public void mapsFacebookErrorsToListenerCodes() throws Exception {
        NativeFBAudienceAdsAdapter adapter = new NativeFBAudienceAdsAdapter(null, false);
        // An empty placement reports 1 for a banner request and 3 for a single-ad request. Both
        // codes appear only after idle, so they are posted rather than reported inline.
        adapter.requestBannerAd(context(), recorder(), "", null, null, null);
        adapter.requestSingleAd(context(), recorder(), "", null);
        idle();
        assertEquals(Arrays.asList(1, 3), results);

        results.clear();
        // Each round starts a real request, then fires that request's SDK onError by hand.
        // INTERNAL_ERROR maps to 2, a network error with code 1000 maps to 1, and a null error
        // also maps to 1.
        for (AdError error : Arrays.asList(AdError.INTERNAL_ERROR, new AdError(1000, "Network error"), null)) {
            adapter.requestSingleAd(context(), recorder(), "fb-placement", null);
            sdkListenerOf(adapter).onError(null, error);
        }
        assertEquals(Arrays.asList(2, 1, 1), results);
    }

    @Test
    public void aCallbackFromASupersededAdIsAFailure() {
        // The second request replaces the first before either answers. The first ad's callback is
        // then reported as failure 1, ahead of the second request's carrier.
        NativeFBAudienceAdsAdapter adapter = new NativeFBAudienceAdsAdapter(null, true);
        adapter.requestSingleAd(context(), recorder(), "first", null);
        adapter.requestSingleAd(context(), recorder(), "second", null);
        idle();

        assertEquals(1, results.get(0));
        assertTrue(results.get(1) instanceof NativeAdCarrier);
    }

    /** Records what the adapter reports: an error code, or the carrier of a loaded ad. */
    private CustomEventBannerListener recorder() {
        // The proxy implements the whole listener interface and records only the first argument of
        // the two named methods. Every other call returns null, which suits their void return
        // type.
        return (CustomEventBannerListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CustomEventBannerListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onAdLoaded") || method.getName().equals("onAdFailedToLoad")) {
                        results.add(args[0]);
                    }
                    return null;
                });
    }

    /** The listener that the adapter gave the SDK with its current ad. */
    private static NativeAdListener sdkListenerOf(NativeFBAudienceAdsAdapter adapter) throws Exception {
        // Reads the adapter's private nativeAd and then that ad's private listener, so the test
        // reaches whichever ad the latest request created. If either field name differs,
        // getDeclaredField throws NoSuchFieldException.
        Field adField = NativeFBAudienceAdsAdapter.class.getDeclaredField("nativeAd");
        adField.setAccessible(true);
        Object ad = adField.get(adapter);
        Field listenerField = com.facebook.ads.NativeAd.class.getDeclaredField("listener");
        listenerField.setAccessible(true);
        return (NativeAdListener) listenerField.get(ad);
    }
}
