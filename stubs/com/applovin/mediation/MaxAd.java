// Stand-in for the AppLovin MAX SDK, not the real one: its loads never answer offline, so this
// lets the module's code run. One loaded ad.
package com.applovin.mediation;

public class MaxAd {

    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String toString() {
        return "MaxAd " + adUnitId;
    }
}
