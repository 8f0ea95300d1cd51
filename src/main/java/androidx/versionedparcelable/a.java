package androidx.versionedparcelable;

import com.dradaza.bible.utils.SPUtil;

import java.util.Locale;

/** The app's own small helpers that the shrinker had moved into this package: the app language. */
public class a {

    /** The chosen Bible language ("bible_current_language"), else the device language, lower case. */
    public static String i() {
        String language = SPUtil.getInstant().get("bible_current_language", "");
        if (language == null || language.isEmpty()) {
            language = Locale.getDefault().getLanguage();
        }
        return language.toLowerCase(Locale.US);
    }

    /** Whether the app language is English. */
    public static boolean o() {
        return "en".equals(i());
    }
}
