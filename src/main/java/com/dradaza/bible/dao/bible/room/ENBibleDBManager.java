/*
 * Singleton BibleDbManager whose prepackaged database stream is the raw bible_db resource. The
 * resource is resolved with the English locale, whatever the device language is.
 */
package com.dradaza.bible.dao.bible.room;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.App;

import java.io.InputStream;
import java.util.Locale;

public class ENBibleDBManager extends BibleDbManager {
    private static ENBibleDBManager mDBManager = null;

    /**
     * Synchronized lazy creation. The first call runs the BibleDbManager constructor, which builds
     * the Room database, and later calls reuse the same instance.
     */
    public static synchronized ENBibleDBManager getInstance() {
        if (mDBManager == null) {
            mDBManager = new ENBibleDBManager();
        }
        return mDBManager;
    }

    @Override
    public InputStream getBibleInputStream() {
        // A copy of the app configuration with the locale forced to "en". An English-qualified raw
        // resource is then chosen over one for the device locale, and the app's own configuration
        // is not changed.
        Configuration config = new Configuration(App.instance.getResources().getConfiguration());
        config.locale = (new Locale("en"));

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) App.instance.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);

        // A context built for that configuration, so the resource lookup uses the forced locale.
        Resources resources = App.instance.createConfigurationContext(config).getResources();

        return resources.openRawResource(R.raw.bible_db);
    }

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private ENBibleDBManager(){}
}
