/*
 * Thin wrappers over android.util.Log at info and debug level, with one shared tag for
 * monetization lines.
 */
package com.elnovik.utilities;

import android.util.Log;

public class LogUtils {

    public static final String TAG_MONETIZATION = "Monetization";

    public static void LOGI(String tag, String message) {
        Log.i(tag, message);
    }

    public static void LOGD(String tag, String message) {
        Log.d(tag, message);
    }
}
