package com.elnovik.utilities;

import android.content.Context;

public class CommonUtilities {

    /**
     * Converts a size in dp into pixels for the context's screen density.
     */
    public static int getSizeInDp(Context context, int dp) {
        // Rounds to the nearest pixel. 10 dp at density 1.5 gives 15; 3 dp gives 4.5, rounded to
        // 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
