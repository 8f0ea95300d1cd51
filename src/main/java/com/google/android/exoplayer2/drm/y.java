package com.google.android.exoplayer2.drm;

import androidx.core.content.ContextCompat;

import com.dradaza.bible.App;
import com.dradaza.bible.utils.MyEnvironment;

/** The app's own small helpers that the shrinker had moved into this package: colours and market checks. */
public class y {

    public static int f(int colorRes) {
        return ContextCompat.getColor(App.instance, colorRes);
    }

    /** Brazil (the code names no country for this check; chosen with the Portuguese market keys). */
    public static boolean k() {
        return "BR".equalsIgnoreCase(MyEnvironment.getCountry(App.instance));
    }

    /** Mexico (the code names no country for this check; chosen with the Spanish market keys). */
    public static boolean l() {
        return "MX".equalsIgnoreCase(MyEnvironment.getCountry(App.instance));
    }

    /** United States. */
    public static boolean m() {
        return "US".equalsIgnoreCase(MyEnvironment.getCountry(App.instance));
    }
}
