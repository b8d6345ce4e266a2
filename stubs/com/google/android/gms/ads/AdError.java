// Stand-in for the Google Mobile Ads SDK, not the real one: the version this module needs is not
// served here, so this lets the module's code run. Why an ad did not load.
package com.google.android.gms.ads;

public class AdError {

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    /**
     * Plain text here, while the SDK gives the error as JSON.
     */
    @Override
    public String toString() {
        return domain + " " + code + " " + message;
    }
}
