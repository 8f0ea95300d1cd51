package com.dradaza.bible.utils.font;

import android.content.Context;
import android.graphics.Typeface;

import com.dradaza.bible.App;

public class MagnoliaScriptFont {

    private static Typeface instance;

    /**
     * The script face is not bundled, so the system's cursive family stands for it. The context
     * is ignored.
     */
    public static Typeface getInstance(Context context) {
        if (instance == null) {
            instance = Typeface.create("cursive", Typeface.NORMAL);
        }
        return instance;
    }

    public static Typeface getInstance() {
        return getInstance(App.instance);
    }
}
