/*
 * Picks and stores the app's UI theme style number, which is read back through
 * SharedPreferences-style keys via SPUtil. initThemeStyle runs once, guarded by
 * "is_init_ui_theme", and only while the style is still the default 1. It then assigns a style
 * based on country or a random split.
 */
package com.dradaza.bible.utils;

import android.support.v4.media.a;

import com.dradaza.bible.App;

import java.util.Locale;

public class ThemeUtils {
    /**
     * The "app_new_ui_theme" flag overrides the stored value and forces style 2. Otherwise the
     * stored "app_ui_theme" is returned, or 1 if nothing is stored.
     */
    public static int getThemeStyle() {
        boolean newUI = (Boolean) SPUtil.getInstant().get("app_new_ui_theme", false);
        if (newUI) {
            return 2;
        }
        return (int) SPUtil.getInstant().get("app_ui_theme", 1);
    }
    public static void initThemeStyle() {
        boolean hasInit = (boolean) SPUtil.getInstant().get("is_init_ui_theme",false);
        if (hasInit) {
            return;
        }
        int testUI = getThemeStyle();
        // Users who already have a non-default style keep it, and the init flag stays unset in
        // that case.
        if (testUI != 1) {
            return;
        }
        String uS = Locale.US.getCountry();
        String country = MyEnvironment.getCountry(App.instance);
        // Devices whose country matches Locale.US's country code go straight to style 3 without
        // the random draw.
        if (uS.equals(country)) {
            a.j(3, SPUtil.getInstant(), "app_ui_theme", "ui_style_card_image");
            SPUtil.getInstant().save("is_init_ui_theme",true);
            return;
        }
        float probability = Utils.getProbability();
        // A draw below 0.5 gives style 2, and any other draw gives style 3.
        if (probability < 0.5f) {
            a.j(2, SPUtil.getInstant(), "app_ui_theme", "ui_new_style");
        } else {
            a.j(3, SPUtil.getInstant(), "app_ui_theme", "ui_style_card_image");
        }
        // Saving the flag makes later calls return at the first check, so the choice is made once.
        SPUtil.getInstant().save("is_init_ui_theme",true);
    }
}
