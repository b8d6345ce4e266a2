package com.elnovik.nfa;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts impressions per key; every limiter of the same key shares the count. A cap of 0 means
 * no cap.
 */
public class CapLimiter {

    /**
     * Static, so counts last for the whole process and are shared by key, not by limiter instance.
     */
    private static final Map<String, Integer> impressions = new HashMap<>();

    private final String key;
    private final int cap;

    public CapLimiter(String key, int cap) {
        this.key = key;
        this.cap = cap;
    }

    public CapLimiter(Network network) {
        this(network.getNetworkName(), network.getCapLimit());
    }

    public void recordImpression() {
        impressions.merge(key, 1, Integer::sum);
    }

    public boolean hasReachedCap() {
        // A key never recorded counts as 0. With cap 2, the second impression reaches the cap.
        return cap > 0 && impressions.getOrDefault(key, 0) >= cap;
    }
}
