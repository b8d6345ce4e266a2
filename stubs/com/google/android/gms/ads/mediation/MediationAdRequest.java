// Stand-in for the Google Mobile Ads SDK, not the real one: the version this module needs is not
// served here, so this lets the module's code run. What a mediation request carries.
package com.google.android.gms.ads.mediation;

public interface MediationAdRequest {
}
