package com.elnovik.nfa;

public class ConfigFetcher {

    /**
     * Names an ad type in log lines.
     */
    public static String adTypeToString(int adType) {
        // For example, 3 gives "adType 3".
        return "adType " + adType;
    }
}
