/*
 * Supplies a View that does nothing on its own, so an ad adapter can hand it over as its loaded ad
 * while the attached RealAdViewProvider does the real work when a list row is bound. The static
 * helpers turn a view type number into a layout resource and build the matching
 * NativeAdViewHolder. They add extra setup for the Sharethrough types and the large-cover types. A
 * provider picks its row layout from an explicit layoutMode if one is set, then from the ad type
 * stored in the request Bundle, then from UIUtils. applyItemViewChanges later restyles the bound
 * holder by that same ad type. The provider sits in a plain field, so getRealAdProvider returns
 * null until setRealAdProvider has been called.
 */
package com.elnovik.viewadapters.v2.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovik.R;
import com.elnovik.utilities.CommonUtilities;
import com.elnovik.utilities.ImageViewAspectRatioUtil;
import com.elnovik.utilities.UIUtils;
import com.sharethrough.sdk.BasicAdView;

/**
 * Not a real ad view: a placeholder item that carries a
 * {@link RealAdViewProvider}, which binds the actual ad
 * into the list's view holder.
 */
public class NativeAdCarrier extends View {

    public NativeAdCarrier(Context context) {
        super(context);
    }

    public NativeAdCarrier(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdCarrier(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Subclasses supply the view type, the underlying SDK ad object and the binding. The base
     * class supplies layout-mode resolution and the per-ad-type styling that every provider
     * shares.
     */
    public abstract static class RealAdViewProvider {

        /**
         * -1 means not set; any other value overrides the Bundle-based choice in both getListMode
         * and isCollapsed.
         */
        int layoutMode = -1;

        public abstract void onBindViewHolder(int position, NativeAdViewHolder viewHolder);

        public abstract int getItemViewType();

        public abstract Object getRealNativeAd();

        /**
         * Checks in this order: explicit layoutMode, then the bundle's ad type, then the app-wide
         * list mode. Example: with layoutMode -1 and bundle_ad_type 2 the result is 1, and with
         * type 3 it is 0. With no key, getAdType gives 0, so UIUtils decides.
         */
        public int getListMode(Context context, Bundle bundle) {
            if (layoutMode != -1) {
                return layoutMode;
            }
            if (getAdType(bundle) == 2) {
                return 1;
            } else if (getAdType(bundle) == 3) {
                return 0;
            }
            return UIUtils.getListMode(context);
        }

        /**
         * With no explicit mode, collapsed means the resolved list mode equals 1. With an explicit
         * mode, any value other than 0 counts as collapsed, not only 1.
         */
        public boolean isCollapsed(Context context, Bundle bundle) {
            if (layoutMode == -1) {
                return getListMode(context, bundle) == 1;
            } else {
                return layoutMode != 0;
            }
        }

        public void setLayoutMode(int layoutMode) {
            this.layoutMode = layoutMode;
        }

        /**
         * A null bundle and a missing key both yield 0, which matches none of the types that
         * applyItemViewChanges styles.
         */
        public static int getAdType(Bundle bundle) {
            if (bundle != null && bundle.containsKey("bundle_ad_type")) {
                return bundle.getInt("bundle_ad_type");
            }
            return 0;
        }

        abstract String getProviderName();

        /**
         * Only types 3, 2 and 4 are restyled, and any other type leaves the holder as inflated.
         * Each branch null-checks card or root because a layout may lack them. Once card exists,
         * though, the type-3 branch also touches bottomDivider and sponsor, so those views must
         * exist in any layout that has a card.
         */
        public void applyItemViewChanges(Bundle bundle, NativeAdViewHolder viewHolder) {
            Context context = viewHolder.itemView.getContext();
            if (getAdType(bundle) == 3) {
                if (viewHolder.card != null) {
                    viewHolder.card.setCardElevation(0);
                    UIUtils.setTopMargin(viewHolder.card, 8);
                    viewHolder.bottomDivider.setVisibility(View.VISIBLE);
                    viewHolder.sponsor.setBackgroundColor(Color.TRANSPARENT);
                    viewHolder.sponsor.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_lighter));
                }
            }

            if (getAdType(bundle) == 2) {
                if (viewHolder.root != null) {
                    viewHolder.root.setBackgroundResource(R.drawable.nativead_container);
                    UIUtils.setSidesMargin(viewHolder.root, 8);
                    UIUtils.setTopMargin(viewHolder.root, 8);
                }
                if (viewHolder.card != null) {
                    viewHolder.card.setBackgroundResource(R.drawable.nativead_container);
                    UIUtils.setSidesMargin(viewHolder.card, 8);
                    UIUtils.setTopMargin(viewHolder.card, 8);
                }
            }

            if (getAdType(bundle) == 4) {
                if (viewHolder.root != null) {
                    viewHolder.root.setBackgroundResource(R.drawable.nativead_full_content);
                    UIUtils.setSidesMargin(viewHolder.root, 0);
                    UIUtils.setTopMargin(viewHolder.root, 0);
                    UIUtils.setSidePadding(viewHolder.root, 16);
                    UIUtils.setPaddingTop(viewHolder.root, 8);
                    UIUtils.setPaddingBottom(viewHolder.root, 8);
                }
                if (viewHolder.card != null) {
                    viewHolder.card.setCardElevation(0);
                    viewHolder.card.setBackgroundResource(R.drawable.nativead_full_content);
                    UIUtils.setSidesMargin(viewHolder.card, 0);
                    UIUtils.setTopMargin(viewHolder.card, 0);
                    UIUtils.setSidePadding(viewHolder.card, 16);
                    UIUtils.setPaddingTop(viewHolder.card, 8);
                    UIUtils.setPaddingBottom(viewHolder.card, 8);
                }
            }
        }

        /**
         * Defaults to the empty string; both providers in these adapters override it to return
         * null instead.
         */
        String priorityString() {
            return "";
        }

        /**
         * Accepts every slot; the argument is not consulted here.
         */
        public boolean readyToShowAd(int readyForAdSlot) {
            return true;
        }

    }

