package com.dradaza.bible.utils;

import androidx.core.content.ContextCompat;

import com.dradaza.bible.App;

/** The app's own small helpers: colours and market checks. */
public class ColorAndMarketUtils {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(App.instance, colorRes);
    }

    /** Brazil (the code names no country for this check; chosen with the Portuguese market keys). */
    public static boolean isBrazil() {
        return "BR".equalsIgnoreCase(MyEnvironment.getCountry(App.instance));
    }

    /** Mexico (the code names no country for this check; chosen with the Spanish market keys). */
    public static boolean isMexico() {
        return "MX".equalsIgnoreCase(MyEnvironment.getCountry(App.instance));
    }

    /** United States. */
    public static boolean isUnitedStates() {
        return "US".equalsIgnoreCase(MyEnvironment.getCountry(App.instance));
    }
}
