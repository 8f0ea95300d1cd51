package com.dradaza.bible.utils;

import com.dradaza.bible.utils.SPUtil;

import java.util.Locale;

/** The app language. */
public class LanguageUtils {

    /** The chosen Bible language ("bible_current_language"), else the device language, lower case. */
    public static String getLanguage() {
        String language = SPUtil.getInstant().get("bible_current_language", "");
        if (language == null || language.isEmpty()) {
            language = Locale.getDefault().getLanguage();
        }
        return language.toLowerCase(Locale.US);
    }

    /** Whether the app language is English. */
    public static boolean isEnglish() {
        return "en".equals(getLanguage());
    }
}
