// Stand-in for the Google Mobile Ads SDK, not the real one: the version this module needs is not
// served here, so this lets the module's code run. What the ad server answered.
package com.google.android.gms.ads;

public class ResponseInfo {
}
