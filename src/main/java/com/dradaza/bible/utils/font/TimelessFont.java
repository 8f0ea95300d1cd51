/*
 * Returns the platform's default typeface through the same cached getInstance interface as the
 * resource-backed fonts. The context argument is never read.
 */
package com.dradaza.bible.utils.font;

import android.content.Context;
import android.graphics.Typeface;

import com.dradaza.bible.App;

public class TimelessFont {

    private static Typeface instance;

    public static Typeface getInstance(Context context) {
        if (instance == null) {
            instance = Typeface.DEFAULT;
        }
        return instance;
    }

    public static Typeface getInstance() {
        return getInstance(App.instance);
    }
}
