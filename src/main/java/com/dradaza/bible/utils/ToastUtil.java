/*
 * Shows toasts from a string resource or from text; the two-argument forms use Toast.LENGTH_SHORT.
 */
package com.dradaza.bible.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showMessage(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * duration goes straight to Toast, normally LENGTH_SHORT or LENGTH_LONG.
     */
    public static void showMessage(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
