package com.elnovik.viewadapters.v2.ads;

import android.content.Context;

import com.elnovik.nfa.Network;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the ad networks in priority order, a lower number first, and the ad factories that load
 * ads ahead for them.
 */
public class NativeAdsManager {

    private final Context context;
    private final List<Network> networks;
    private final int maxNetworkPriority;
    private FacebookAdFactory facebookAdFactory;
    private final Map<String, SharethroughAdFactory> sharethroughAdFactories = new HashMap<>();

    public NativeAdsManager(Context context, List<Network> networks, int maxNetworkPriority) {
        this.context = context;
        // Copies before sorting, so the caller's list, possibly fixed-size, is never changed.
        // List.sort is stable, so equal priorities keep their given order.
        this.networks = new ArrayList<>(networks);
        this.networks.sort(Comparator.comparingInt(Network::getPriority));
        // Stored as given and only returned. It does not limit which networks are kept.
        this.maxNetworkPriority = maxNetworkPriority;
    }

    /**
     * The index is into priority order; an index out of range throws.
     */
    public Network getNetworksAt(int index) {
        return networks.get(index);
    }

    public int getMaxNetworkPriority() {
        return maxNetworkPriority;
    }

    /**
     * The current network while the retry count is under 2, then the next one by priority; null
     * past the last.
     */
    public Network getNetworkByRetryCount(int retryCount, Network current) {
        // Retry counts 0 and 1 stay on the current network. From Facebook, Admob, Sharethrough:
        // retry 2 on Admob gives Sharethrough, and on Sharethrough gives null. A network not in
        // the list has index -1, so the first network comes back.
        if (retryCount < 2) {
            return current;
        }
        int next = networks.indexOf(current) + 1;
        return next < networks.size() ? networks.get(next) : null;
    }

    /**
     * The first network by priority whose factory already holds a loaded ad, else null.
     */
    public Network getNetworkWithFilledAds() {
        for (Network network : networks) {
            // Only Facebook and the Sharethrough names are checked, case-insensitively. Any other
            // network, Admob included, never counts as filled.
            if (network.getNetworkName().equalsIgnoreCase("Facebook")) {
                if (facebookAdFactory != null && facebookAdFactory.hasLoadedAd()) {
                    return network;
                }
            } else if (network.getNetworkName().equalsIgnoreCase("Sharethrough")
                    || network.getNetworkName().equalsIgnoreCase("SharethroughSandwich")) {
                // Looks up the factory but never creates one, so a network whose factory was never
                // requested counts as unfilled. Both Sharethrough names share one map keyed by
                // placement key.
                SharethroughAdFactory factory = network.getCustomFields() == null ? null
                        : sharethroughAdFactories.get(network.getCustomFields().getPlacementKey());
                if (factory != null && factory.hasLoadedAd()) {
                    return network;
                }
            }
        }
        return null;
    }

    /**
     * The factory for the Facebook network's placement; null when there is no Facebook network.
     */
    public FacebookAdFactory getFacebookAdFactory() {
        // Created once and reused. The Facebook network must have custom fields. With no Facebook
        // network this stays null, and the search repeats on the next call.
        if (facebookAdFactory == null) {
            Network facebook = getNetworkByName("Facebook");
            if (facebook != null) {
                facebookAdFactory = new FacebookAdFactory(context, facebook.getCustomFields().getPlacementID());
            }
        }
        return facebookAdFactory;
    }

    /**
     * The factory for the Sharethrough network's placement key; null when there is no such network.
     */
    public SharethroughAdFactory getDefaultSharethroughAdFactory() {
        // Matches only the name Sharethrough, not SharethroughSandwich.
        Network sharethrough = getNetworkByName("Sharethrough");
        return sharethrough == null ? null : getSharethroughAdFactory(sharethrough.getCustomFields().getPlacementKey());
    }

    public SharethroughAdFactory getSharethroughAdFactory(String placementKey) {
        // One factory per placement key, reused on later calls. HashMap accepts a null key, so a
        // null key also gets a factory.
        SharethroughAdFactory factory = sharethroughAdFactories.get(placementKey);
        if (factory == null) {
            factory = new SharethroughAdFactory(context, placementKey);
            sharethroughAdFactories.put(placementKey, factory);
        }
        return factory;
    }

    private Network getNetworkByName(String name) {
        for (Network network : networks) {
            // Returns the first match in priority order, ignoring case.
            if (network.getNetworkName().equalsIgnoreCase(name)) {
                return network;
            }
        }
        return null;
    }
}
