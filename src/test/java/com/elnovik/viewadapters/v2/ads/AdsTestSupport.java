/*
 * Builds the fixtures the ad tests share: contexts that report a chosen package, a reflective swap
 * of ApplovinIntAndNative's singleton, networks and managers, helpers that run the main looper,
 * ad-type bundles, and a listener that counts loads and records failure codes. show repeats a
 * list's create-then-bind order for one carrier without a RecyclerView.
 */
package com.elnovik.viewadapters.v2.ads;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.elnovik.nfa.Network;
import com.elnovik.utilities.ApplovinIntAndNative;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What the ad tests share: networks, a recording listener, the looper and the list item. */
public class AdsTestSupport {

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** A context running as the given package, which the package manager knows. */
    public static Context appContext(final String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Installing the PackageInfo lets the package manager find the name the wrapper reports;
        // without it, lookups by that name have no entry.
        shadowOf(context().getPackageManager()).installPackage(info);
        return new ContextWrapper(context()) {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }

    /** Makes ApplovinIntAndNative.getInstance answer for the given context from now on. */
    static void useApp(Context context) throws Exception {
        // Writes the private static field named instance directly, so the replacement stays in
        // place after the test until something sets it again.
        Field instance = ApplovinIntAndNative.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, new ApplovinIntAndNative(context));
    }

    static Network network(String name, int priority, String placementId) {
        // The placement id and key get the same value, the ad unit is the name plus -unit, and the
        // cap is 0, which means no cap. For example, network("Admob", 2, "p") gives unit
        // Admob-unit with id and key p.
        return new Network(name, priority, name + "-unit", 0, new Network.CustomFields(placementId, placementId));
    }

    static NativeAdsManager manager(int maxNetworkPriority, Network... networks) {
        return new NativeAdsManager(context(), Arrays.asList(networks), maxNetworkPriority);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(int seconds) {
        // idleFor also moves the looper clock ahead, so tasks delayed by up to that many seconds
        // run, which idle alone does not do.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static Bundle adType(int adType) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_ad_type", adType);
        return bundle;
    }

    /** Creates the list item for the carrier's view type and binds the ad into it, as a list does. */
    static NativeAdViewHolder show(NativeAdCarrier carrier) {
        NativeAdCarrier.RealAdViewProvider provider = carrier.getRealAdProvider();
        // The view type comes from the provider, as a list's getItemViewType would, and the holder
        // is bound at position 0.
        NativeAdViewHolder holder = inflate(provider.getItemViewType());
        provider.onBindViewHolder(0, holder);
        return holder;
    }

    static NativeAdViewHolder inflate(int viewType) {
        return (NativeAdViewHolder) NativeAdCarrier.createViewHolder(LayoutInflater.from(context()),
                new FrameLayout(context()), viewType);
    }

    static class RecordingListener extends AdListener {

        int loaded;
        final List<Integer> failures = new ArrayList<>();

        @Override
        public void onAdLoaded() {
            loaded++;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            // Stores only the numeric code, so tests compare failures as integers in the order
            // they were reported.
            failures.add(error.getCode());
        }
    }
}
