// Stand-in for the AppLovin MAX SDK, not the real one: its loads never answer offline, so this
// lets the module's code run. An AppLovin native ad.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAd {
}
