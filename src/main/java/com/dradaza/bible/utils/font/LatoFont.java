/*
 * Lazily loads the Lato regular font resource once and caches it in a static field, so later calls
 * return the same Typeface. The no-argument overload uses App.instance as its context.
 */
package com.dradaza.bible.utils.font;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.App;

public class LatoFont {

    private static Typeface instance;

    public static Typeface getInstance(Context context) {
        if (instance == null) {
            instance = ResourcesCompat.getFont(context, R.font.lato_regular);
        }
        return instance;
    }

    /**
     * Needs App.instance to be assigned before the first uncached call.
     */
    public static Typeface getInstance() {
        return getInstance(App.instance);
    }
}
