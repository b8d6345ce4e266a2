// Stand-in for the AppLovin MAX SDK, not the real one: its loads never answer offline, so this
// lets the module's code run. A banner ad view.
package com.applovin.mediation.ads;

public class MaxAdView {
}
