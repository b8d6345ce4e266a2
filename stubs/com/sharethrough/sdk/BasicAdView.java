// Stand-in for the Sharethrough SDK, not the real one: no Sharethrough SDK is served here, so
// this lets the module's code run. The view a creative is placed in, usable in a layout: prepareWithResourceIds inflates the
// given layout into it and finds the views that a creative fills.
package com.sharethrough.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BasicAdView extends FrameLayout {

    private TextView title;
    private TextView advertiser;
    private View thumbnail;

    public BasicAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** An id of -1 names a view that the layout does not have. */
    public void prepareWithResourceIds(int layoutResourceId, int titleViewId, int descriptionViewId,
                                       int advertiserViewId, int thumbnailViewId, int optoutId,
                                       int brandLogoId, int slugId) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResourceId, this, true);
        title = findViewById(titleViewId);
        advertiser = findViewById(advertiserViewId);
        thumbnail = findViewById(thumbnailViewId);
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getAdvertiser() {
        return advertiser;
    }

    public View getThumbnail() {
        return thumbnail;
    }
}
