package com.elnovik.utilities;

import android.view.View;
import android.view.ViewGroup;

public class ImageViewAspectRatioUtil {

    /** The cover ratio, 16:9. */
    public static final int RATIO_COVER = 3;

    /**
     * Sets the view's height from its width, the screen's width when the view has none yet, for
     * the given ratio.
     */
    public static void updateLayoutParams(int ratio, View view) {
        // Only the cover ratio is handled; any other ratio leaves the view untouched.
        if (ratio != RATIO_COVER) {
            return;
        }
        // Before layout the width is 0, so the screen width stands in. 1080 px gives a height of
        // 1080 * 9 / 16 = 607, because integer division drops the half.
        int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = width * 9 / 16;
        view.setLayoutParams(params);
    }
}
