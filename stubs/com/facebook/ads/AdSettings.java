// Stand-in for the Facebook Audience Network SDK, not the real one: the SDK cannot run on the
// JVM, so this lets the module's code run. Keeps the devices that are to get test ads.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public class AdSettings {

    private static final Set<String> testDevices = new HashSet<>();

    public static void addTestDevice(String deviceIdHash) {
        // Nothing reads this set, unlike the SDK, where listed devices get test ads.
        testDevices.add(deviceIdHash);
    }
}
