package com.elnovik.viewadapters.v2.ads;

import android.view.View;
import android.widget.RatingBar;

import com.elnovik.R;

public class NativeAdUtility {

    /**
     * Shows the rating on the stars view inside the given container.
     */
    public static void setStarsCount(View container, double rating) {
        // The container must hold a RatingBar with id stars; otherwise stars is null and setRating
        // throws. The rating is narrowed to float.
        RatingBar stars = container.findViewById(R.id.stars);
        stars.setRating((float) rating);
    }
}
