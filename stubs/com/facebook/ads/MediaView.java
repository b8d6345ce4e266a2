// Stand-in for the Facebook Audience Network SDK, not the real one: the SDK cannot run on the
// JVM, so this lets the module's code run. The view that holds an ad's media, usable in a layout.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
