/*
 * Checks what ApplovinIntAndNative answers for different running packages: flags for native,
 * app-open, interstitial, tab-header and community-tab features, and the ad unit ids. A listed
 * package gets its own id, and the others fall back to the default ids. AdsTestSupport.appContext
 * makes each package known to Robolectric's package manager, and the last test expects a
 * RuntimeException for a package that is not installed.
 */
package com.elnovik.utilities;

import static com.elnovik.viewadapters.v2.ads.AdsTestSupport.appContext;
import static com.elnovik.viewadapters.v2.ads.AdsTestSupport.context;
import static org.junit.Assert.*;

import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplovinIntAndNativeTest {

    @Test
    public void answersForTheRunningPackage() {
        // appContext installs the package before wrapping the context, so a lookup by this package
        // name can succeed.
        ApplovinIntAndNative liverpool = new ApplovinIntAndNative(appContext("com.sportstream.premier.liverpool"));
        assertTrue(liverpool.getApplovinNativeApps());
        assertEquals("NATIVE_AD_UNIT_ID_PREMIER_LIVERPOOL", liverpool.appsApplovinNativeAdUnitId());
        assertTrue(liverpool.isApplovinAppOpenAdsEnabled());
        assertEquals("APP_OPEN_AD_UNIT_ID_PREMIER_LIVERPOOL", liverpool.applovinAppOpenAdUnitId());
        assertEquals("MREC_AD_UNIT_ID_PREMIER_LIVERPOOL", liverpool.applovinMRECAdUnitID());
        assertEquals("INT_AD_UNIT_ID_DEFAULT", liverpool.appsApplovinIntAdUnitId());
        assertFalse(liverpool.getTabHeaderChangeApps());
        assertFalse(liverpool.hideCommunityTab());
        // the interstitial flag is worked out again from the package on every lookup
        liverpool.setIsApplovinInt(true);
        liverpool.setIsApplovinMREC(true);
        // Expected false even right after setIsApplovinInt(true), so for this package the setter
        // does not decide the answer.
        assertFalse(liverpool.isApplovinIntAdsEnabled());
    }

    @Test
    public void listedAndUnlistedPackages() {
        // The application context's own package is expected to get every default id and every
        // false flag checked here.
        ApplovinIntAndNative unlisted = new ApplovinIntAndNative(context());
        assertFalse(unlisted.getApplovinNativeApps());
        assertFalse(unlisted.isApplovinIntAdsEnabled());
        assertFalse(unlisted.isApplovinAppOpenAdsEnabled());
        assertEquals("NATIVE_AD_UNIT_ID_DEFAULT", unlisted.appsApplovinNativeAdUnitId());
        assertEquals("APP_OPEN_AD_UNIT_ID_DEFAULT", unlisted.applovinAppOpenAdUnitId());
        assertEquals("MREC_AD_UNIT_ID_DEFAULT", unlisted.applovinMRECAdUnitID());

        // the one app enabled for interstitials gets its own interstitial id
        ApplovinIntAndNative russia = new ApplovinIntAndNative(appContext("com.briox.riversip.android.russia.russia1111"));
        assertTrue(russia.isApplovinIntAdsEnabled());
        assertEquals("INT_AD_UNIT_ID_RUSSIA_RUSSIA11111333", russia.appsApplovinIntAdUnitId());
        assertTrue(new ApplovinIntAndNative(appContext("com.sportfusion.loyal.usrugby")).getTabHeaderChangeApps());
        assertTrue(new ApplovinIntAndNative(appContext("com.sportstream.premier.chelsea")).hideCommunityTab());
        // listed for native ads, but not given an id of its own
        ApplovinIntAndNative israel = new ApplovinIntAndNative(appContext("com.briox.riversip.android.russia.israel"));
        assertTrue(israel.getApplovinNativeApps());
        assertEquals("NATIVE_AD_UNIT_ID_DEFAULT", israel.appsApplovinNativeAdUnitId());
    }

    /**
     * The expected exception may come from the constructor or from the call; either one passes.
     */
    @Test(expected = RuntimeException.class)
    public void aPackageThatCannotBeLookedUpFails() {
        // Only getPackageName is overridden and nothing is installed under that name, so the
        // package manager has no entry for it.
        new ApplovinIntAndNative(new ContextWrapper(context()) {
            @Override
            public String getPackageName() {
                return "com.example.not.installed";
            }
        }).getApplovinNativeApps();
    }
}
