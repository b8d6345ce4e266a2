/*
 * Builds a three-network chain, hands it to a loader and, once an ad arrives, shows that ad as the
 * single item of a list that becomes the whole screen. The manager sorts the networks by their
 * priority numbers and gets 3 as its maximum priority, while the loader drives the requests. The
 * ad's own provider supplies the view type and the binding, and the carrier's static factory
 * creates the holder, so the list never learns which network filled it. The loader is kept in a
 * field so onDestroy can release it.
 */
package com.elnovik;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovik.nfa.Network;
import com.elnovik.utilities.LogUtils;
import com.elnovik.viewadapters.v2.ads.NativeAdCarrier;
import com.elnovik.viewadapters.v2.ads.NativeAdViewHolder;
import com.elnovik.viewadapters.v2.ads.NativeAdsManager;
import com.elnovik.viewadapters.v2.ads.NativeNFALoader;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Arrays;

/**
 * Loads one native ad through the network chain and shows it in a list.
 */
public class MainActivity extends Activity {

    /**
     * Package-visible so the start test, in the same package, can ask it which network filled the
     * ad.
     */
    NativeNFALoader loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NativeAdsManager adsManager = new NativeAdsManager(this, Arrays.asList(
                new Network("Facebook", 1, "facebook-native", 0, new Network.CustomFields("facebook-placement", null)),
                new Network("Admob", 2, "admob-native", 0, new Network.CustomFields("admob-ad-unit", null)),
                new Network("Sharethrough", 3, "sharethrough-native", 0, new Network.CustomFields(null, "sharethrough-key"))),
                3);
        loader = new NativeNFALoader(this, adsManager);
        loader.loadAd(new AdListener() {
            @Override
            public void onAdLoaded() {
                showAd((NativeAdCarrier) loader.getAdView());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                LogUtils.LOGI(LogUtils.TAG_MONETIZATION, "No ad: " + error);
            }
        });
    }

    private void showAd(NativeAdCarrier carrier) {
        final NativeAdCarrier.RealAdViewProvider provider = carrier.getRealAdProvider();
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The provider gives the same view type for every position, and with an item count of 1
        // only position 0 is ever created and bound.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return provider.getItemViewType();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return NativeAdCarrier.createViewHolder(getLayoutInflater(), parent, viewType);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                provider.onBindViewHolder(position, (NativeAdViewHolder) holder);
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        setContentView(list);
    }

    @Override
    protected void onDestroy() {
        // Runs whether or not an ad ever loaded, and before super.onDestroy.
        loader.destroy();
        super.onDestroy();
    }
}
