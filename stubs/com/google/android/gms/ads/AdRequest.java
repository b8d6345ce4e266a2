// Stand-in for the Google Mobile Ads SDK, not the real one: the version this module needs is not
// served here, so this lets the module's code run. One ad request.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
