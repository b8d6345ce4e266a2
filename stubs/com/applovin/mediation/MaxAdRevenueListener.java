// Stand-in for the AppLovin MAX SDK, not the real one: its loads never answer offline, so this
// lets the module's code run. Hears what an ad earned.
package com.applovin.mediation;

public interface MaxAdRevenueListener {

    void onAdRevenuePaid(MaxAd ad);
}
