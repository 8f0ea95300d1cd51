package com.dradaza.bible.utils.font;

import android.content.Context;
import android.graphics.Typeface;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.App;

/**
 * The script face named by R.string.font_magnoliascript; the app ships no file for it, so the
 * system face of that family name is used.
 */
public class MagnoliaScriptFont {

    private static Typeface instance;

    public static Typeface getInstance(Context context) {
        if (instance == null) {
            instance = Typeface.create(context.getString(R.string.font_magnoliascript), Typeface.NORMAL);
        }
        return instance;
    }

    public static Typeface getInstance() {
        return getInstance(App.instance);
    }
}
