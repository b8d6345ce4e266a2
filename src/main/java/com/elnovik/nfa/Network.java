/*
 * Holds one network's settings as the ad code reads them: the manager sorts on priority,
 * CapLimiter reads the name and cap, and the manager and the Sharethrough adapter read placement
 * values from the custom fields. Only the name can change after construction.
 */
package com.elnovik.nfa;

/**
 * One ad network in the chain: its name picks the adapter, a lower priority number ranks higher,
 * and a cap limit of 0 means no cap.
 */
public class Network {

    /**
     * Not final, so setNetworkName can change it; a CapLimiter built afterwards counts under the
     * new name, and the manager's name matching follows it too.
     */
    private String networkName;
    private final int priority;
    private final String adUnit;
    private final int capLimit;
    private final CustomFields customFields;

    public Network(String networkName, int priority, String adUnit, int capLimit, CustomFields customFields) {
        this.networkName = networkName;
        this.priority = priority;
        this.adUnit = adUnit;
        this.capLimit = capLimit;
        this.customFields = customFields;
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public int getPriority() {
        return priority;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public int getCapLimit() {
        return capLimit;
    }

    public CustomFields getCustomFields() {
        return customFields;
    }

    /**
     * The placement ID feeds the Facebook factory, and the key feeds the Sharethrough factories
     * and adapter; MainActivity fills only one of the two for each network.
     */
    public static class CustomFields {

        private final String placementID;
        private final String placementKey;

        public CustomFields(String placementID, String placementKey) {
            this.placementID = placementID;
            this.placementKey = placementKey;
        }

        public String getPlacementID() {
            return placementID;
        }

        public String getPlacementKey() {
            return placementKey;
        }
    }
}