    public RealAdViewProvider getRealAdProvider() {
        return realAdProvider;
    }

    public void setRealAdProvider(RealAdViewProvider realAdProvider) {
        this.realAdProvider = realAdProvider;
    }

    private RealAdViewProvider realAdProvider;

    /**
     * Maps a value from getItemViewType to a layout. Several types share one layout (104 and 105,
     * 106 and 117, 107 and 118). Any unlisted type, including a 0 a provider may return, falls
     * back to the large cover layout.
     */
    public static int getLayoutResourceId(int type) {
        if (type == 102) {
            return R.layout.native_ad_facebook;
        } else if (type == 103) {
            return R.layout.native_ad_collapsed_facebook;
        } else if (type == 104) {
            return R.layout.native_ad_sharethrough;
        } else if (type == 105) {
            return R.layout.native_ad_sharethrough;
        } else if (type == 106) {
            return R.layout.native_ad_large_cover_layout;
        } else if (type == 107) {
            return R.layout.native_ad_collapsed;
        } else if (type == 108) {
            return R.layout.native_ad_admob;
        } else if (type == 30) {
            return R.layout.native_ad_applovin;
        } else if (type == 110) {
        return R.layout.native_ad_mopub_collapsed;
        } else if (type == 113) {
            return R.layout.native_ad_dfp_unified_ad;
        } else if (type == 114) {
            return R.layout.native_ad_dfp_unified_ad_collapsed;
        } else if (type == 117) {
            return R.layout.native_ad_large_cover_layout;
        } else if (type == 118) {
            return R.layout.native_ad_collapsed;
        }
        return R.layout.native_ad_large_cover_layout;
    }

    /**
     * Inflates the layout for the type and wraps it in the holder class that type needs: types 113
     * and 114 get the DFP holder, all others the plain NativeAdViewHolder.
     */
    public static RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        final int layoutId = getLayoutResourceId(type);
        final View root = inflater.inflate(layoutId, parent, false);
        NativeAdViewHolder viewHolder;
        if (type == 113 || type == 114) {
            viewHolder = new NativeDFPAdapter.DFPViewHolder(inflater.inflate(layoutId, parent, false));
        } else {
            viewHolder = new NativeAdViewHolder(root);
        }
        // For both Sharethrough types the holder's root is cast to BasicAdView, so those layouts
        // must have that view as root or the cast throws ClassCastException. The two branches
        // differ only in the nested layout passed to prepareWithResourceIds: large cover for 104,
        // collapsed for 105.
        if (type == 104) {
            BasicAdView adView = (BasicAdView) viewHolder.root;
            adView.prepareWithResourceIds(R.layout.native_ad_sharethrough_large_cover
                    , R.id.ad_title, -1, R.id.category
                    , R.id.cover_parent, R.id.ad_icon, R.id.brand_logo, R.id.slug);
            NativeSharethroughAdsAdapter.initializeSharethroughViewHolder(adView, viewHolder);
        } else if (type == 105) {
            final BasicAdView adView = (BasicAdView) viewHolder.root;
            adView.prepareWithResourceIds(R.layout.native_ad_sharethrough_collapsed, R.id.ad_title
                    , -1, R.id.category, R.id.cover_parent, R.id.ad_icon, R.id.brand_logo, R.id.slug);
            NativeSharethroughAdsAdapter.initializeSharethroughViewHolder(adView, viewHolder);
        } else if (type == 108) {
            // Sets only top padding, the value from CommonUtilities.getSizeInDp for 16 in the
            // parent's context; left, right and bottom padding are reset to 0.
            viewHolder.root.setPadding(0, CommonUtilities.getSizeInDp(parent.getContext(), 16), 0, 0);
        }
        // large-cover layouts get the cover aspect ratio applied
        if (type == 108
                || type == 104
                || type == 102
                || type == 106
                || type == 113
                || type == 117) {
            // Either cover view may be absent in a given layout, so each is checked on its own
            // before the cover ratio is applied.
            if(viewHolder.cover != null) {
                ImageViewAspectRatioUtil.updateLayoutParams(ImageViewAspectRatioUtil.RATIO_COVER, viewHolder.cover);
            }
            if(viewHolder.coverParent != null) {
                ImageViewAspectRatioUtil.updateLayoutParams(ImageViewAspectRatioUtil.RATIO_COVER, viewHolder.coverParent);
            }
        }
        return viewHolder;
    }

}
