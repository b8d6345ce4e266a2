// Stand-in for the AppLovin MAX SDK, not the real one: its loads never answer offline, so this
// lets the module's code run. Why an ad did not load.
package com.applovin.mediation;

public class MaxError {

    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
