/*
 * Checks, under Robolectric, how NativeAdCarrier maps each item view type to a layout and a view
 * holder, and how the provider taken from a Facebook ad carrier picks list mode, collapsed state
 * and per-ad-type styling. The first test walks a table of view types, then spot-checks sizes and
 * holder classes. The second and third tests each build one provider and feed it ad types and the
 * stored list mode in a set order. Later asserts depend on the preference and layout mode that
 * earlier steps left behind, so the steps cannot be reordered freely.
 */
package com.elnovik.viewadapters.v2.ads;

import static com.elnovik.viewadapters.v2.ads.AdsTestSupport.*;
import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.elnovik.R;
import com.elnovik.utilities.CommonUtilities;
import com.elnovik.utilities.UIUtils;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sharethrough.sdk.BasicAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdCarrierTest {

    @Test
    public void everyViewTypeGetsItsLayoutAndHolder() {
        // Each pair is a view type and its expected layout. 105 shares 104's layout, 117 shares
        // 106's and 118 shares 107's. 30 is the only type below 100, and 999, a type not listed,
        // also gets the large cover layout.
        int[][] layouts = {{102, R.layout.native_ad_facebook}, {103, R.layout.native_ad_collapsed_facebook},
                {104, R.layout.native_ad_sharethrough}, {105, R.layout.native_ad_sharethrough},
                {106, R.layout.native_ad_large_cover_layout}, {107, R.layout.native_ad_collapsed},
                {108, R.layout.native_ad_admob}, {30, R.layout.native_ad_applovin},
                {110, R.layout.native_ad_mopub_collapsed}, {113, R.layout.native_ad_dfp_unified_ad},
                {114, R.layout.native_ad_dfp_unified_ad_collapsed}, {117, R.layout.native_ad_large_cover_layout},
                {118, R.layout.native_ad_collapsed}, {0, R.layout.native_ad_large_cover_layout},
                {999, R.layout.native_ad_large_cover_layout}};
        for (int[] layout : layouts) {
            assertEquals("view type " + layout[0], layout[1], NativeAdCarrier.getLayoutResourceId(layout[0]));
            // Besides mapping to the right layout, every type must inflate to a holder with a
            // non-null root.
            assertNotNull(inflate(layout[0]).root);
        }

        // The full-width cover keeps a 16:9 ratio. A 320 px wide screen gives 320 * 9 / 16 = 180
        // px, and integer division drops any fraction.
        int coverHeight = context().getResources().getDisplayMetrics().widthPixels * 9 / 16;
        assertEquals(coverHeight, inflate(102).cover.getLayoutParams().height);
        // The collapsed Facebook type uses a fixed cover height, the value getSizeInDp returns for
        // 72, rather than the 16:9 height.
        assertEquals(CommonUtilities.getSizeInDp(context(), 72), inflate(103).cover.getLayoutParams().height);
        assertEquals(CommonUtilities.getSizeInDp(context(), 16), inflate(108).root.getPaddingTop());

        // Types 104 and 105 share one layout, so only the cover parent's height tells them apart:
        // 16:9 for 104 and the 72 value for 105.
        NativeAdViewHolder large = inflate(104);
        assertTrue(large.root instanceof BasicAdView);
        assertNotNull(large.title);
        assertEquals(coverHeight, large.coverParent.getLayoutParams().height);
        NativeAdViewHolder collapsed = inflate(105);
        assertNotNull(collapsed.title);
        assertEquals(CommonUtilities.getSizeInDp(context(), 72), collapsed.coverParent.getLayoutParams().height);

        // Both Google types must produce the DFP holder subclass with a root that is the SDK's
        // NativeAdView.
        for (int type : new int[]{113, 114}) {
            NativeAdViewHolder holder = inflate(type);
            assertTrue(holder instanceof NativeDFPAdapter.DFPViewHolder);
            assertTrue(holder.root instanceof NativeAdView);
        }
    }

    @Test
    public void listModeAndCollapsedFollowTheirOrder() {
        // The provider comes from a Facebook carrier built on an unloaded ad with placement "p".
        // The mode logic below runs without any load.
        NativeAdCarrier.RealAdViewProvider provider = NativeFBAudienceAdsAdapter.createAdCarrier(context(), null,
                new com.facebook.ads.NativeAd(context(), "p")).getRealAdProvider();

        // With no preference written and no ad type, list mode is 0, and an empty bundle is not
        // collapsed.
        assertEquals(0, provider.getListMode(context(), null));
        assertFalse(provider.isCollapsed(context(), new android.os.Bundle()));
        // commit() writes synchronously, so the next call already sees list mode 1. Ad type 4 does
        // not override that mode, and a null ad type is then collapsed.
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putInt(UIUtils.PREF_LIST_MODE, 1).commit();
        assertEquals(1, provider.getListMode(context(), adType(4)));
        assertTrue(provider.isCollapsed(context(), null));

        // ad types 2 and 3 come before the app's list mode
        assertEquals(0, provider.getListMode(context(), adType(3)));
        // With list mode 1 still stored, ad type 3 gives mode 0 and an expanded item.
        assertFalse(provider.isCollapsed(context(), adType(3)));
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putInt(UIUtils.PREF_LIST_MODE, 0).commit();
        // After the stored mode is reset to 0, ad type 2 still gives mode 1.
        assertEquals(1, provider.getListMode(context(), adType(2)));

        // an explicit layout mode comes first; any mode but 0 is collapsed
        provider.setLayoutMode(0);
        assertEquals(0, provider.getListMode(context(), adType(2)));
        assertFalse(provider.isCollapsed(context(), adType(2)));
        // The layout mode stays set on the provider, so it now overrides ad type 3 as well.
        provider.setLayoutMode(2);
        assertEquals(2, provider.getListMode(context(), adType(3)));
        assertTrue(provider.isCollapsed(context(), adType(3)));
        // getItemViewType reads the same mode and reports the collapsed Facebook type 103 while
        // layout mode 2 is set.
        assertEquals(103, provider.getItemViewType());
    }

    @Test
    public void applyItemViewChangesForAdTypes2To4() {
        NativeAdCarrier.RealAdViewProvider provider = NativeFBAudienceAdsAdapter.createAdCarrier(context(), null,
                new com.facebook.ads.NativeAd(context(), "p")).getRealAdProvider();
        // This is the pixel value for 8 dp, used for the margins and padding checked below.
        int eight = CommonUtilities.getSizeInDp(context(), 8);

        NativeAdViewHolder holder = inflate(102);
        // Ad type 3 flattens the card to elevation 0 and gives it an 8 dp top margin. It also
        // shows the bottom divider, colours the sponsor text with the lighter default text colour
        // and leaves the root without a background.
        provider.applyItemViewChanges(adType(3), holder);
        assertEquals(0f, holder.card.getCardElevation(), 0f);
        assertEquals(eight, margins(holder.card).topMargin);
        assertEquals(View.VISIBLE, holder.bottomDivider.getVisibility());
        assertEquals(ContextCompat.getColor(context(), R.color.default_text_color_lighter),
                holder.sponsor.getCurrentTextColor());
        assertNull(holder.root.getBackground());

        // A fresh holder is inflated here so that type 2 starts from the layout's own state, not
        // from type 3's changes.
        holder = inflate(102);
        provider.applyItemViewChanges(adType(2), holder);
        // Drawables are compared by their constant state, because separate getDrawable calls can
        // return different Drawable objects that share one constant state.
        assertSame(drawable(R.drawable.nativead_container), holder.root.getBackground().getConstantState());
        assertSame(drawable(R.drawable.nativead_container), holder.card.getBackground().getConstantState());
        // Root and card both get 8 dp left, right and top margins, and the divider is hidden.
        for (View view : new View[]{holder.root, holder.card}) {
            assertEquals(eight, margins(view).leftMargin);
            assertEquals(eight, margins(view).rightMargin);
            assertEquals(eight, margins(view).topMargin);
        }
        assertEquals(View.GONE, holder.bottomDivider.getVisibility());

        // type 4 clears what type 2 set on a recycled holder and pads instead
        provider.applyItemViewChanges(adType(4), holder);
        // Type 4 moves the spacing from margins to padding: 16 dp on the sides and 8 dp on top and
        // bottom of the root. Both views lose their margins, and the card's elevation stays 0.
        int sixteen = CommonUtilities.getSizeInDp(context(), 16);
        for (View view : new View[]{holder.root, holder.card}) {
            assertSame(drawable(R.drawable.nativead_full_content), view.getBackground().getConstantState());
            assertEquals(0, margins(view).leftMargin);
            assertEquals(0, margins(view).topMargin);
        }
        assertEquals(sixteen, holder.root.getPaddingLeft());
        assertEquals(sixteen, holder.root.getPaddingRight());
        assertEquals(eight, holder.root.getPaddingTop());
        assertEquals(eight, holder.root.getPaddingBottom());
        assertEquals(0f, holder.card.getCardElevation(), 0f);

        // a layout without a card takes type 3 unchanged
        holder = inflate(106);
        // View type 106 inflates a layout without a card. Type 3 must then leave the root
        // background unset instead of failing.
        provider.applyItemViewChanges(adType(3), holder);
        assertNull(holder.root.getBackground());
    }

    /**
     * The cast assumes the view's parent gives it margin layout params; otherwise the test fails
     * with a ClassCastException.
     */
    private static ViewGroup.MarginLayoutParams margins(View view) {
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    /**
     * Returns the constant state so callers can compare it by identity with a view background's
     * constant state.
     */
    private static Object drawable(int id) {
        return ContextCompat.getDrawable(context(), id).getConstantState();
    }
}
