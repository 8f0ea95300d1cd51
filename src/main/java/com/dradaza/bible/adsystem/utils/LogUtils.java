package com.dradaza.bible.adsystem.utils;

import android.util.Log;

/** The ad code's log. */
public class LogUtils {
    private static final String TAG = "AdSystem";

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
