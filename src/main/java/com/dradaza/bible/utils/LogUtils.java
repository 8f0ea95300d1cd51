/*
 * Thin wrappers over android.util.Log that put every line under the tag "Bible"; String.valueOf
 * makes a null message log as the text "null".
 */
package com.dradaza.bible.utils;

import android.util.Log;

/** The app's log lines, all under one tag. */
public class LogUtils {
    private static final String TAG = "Bible";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String msg, Throwable tr) {
        Log.i(TAG, String.valueOf(msg), tr);
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /**
     * The throwable's own toString is the message, and its stack trace follows it.
     */
    public static void e(Throwable tr) {
        Log.e(TAG, String.valueOf(tr), tr);
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }
}
